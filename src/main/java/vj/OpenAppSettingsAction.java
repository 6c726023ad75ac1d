/*
 * Opens the system app details settings screen for the helper activity's own package when invoked
 * with no arguments, and returns Unit.
 */
package vj;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final PermissionHelper permissionHelper;

    public OpenAppSettingsAction(PermissionHelper permissionHelper) {
        super(0);
        this.permissionHelper = permissionHelper;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        PermissionHelper permissionHelper = this.permissionHelper;
        // The package uri, built from the scheme package and the activity's package name, tells
        // the settings screen which app to show.
        Uri fromParts = Uri.fromParts("package", permissionHelper.activity.getPackageName(), (String) null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", activity.packageName, null)");
        intent.setData(fromParts);
        permissionHelper.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
