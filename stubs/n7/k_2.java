// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: a rate limit's counter still allows more, or has expired.
package n7;

import io.reactivex.functions.Predicate;

import model.RateLimit;
import ratelimit.Counter;
import zb.a1_2;

public final class k_2 implements Predicate<Object> {
    private final a1_2 client;
    private final RateLimit limit;

    public k_2(a1_2 client, Object limit) {
        this.client = client;
        this.limit = (RateLimit) limit;
    }

    @Override
    public boolean test(Object value) {
        Counter counter = (Counter) value;
        return client.isLimitExpired(counter, limit) || counter.getValue() < limit.limit();
    }
}
