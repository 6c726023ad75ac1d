// Stand-in for Firebase In-App Messaging's RateLimiterClient (In-App Messaging is not served here):
// new counters start at the clock's time, a counter expires once it is older than the limit's time
// to live, and the written limits are kept in memory, where the library keeps them in a file.
package ratelimit;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.function.LongSupplier;

import model.RateLimit;

public class RateLimiterClient {
    private final LongSupplier clock;
    private volatile RateLimits stored;

    public RateLimiterClient(LongSupplier clock) {
        this.clock = clock;
    }

    public Counter newCounter() {
        return new Counter(0, clock.getAsLong());
    }

    public boolean isLimitExpired(Counter counter, RateLimit limit) {
        return clock.getAsLong() - counter.getStartTimeEpoch() > limit.timeToLiveMillis();
    }

    public Completable write(RateLimits limits) {
        return Completable.fromAction(() -> stored = limits);
    }

    // Empty until the first write.
    public Maybe<RateLimits> getRateLimits() {
        return Maybe.fromCallable(() -> stored);
    }
}
