/*
 * Forwards a permission result to the picker activity, calling onPermissionGranted only when the
 * Boolean is true; false does nothing.
 */
package vj;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ixvelio.app.magiccut.screen.picker.ImagePickerActivity;

import kotlin.Unit;

public final class PickerResultCallback extends Lambda implements Function1 {
    public final ImagePickerActivity activity;

    public PickerResultCallback(ImagePickerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object granted) {
        // The argument must be a non-null Boolean, or the cast and unboxing throw.
        if (((Boolean) granted).booleanValue()) {
            this.activity.onPermissionGranted();
        }
        return Unit.INSTANCE;
    }
}
