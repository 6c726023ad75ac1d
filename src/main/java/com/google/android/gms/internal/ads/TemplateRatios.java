package com.google.android.gms.internal.ads;

import ixvelio.app.magiccut.data.template.AspectRatio;
import ixvelio.app.magiccut.data.template.Template;

/** A template's shape: its width over its height, and the same as a layout dimension ratio. */
public final class TemplateRatios {
    public static float widthOverHeight(Template template) {
        AspectRatio ratio = template.getAspectRatio();
        return (float) ratio.getWidth() / ratio.getHeight();
    }

    public static String dimensionRatio(Template template) {
        AspectRatio ratio = template.getAspectRatio();
        return ratio.getWidth() + ":" + ratio.getHeight();
    }
}
