// Stand-in for one of Firebase In-App Messaging's merged lambdas on the rate limiter client
// (In-App Messaging is not served here): kind 1 writes the limits it is given. No other kind is named.
package ratelimit;

import io.reactivex.Completable;

public final class ClientLambda implements io.reactivex.functions.Function<Object, Completable> {
    private final RateLimiterClient client;
    private final int kind;

    public ClientLambda(RateLimiterClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object limits) {
        if (kind != 1) {
            throw new IllegalStateException("no rate limiter client lambda of kind " + kind);
        }
        return client.write((RateLimits) limits);
    }
}
