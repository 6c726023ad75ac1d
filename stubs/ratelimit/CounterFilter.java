// Stand-in for Firebase In-App Messaging's counter filter (In-App Messaging is not served here): keeps
// a counter while it has not expired for its rate limit.
package ratelimit;

import io.reactivex.functions.Predicate;

import model.RateLimit;

public final class CounterFilter implements Predicate<Counter> {
    private final RateLimiterClient client;
    private final RateLimit limit;

    public CounterFilter(RateLimiterClient client, RateLimit limit) {
        this.client = client;
        this.limit = limit;
    }

    @Override
    public boolean test(Counter counter) {
        return !client.isLimitExpired(counter, limit);
    }
}
