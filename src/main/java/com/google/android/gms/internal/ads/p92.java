package com.google.android.gms.internal.ads;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/** Asks for one runtime permission on behalf of an activity; registered when the activity is made. */
public final class p92 {
    public final Object d;
    public final ActivityResultLauncher<String> e;

    public p92(ComponentActivity activity) {
        this.d = activity;
        this.e = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    }
}
