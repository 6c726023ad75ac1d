// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: a rate limit's counter in the stored limits, or a new one.
package zb;

import io.reactivex.functions.Function;

import model.RateLimit;
import ratelimit.RateLimits;

public final class y_2 implements Function<Object, Object> {
    private final a1_2 client;
    private final RateLimit limit;

    public y_2(a1_2 client, Object limit) {
        this.client = client;
        this.limit = (RateLimit) limit;
    }

    @Override
    public Object apply(Object storedLimits) {
        return ((RateLimits) storedLimits).getLimitsOrDefault(limit.limiterKey(), client.newCounter());
    }
}
