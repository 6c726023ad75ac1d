// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name: from a fetched response, the first campaign that the trigger event
// triggers and that passes the filters of impressions already seen, of the rate limit and of what
// the display can show.
package zb;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e0_2 implements Function<Object, Object> {
    private final String event;
    private final Function filterAlreadyImpressed;
    private final Function rateLimitFilter;
    private final Function filterDisplayable;

    public e0_2(i0_2 streamManager, String event, e5.n filterAlreadyImpressed,
            com.applovin.exoplayer2.a.j_2 rateLimitFilter, com.applovin.exoplayer2.b.z filterDisplayable) {
        this.event = event;
        this.filterAlreadyImpressed = filterAlreadyImpressed;
        this.rateLimitFilter = rateLimitFilter;
        this.filterDisplayable = filterDisplayable;
    }

    @Override
    public Object apply(Object response) {
        return Flowable.fromIterable(((md.e_2) response).messages)
                .filter(content -> content.triggeringEvents.contains(event))
                .flatMapMaybe(filterAlreadyImpressed)
                .flatMapMaybe(rateLimitFilter)
                .flatMapMaybe(filterDisplayable)
                .firstElement();
    }
}
