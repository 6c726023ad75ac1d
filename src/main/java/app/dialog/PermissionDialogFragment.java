package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import ixvelio.app.magiccut.R;

/**
 * Tells the user that a permission was denied for good. Open settings runs onOpenSettings; cancel
 * logs its event and closes.
 */
public final class PermissionDialogFragment extends DialogFragment {
    public Function0<?> onOpenSettings;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_permission, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.vOpenSettings).setOnClickListener(v -> {
            dismiss();
            if (onOpenSettings != null) {
                onOpenSettings.invoke();
            }
        });
        view.findViewById(R.id.vCancel).setOnClickListener(new NavigationClickListener(this, 0));
    }
}
