package ixvelio.app.magiccut.screen.editor.resize;

import hg.Intrinsics;
import hg.Lambda;

import ixvelio.app.magiccut.data.template.Template;

import gg.Function1;

import vf.Unit;

/**
 * Template pick callback. It passes only the template's aspect ratio on to the activity.
 */
public final class TemplateSelectedHandler extends Lambda implements Function1 {
    public final ResizeActivity activity;
    public TemplateSelectedHandler(ResizeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Template it = (Template) obj;
        Intrinsics.f(it, "it");
        activity.applyAspectRatio(it.getAspectRatio());
        return Unit.a;
    }
}
