// Stand-in for Firebase In-App Messaging's CampaignCacheClient (In-App Messaging is not served here)
// under its minified name: a is the store it writes to, d the fetched response it keeps in memory.
package zb;

public final class h_2 {
    public final s0_2 a;
    public md.e_2 d;

    public h_2(s0_2 storage) {
        this.a = storage;
    }
}
