package com.google.android.gms.internal.ads;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/** Asks for one runtime permission on behalf of an activity; registered when the activity is made. */
public final class PermissionRequester {
    public final Object activity;
    public final ActivityResultLauncher<String> launcher;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }
}
