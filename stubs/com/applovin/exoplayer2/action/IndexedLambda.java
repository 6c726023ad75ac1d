// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served
// here): kind 4 counts one more on a counter and puts it under the rate limit's key in a copy of the
// stored limits. No other kind is named.
package com.applovin.exoplayer2.action;

import model.RateLimit;

import ratelimit.Counter;
import ratelimit.RateLimits;

public final class IndexedLambda implements io.reactivex.functions.Function<Object, Object> {
    private final Object owner;
    private final int kind;
    private final Object argument;

    public IndexedLambda(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("no merged lambda of kind " + kind);
        }
        RateLimits limits = (RateLimits) owner;
        RateLimit limit = (RateLimit) argument;
        Counter counter = (Counter) value;
        return limits.withLimit(
                limit.limiterKey(), new Counter(counter.getValue() + 1, counter.getStartTimeEpoch()));
    }
}
