// Stand-in for one of Firebase In-App Messaging's merged lambdas (In-App Messaging is not served here)
// under its minified name; what it does depends on what it is built with. Built with the campaign
// cache (zb.h_2), it is the cache's check that a response has not expired; built with the stream
// manager (zb.i0_2), the filter that drops a campaign already seen (test campaigns are never dropped).
package e5;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import ld.b_2;

public final class n implements Predicate<Object>, Function<Object, Object> {
    private final Object owner;

    public n(Object owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object response) {
        long expiration = ((md.e_2) response).expirationEpochTimestampMillis;
        return expiration == 0 || System.currentTimeMillis() < expiration;
    }

    @Override
    public Object apply(Object input) {
        b_2 content = (b_2) input;
        if (content.L()) {
            return Maybe.just(content);
        }
        return ((zb.i0_2) owner).g.a()
                .map(list -> isSeen((md.b_2) list, content.campaignId))
                .defaultIfEmpty(false)
                .filter(seen -> !(Boolean) seen)
                .map(seen -> content);
    }

    private static boolean isSeen(md.b_2 impressions, String campaignId) {
        for (md.a_2 impression : impressions.J()) {
            if (impression.K().equals(campaignId)) {
                return true;
            }
        }
        return false;
    }
}
