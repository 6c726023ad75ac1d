// Stand-in for Firebase In-App Messaging's InAppMessage (In-App Messaging is not served here) under
// its minified name: b is its campaign metadata, whose c tells a test message.
package dc;

public final class i_2 {
    public final CampaignMetadata b;

    public i_2(CampaignMetadata campaignMetadata) {
        this.b = campaignMetadata;
    }

    public static final class CampaignMetadata {
        public final String campaignId;
        public final boolean c;

        public CampaignMetadata(String campaignId, boolean isTestMessage) {
            this.campaignId = campaignId;
            this.c = isTestMessage;
        }
    }
}
