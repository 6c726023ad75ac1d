/*
 * Callback that receives a Template and hands its aspect ratio to the activity's applyAspectRatio;
 * a null argument fails the not-null check first.
 */
package ixvelio.app.magiccut.screen.editor.resize;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ixvelio.app.magiccut.data.template.Template;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TemplateSelectedHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public TemplateSelectedHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Template it = (Template) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        activity.applyAspectRatio(it.getAspectRatio());
        return Unit.INSTANCE;
    }
}
