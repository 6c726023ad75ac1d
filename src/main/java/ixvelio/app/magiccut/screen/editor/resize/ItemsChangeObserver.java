package ixvelio.app.magiccut.screen.editor.resize;

import kotlin.properties.ObservableProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

/**
 * Delegate behind ResizeController.items. It starts from an empty list, and every assignment requests a
 * model rebuild.
 */
public final class ItemsChangeObserver extends ObservableProperty<Object> {
    public final ResizeController controller;

    public ItemsChangeObserver(ResizeController controller) {
        super(CollectionsKt.emptyList());
        this.controller = controller;
    }

    @Override
    protected final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        controller.requestModelBuild();
    }
}
