/*
 * Full-screen, non-cancelable loading overlay with an animated spinner and an optional text line.
 * onCreate reads the text from the "dialog_title" argument, and onViewCreated shows it only when
 * it is non-empty. onStart removes the dim behind the window, stretches the window over the whole
 * screen and makes its background transparent. The layout is inflated lazily the first time the
 * binding is read.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentManagerLogging;
import app.databinding.LoadingDialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.ViewHelpers;

import ixvelio.app.magiccut.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class LoadingDialogFragment extends DialogFragment {
    public final Lazy binding;
    /**
     * Stays empty when there are no arguments or the key is absent, and then no text is shown.
     */
    public String dialogTitle = "";

    public LoadingDialogFragment() {
        // Lazily inflates the layout and binds its views
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View root = LoadingDialogFragment.this.getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
                int missingId = R.id.vContent;
                TextView contentView = (TextView) ViewHelpers.findChildViewById(R.id.vContent, root);
                if (contentView != null) {
                    missingId = R.id.vSpinner;
                    // The spinner is only checked for presence. The binding keeps just the root
                    // and the content text.
                    if (((LottieAnimationView) ViewHelpers.findChildViewById(R.id.vSpinner, root)) != null) {
                        return new LoadingDialogBinding((ConstraintLayout) root, contentView);
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FragmentManagerLogging.isLoggingEnabled(2)) {
            toString();
        }
        // The style is applied in onCreate, before the dialog is created, so it takes effect. It
        // also removes the title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LoadingDialogStyle);
        Bundle arguments = getArguments();
        // With no arguments Bundle this yields null, which the next check turns into an empty
        // string.
        String title = arguments != null ? arguments.getString("dialog_title", "") : null;
        if (title == null) {
            title = "";
        }
        this.dialogTitle = title;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Back presses and outside taps cannot close the overlay. Whoever showed it must dismiss
        // it.
        setCancelable(false);
        ConstraintLayout constraintLayout = ((LoadingDialogBinding) this.binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Clearing FLAG_DIM_BEHIND keeps the screen behind from darkening. With the
            // transparent background, only the layout's own drawing covers it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Dialog dialog3 = getDialog();
        Window window3 = dialog3 != null ? dialog3.getWindow() : null;
        if (window3 != null) {
            window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With an empty title, the content view keeps the visibility its layout declares. It is
        // made visible only when there is text to show.
        if (this.dialogTitle.length() > 0) {
            Lazy lazyValue = this.binding;
            ((LoadingDialogBinding) lazyValue.getValue()).vContent.setText(this.dialogTitle);
            ((LoadingDialogBinding) lazyValue.getValue()).vContent.setVisibility(View.VISIBLE);
        }
    }
}
