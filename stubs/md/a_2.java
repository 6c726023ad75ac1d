// Stand-in for Firebase In-App Messaging's CampaignImpression (In-App Messaging is not served here)
// under its minified name: K is getCampaignId.
package md;

public final class a_2 {
    private final String campaignId;

    public a_2(String campaignId) {
        this.campaignId = campaignId;
    }

    public String K() {
        return campaignId;
    }
}
