package vj;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Opens this app's system settings page, where a permanently denied permission can be granted. The
 * data uri is the "package" scheme with the app's own package name.
 */
public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final PermissionHelper permissionHelper;

    public OpenAppSettingsAction(PermissionHelper permissionHelper2) {
        super(0);
        this.permissionHelper = permissionHelper2;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        PermissionHelper permissionHelper2 = this.permissionHelper;
        Uri fromParts = Uri.fromParts("package", permissionHelper2.activity.getPackageName(), (String) null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", activity.packageName, null)");
        intent.setData(fromParts);
        permissionHelper2.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
