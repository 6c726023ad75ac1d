/*
 * Sizes home grid items: it holds a shared 1:1 template with id "item_more" and a helper that
 * splits the screen width among a number of columns.
 */
package ixvelio.app.magiccut.screen.home.view;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.ViewHelpers;

import kotlin.Pair;

import templatedata.LayerData;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.data.template.Template;

import kotlin.text.StringsKt;

public final class HomeTemplateSizes {
    public static final Template itemMoreTemplate = new Template("item_more", new AspectRatio(1, 1), new LayerData(null, null));

    // Width and height of one grid item for the given column count and aspect ratio.
    public static Pair<Integer, Integer> gridItemSize(String gridCol, float ratio) {
        Intrinsics.checkNotNullParameter(gridCol, "gridCol");
        // A gridCol that is not a number, such as "", gives null here, and the method then returns
        // null.
        Float columns = StringsKt.toFloatOrNull(gridCol);
        if (columns != null) {
            float columnCount = columns.floatValue();
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int outerPadding = ViewHelpers.dpToPx(16.0f);
            int spacing = ViewHelpers.dpToPx(12.0f);
            // A whole column count subtracts the padding on both sides and a fractional count
            // subtracts it once, with ceil(columns) - 1 gaps. With a 1080 px screen, 48 px padding
            // and 36 px spacing, "3" gives (1080 - 96 - 72) / 3 = 304 and "2.5" gives (1080 - 48 -
            // 72) / 2.5 = 384.
            float itemWidth = ((screenWidth - ((columnCount == ((float) ((int) columnCount))) ? 2 : 1) * outerPadding) - (((float) Math.ceil(columnCount)) - 1) * spacing) / columnCount;
            return new Pair<>(Integer.valueOf((int) itemWidth), Integer.valueOf((int) (itemWidth / ratio)));
        }
        return null;
    }
}
