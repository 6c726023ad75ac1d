// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager (In-App Messaging is not served
// here) under its minified name: what its stream of messages is built from. h is the rate limiter
// client and i the rate limit of foreground triggers, c the campaign cache, g the impression store,
// m the installations, o the executor their tasks report on, f the schedulers (a, where fetched
// results are observed) and k the test device helper.
package zb;

import io.reactivex.Scheduler;
import java.util.concurrent.Executor;

import model.RateLimit;

public final class i0_2 {
    public final a1_2 h;
    public final RateLimit i;
    public final h_2 c;
    public final z g;
    public final fc.f_2 m;
    public final Executor o;
    public final Schedulers f;
    public final f1_2 k;

    public i0_2(a1_2 rateLimiterClient, RateLimit appForegroundRateLimit, h_2 campaignCacheClient,
            z impressionStorageClient, fc.f_2 installations, Executor executor, Schedulers schedulers,
            f1_2 testDeviceHelper) {
        this.h = rateLimiterClient;
        this.i = appForegroundRateLimit;
        this.c = campaignCacheClient;
        this.g = impressionStorageClient;
        this.m = installations;
        this.o = executor;
        this.f = schedulers;
        this.k = testDeviceHelper;
    }

    public static final class Schedulers {
        public final Scheduler a;

        public Schedulers(Scheduler scheduler) {
            this.a = scheduler;
        }
    }
}
