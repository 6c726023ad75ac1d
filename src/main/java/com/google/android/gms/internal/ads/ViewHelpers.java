package com.google.android.gms.internal.ads;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/** The app's view helpers. */
public final class ViewHelpers {
    /** The view with this id below the root (the root itself excluded), or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** dp to whole pixels on this screen. */
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /** A colour as its swatch key, "#RRGGBB" in upper case without alpha. */
    public static String colorKey(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
