/*
 * Reusable confirm dialog that shows an optional title, a message, an optional icon and up to two
 * buttons. Each button is described by a DialogButton that supplies its label and its click
 * action. The layout is inflated lazily on the first getBinding() call. onViewCreated copies the
 * public fields into the views and wires the buttons to ActionClickListener (secondary, negative)
 * and OptionClickListener (primary, positive). Each of those dismisses the dialog before calling
 * the button. onStart stretches the window to full width on a transparent background, and
 * onDismiss runs the optional dismissListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import app.databinding.ConfirmDialogBinding;
import com.google.android.gms.internal.ads.ViewHelpers;

import ixvelio.app.magiccut.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.LazyKt;

/**
 * Callers must set the title, message, icon and both buttons before onViewCreated runs, since it reads them
 * only once.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the ConfirmDialogBinding. The layout is inflated on the first getValue(), and that
     * same binding is reused afterwards.
     */
    public final Lazy binding;
    /**
     * Drawable resource shown in ivIcon. When it is null, onViewCreated hides the icon view.
     */
    public Integer iconRes;
    public DialogButton negativeButton;
    /**
     * Optional. onDismiss invokes it with no arguments after the dialog closes.
     */
    public Function0<?> dismissListener;
    public DialogButton positiveButton;
    public String title = "";
    /**
     * Set as-is, even when empty. Unlike the title, the content view is never hidden.
     */
    public CharSequence message = "";
    /**
     * The dialog sits at the bottom unless changed before onCreateView.
     */
    public int gravity = Gravity.BOTTOM;

    public ConfirmDialogFragment() {
        // Lazily inflates the layout and binds its views
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Inflated without a parent and not attached. onCreateView returns this root for
                // the fragment to attach.
                View root = ConfirmDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_common, null, false);
                // missingId tracks the id being looked up, so the exception below names the first
                // absent view. The checks run in the order icon, content, title, primary,
                // secondary.
                int missingId = R.id.ivIcon;
                ImageView iconView = (ImageView) ViewHelpers.findChildViewById(R.id.ivIcon, root);
                if (iconView != null) {
                    missingId = R.id.tvContent;
                    TextView contentView = (TextView) ViewHelpers.findChildViewById(R.id.tvContent, root);
                    if (contentView != null) {
                        missingId = R.id.tvTitle;
                        TextView titleView = (TextView) ViewHelpers.findChildViewById(R.id.tvTitle, root);
                        if (titleView != null) {
                            missingId = R.id.vPrimary;
                            AppCompatButton primaryView = (AppCompatButton) ViewHelpers.findChildViewById(R.id.vPrimary, root);
                            if (primaryView != null) {
                                missingId = R.id.vSecondary;
                                AppCompatButton secondaryView = (AppCompatButton) ViewHelpers.findChildViewById(R.id.vSecondary, root);
                                if (secondaryView != null) {
                                    // The root is cast to FrameLayout, so the layout's top element
                                    // must be one or the cast throws.
                                    return new ConfirmDialogBinding((FrameLayout) root, iconView, contentView, titleView, primaryView, secondaryView);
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

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Gravity is applied only here, and only when the dialog already has a window. Changes made
        // later are not picked up.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setGravity(this.gravity);
        }
        // getBinding() inflates the layout here if nothing has read the binding yet.
        FrameLayout frameLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        return frameLayout;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Full width, with height sized to content. Together with the transparent background
            // set next, only the layout's own shape is visible.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        TextView titleView = getBinding().tvTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
        // An empty title is hidden (GONE) rather than left as a blank line.
        titleView.setVisibility(this.title.length() > 0 ? View.VISIBLE : View.GONE);
        getBinding().tvTitle.setText(this.title);
        getBinding().tvContent.setText(this.message);
        AppCompatButton secondaryView = getBinding().vSecondary;
        Intrinsics.checkNotNullExpressionValue(secondaryView, "binding.vSecondary");
        DialogButton secondaryButton = this.negativeButton;
        String secondaryLabel = secondaryButton != null ? secondaryButton.getLabel() : null;
        // A button is shown only when its label has visible text
        secondaryView.setVisibility(secondaryLabel != null && !StringsKt.isBlank(secondaryLabel) ? View.VISIBLE : View.GONE);
        DialogButton secondaryButton2 = this.negativeButton;
        // The text is set even when the button is hidden, and a null label simply clears it.
        getBinding().vSecondary.setText(secondaryButton2 != null ? secondaryButton2.getLabel() : null);
        AppCompatButton primaryView = getBinding().vPrimary;
        Intrinsics.checkNotNullExpressionValue(primaryView, "binding.vPrimary");
        DialogButton primaryButton = this.positiveButton;
        String primaryLabel = primaryButton != null ? primaryButton.getLabel() : null;
        primaryView.setVisibility(primaryLabel != null && !StringsKt.isBlank(primaryLabel) ? View.VISIBLE : View.GONE);
        TextView primaryText = getBinding().vPrimary;
        DialogButton primaryButton2 = this.positiveButton;
        primaryText.setText(primaryButton2 != null ? primaryButton2.getLabel() : null);
        Integer icon = this.iconRes;
        // With no icon, the image keeps whatever the layout declares, but the view is hidden just
        // below.
        if (icon != null) {
            getBinding().ivIcon.setImageResource(icon.intValue());
        }
        ImageView iconView = getBinding().ivIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "binding.ivIcon");
        iconView.setVisibility(this.iconRes != null ? View.VISIBLE : View.GONE);
        // Secondary maps to negativeButton and primary to positiveButton, and both listeners use
        // action 0.
        getBinding().vSecondary.setOnClickListener(new ActionClickListener(0, this));
        // OptionClickListener takes the owner first and the action second, the reverse of
        // ActionClickListener's constructor.
        getBinding().vPrimary.setOnClickListener(new OptionClickListener(this, 0));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // dismissListener is optional and runs after super.onDismiss.
        super.onDismiss(dialogInterface);
        Function0<?> function0 = this.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Every access goes through the Lazy, so whichever caller comes first triggers inflation. That
     * call throws NullPointerException if the layout lacks any of the five views.
     */
    public final ConfirmDialogBinding getBinding() {
        return (ConfirmDialogBinding) this.binding.getValue();
    }
}
