// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse (In-App Messaging is not
// served here) under its minified name: the campaigns fetched and when the response expires (0 for
// never). N gives its parser, here the class a store reads back, as the store keeps messages as they
// are.
package md;

import java.util.List;

public final class e_2 {
    public final List<ld.b_2> messages;
    public final long expirationEpochTimestampMillis;

    public e_2(List<ld.b_2> messages, long expirationEpochTimestampMillis) {
        this.messages = messages;
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public static Class<e_2> N() {
        return e_2.class;
    }
}
