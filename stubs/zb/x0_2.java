// Stand-in for Firebase In-App Messaging's stored rate limits message (stubs/ratelimit/RateLimits)
// under its minified name: J is its default instance, which holds no counters.
package zb;

import java.util.Collections;

import ratelimit.RateLimits;

public final class x0_2 {
    public static RateLimits J() {
        return new RateLimits(Collections.emptyMap());
    }
}
