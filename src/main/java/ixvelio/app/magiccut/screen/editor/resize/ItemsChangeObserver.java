package ixvelio.app.magiccut.screen.editor.resize;

import com.google.android.gms.internal.ads.hm;

import hg.Intrinsics;

import ng.f_2;

import wf.o_2;

/**
 * Delegate behind ResizeController.items. It starts from o_2.c, and every assignment requests a
 * model rebuild.
 */
public final class ItemsChangeObserver extends hm {
    public final ResizeController controller;

    public ItemsChangeObserver(ResizeController controller) {
        super(o_2.c);
        this.controller = controller;
    }

    @Override
    public final void c(f_2 property) {
        Intrinsics.f(property, "property");
        controller.requestModelBuild();
    }
}
