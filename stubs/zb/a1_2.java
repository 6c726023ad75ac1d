// Firebase In-App Messaging's RateLimiterClient (the stand-in in stubs/ratelimit) under its minified
// name: a is getRateLimits.
package zb;

import io.reactivex.Maybe;
import java.util.function.LongSupplier;

import ratelimit.RateLimiterClient;

public final class a1_2 extends RateLimiterClient {
    public a1_2(LongSupplier clock) {
        super(clock);
    }

    public Maybe a() {
        return getRateLimits();
    }
}
