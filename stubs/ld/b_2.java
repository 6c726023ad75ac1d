// Stand-in for Firebase In-App Messaging's ThickContent (In-App Messaging is not served here) under its
// minified name: a campaign's id, whether it is a test campaign (L), the events that trigger it and
// the kind of message it shows (null when it has none the display can show).
package ld;

import java.util.Set;

public final class b_2 {
    public final String campaignId;
    public final boolean isTestCampaign;
    public final Set<String> triggeringEvents;
    public final String messageType;

    public b_2(String campaignId, boolean isTestCampaign, Set<String> triggeringEvents, String messageType) {
        this.campaignId = campaignId;
        this.isTestCampaign = isTestCampaign;
        this.triggeringEvents = triggeringEvents;
        this.messageType = messageType;
    }

    public boolean L() {
        return isTestCampaign;
    }
}
