/*
 * Non-cancelable dialog where the user types a width and height for a custom size. Each EditText
 * has a watcher that calls updateApplyState on every change. That method enables Apply only when
 * SizeValidator accepts both values. Apply and Cancel are wired to ApplyClickAction and
 * CancelClickAction. The layout is inflated lazily through getBinding(), and onStart sizes the
 * window to the screen width less side margins on a transparent background.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.CustomSizeBinding;
import com.google.android.gms.internal.ads.ViewHelpers;
import com.google.android.gms.internal.measurement.UiHelpers;

import ixvelio.app.magiccut.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class CustomSizeDialogFragment extends DialogFragment {
    public final Lazy binding;

    public CustomSizeDialogFragment() {
        // Lazily inflates the layout and binds its views
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated without a parent; onCreateView returns this root for the dialog.
                View root = CustomSizeDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_template_custom_size, null, false);
                // missingId holds the ID being checked, so the exception below names the first view
                // missing from the layout.
                int missingId = R.id.hEdt;
                EditText heightEdit = (EditText) ViewHelpers.findChildViewById(R.id.hEdt, root);
                if (heightEdit != null) {
                    missingId = R.id.hTitle;
                    // hTitle, the title id and wTitle are only checked for presence. They are not
                    // kept in the binding.
                    if (((TextView) ViewHelpers.findChildViewById(R.id.hTitle, root)) != null) {
                        missingId = R.id.subTitle;
                        TextView subTitle = (TextView) ViewHelpers.findChildViewById(R.id.subTitle, root);
                        if (subTitle != null) {
                            // This id comes from another package's R class, so the layout's title
                            // view must use that id.
                            missingId = com.applovin.sdk.R.id.title;
                            if (((TextView) ViewHelpers.findChildViewById(com.applovin.sdk.R.id.title, root)) != null) {
                                missingId = R.id.tv_apply;
                                LinearLayout applyView = (LinearLayout) ViewHelpers.findChildViewById(R.id.tv_apply, root);
                                if (applyView != null) {
                                    missingId = R.id.tv_cancel;
                                    TextView cancelView = (TextView) ViewHelpers.findChildViewById(R.id.tv_cancel, root);
                                    if (cancelView != null) {
                                        missingId = R.id.wEdt;
                                        EditText widthEdit = (EditText) ViewHelpers.findChildViewById(R.id.wEdt, root);
                                        if (widthEdit != null) {
                                            missingId = R.id.wTitle;
                                            if (((TextView) ViewHelpers.findChildViewById(R.id.wTitle, root)) != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                return new CustomSizeBinding((ConstraintLayout) root, heightEdit, subTitle, applyView, cancelView, widthEdit);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Static, so the text watchers can call it with the fragment they hold. It reads both fields
     * fresh on each call. For example, width "1920" with height "50" leaves Apply disabled,
     * because 50 is below 100.
     */
    public static final void updateApplyState(CustomSizeDialogFragment customSizeDialogFragment) {
        View applyView = customSizeDialogFragment.getBinding().tvApply;
        String widthText = customSizeDialogFragment.getBinding().wEdt.getText().toString();
        SizeValidator sizeValidator = SizeValidator.INSTANCE;
        // The && short-circuits, so the height text is not validated when the width already fails.
        applyView.setEnabled((Boolean) sizeValidator.invoke(widthText) && (Boolean) sizeValidator.invoke(customSizeDialogFragment.getBinding().hEdt.getText().toString()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Back presses and outside taps do not close it, so the user leaves through Cancel or
        // Apply.
        setCancelable(false);
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The window is the screen width less twice ViewHelpers.dpToPx(32.0f), and its height wraps content
        // (-2). For example, 1080 px less 2 × 84 = 912 px if ViewHelpers.dpToPx returns 84.
        int width = getResources().getDisplayMetrics().widthPixels - ViewHelpers.dpToPx(32.0f) * 2;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Apply stays disabled until an edit makes updateApplyState find both values valid.
        getBinding().tvApply.setEnabled(false);
        // The limits 100 and 4032 shown in the message match the range SizeValidator accepts.
        getBinding().subTitle.setText(getString(R.string.dialog_template_custom_size_message, 100, 4032));
        TextView textView = getBinding().tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCancel");
        UiHelpers.onClick(textView, new CancelClickAction(this));
        LinearLayout linearLayout = getBinding().tvApply;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.tvApply");
        UiHelpers.onClick(linearLayout, new ApplyClickAction(this));
        TextView textView2 = getBinding().wEdt;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.wEdt");
        // The watchers are added after Apply is disabled, so each later edit in either field
        // re-checks the button.
        textView2.addTextChangedListener(new WidthTextWatcher(this));
        TextView textView3 = getBinding().hEdt;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.hEdt");
        textView3.addTextChangedListener(new HeightTextWatcher(this));
    }

    public final CustomSizeBinding getBinding() {
        return (CustomSizeBinding) this.binding.getValue();
    }
}
