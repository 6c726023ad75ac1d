/*
 * Checks and requests the image access permissions for an activity, reporting the outcome through
 * a callback that takes a Boolean. On API 33 and above the only permission is READ_MEDIA_IMAGES;
 * below it, both external storage read and write are needed. When they are already held, the
 * callback gets true at once. Otherwise Dexter asks for them, and on denial the callback gets
 * false. A settings dialog is shown first if a permission was permanently denied and the activity
 * is at least started.
 */
package vj;

import analytics.AnalyticsTracker;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import app.dialog.PermissionDialogFragment;

import com.google.android.gms.internal.ads.Booleans;
import kotlin.collections.CollectionsKt;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class PermissionHelper {
    public final AppCompatActivity activity;

    public PermissionHelper(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final boolean hasPermissions() {
        for (Object permission : (Iterable) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES") : CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}))) {
            // Returns false at the first permission not granted, so true means every permission in
            // the list is granted.
            if (ContextCompat.checkSelfPermission(this.activity, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public final void requestPermissions(final Function1<? super Boolean, Unit> function1) {
        // This shortcut skips Dexter entirely, so the callback runs within this call.
        if (hasPermissions()) {
            function1.invoke(Boolean.TRUE);
            return;
        }
        // The list is rebuilt with the same SDK test as hasPermissions, so the request asks for
        // exactly the permissions that were checked.
        Dexter.withContext(this.activity).withPermissions((Collection) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.READ_MEDIA_IMAGES") : CollectionsKt.listOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}))).withListener(new MultiplePermissionsListener() {

            @Override
            public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // No rationale is shown; the request continues at once when a token is given.
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                }
            }

            @Override
            public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                if (Booleans.isTrue(multiplePermissionsReport != null ? Boolean.valueOf(multiplePermissionsReport.areAllPermissionsGranted()) : null)) {
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                // Offer the app settings when a permission was permanently denied
                if (Booleans.isTrue(multiplePermissionsReport != null ? Boolean.valueOf(multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) : null)) {
                    final PermissionHelper permissionHelper = PermissionHelper.this;
                    AppCompatActivity activity = permissionHelper.activity;
                    // The dialog is shown only while the activity is at least STARTED. Otherwise
                    // the settings offer is skipped, but false is still reported.
                    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        Bundle bundle = new Bundle();
                        AnalyticsTracker.getInstance().client.logEvent((String) null, "POPUP_PERMISSION_LAUNCH", bundle, false);
                        PermissionDialogFragment permissionDialogFragment = new PermissionDialogFragment();
                        permissionDialogFragment.show(activity.getSupportFragmentManager(), "");
                        // The settings action is attached after show has been called on the dialog.
                        permissionDialogFragment.onOpenSettings = new OpenAppSettingsAction(permissionHelper);
                    }
                }
                // Reached for every denial, permanent or not, so the caller learns the request
                // failed.
                function1.invoke(Boolean.FALSE);
            }
        }).check();
    }
}
