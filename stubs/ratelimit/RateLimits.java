// Stand-in for Firebase In-App Messaging's stored rate limits message (In-App Messaging is not served
// here): the counters by limiter key. It does not change; withLimit gives a copy.
package ratelimit;

import java.util.HashMap;
import java.util.Map;

public final class RateLimits {
    private final Map<String, Counter> limits;

    public RateLimits(Map<String, Counter> limits) {
        this.limits = new HashMap<>(limits);
    }

    public Counter getLimitsOrDefault(String key, Counter defaultValue) {
        return limits.containsKey(key) ? limits.get(key) : defaultValue;
    }

    public RateLimits withLimit(String key, Counter counter) {
        RateLimits copy = new RateLimits(limits);
        copy.limits.put(key, counter);
        return copy;
    }
}
