// Stand-in for Firebase In-App Messaging's CampaignImpressionList message (In-App Messaging is not
// served here) under its minified name: L is newBuilder, I adds an impression to a list being built,
// K is the empty default instance and J the impressions.
package md;

import com.google.protobuf.w_2;
import com.google.protobuf.y_2;

import java.util.ArrayList;

public final class b_2 extends w_2 {
    private static final b_2 DEFAULT_INSTANCE = new b_2();
    private final Impressions impressions = new Impressions();

    public static w_2.a_2 L() {
        return new w_2.a_2(DEFAULT_INSTANCE);
    }

    public static void I(md.a_2 impression, b_2 list) {
        list.impressions.add(impression);
    }

    public static b_2 K() {
        return DEFAULT_INSTANCE;
    }

    public y_2.d_2<md.a_2> J() {
        return impressions;
    }

    @Override
    protected b_2 copy() {
        b_2 copy = new b_2();
        copy.impressions.addAll(impressions);
        return copy;
    }

    private static final class Impressions extends ArrayList<md.a_2> implements y_2.d_2<md.a_2> {
    }
}
