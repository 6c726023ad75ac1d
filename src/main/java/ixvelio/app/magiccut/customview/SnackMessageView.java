/*
 * A snackbar-style message row built for LayerEditorActivity. The constructor inflates the layout
 * as a child view, checks that four children exist and wraps them, together with the root, in a
 * SnackMessageBinding. Setters then change the card colour, the icon, the message text and the
 * close button's action. The close action goes through ClickHandler with type 0, which invokes the
 * given Function0 on each click.
 */
package ixvelio.app.magiccut.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.SnackMessageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity;

public final class SnackMessageView extends LinearLayout {
    public SnackMessageView(LayerEditorActivity layerEditorActivity){
        super(layerEditorActivity);
        final View inflate;
        // Inflated with attachToRoot set to false and then added explicitly, so the layout's root
        // becomes a single child of this LinearLayout. That root must be a FrameLayout, or the
        // cast when the binding is built fails.
        inflate = LayoutInflater.from(layerEditorActivity).inflate(R.layout.snack_message_view, this, false);
        this.addView(inflate);
        // id tracks the child being looked up, so the throw below names the first view that is
        // missing.
        int id;
        id = R.id.tsbIcon;
        final AppCompatImageView appCompatImageView;
        appCompatImageView = (AppCompatImageView) ViewHelpers.findChildViewById(id, inflate);
        if (appCompatImageView != null) {
            id = R.id.tsbMessage;
            final TextView textView;
            textView = (TextView) ViewHelpers.findChildViewById(id, inflate);
            if (textView != null) {
                id = R.id.tsbPrimaryAction;
                final AppCompatImageButton appCompatImageButton;
                appCompatImageButton = (AppCompatImageButton) ViewHelpers.findChildViewById(id, inflate);
                if (appCompatImageButton != null) {
                    id = R.id.tsbRoot;
                    final CardView cardView;
                    cardView = (CardView) ViewHelpers.findChildViewById(id, inflate);
                    if (cardView != null) {
                        this.binding = new SnackMessageBinding((FrameLayout) inflate, appCompatImageView, textView,
                                appCompatImageButton, cardView);
                        return;
                    }
                }
            }
        }
        // The ID's name is resolved through the inflated view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
    public final SnackMessageBinding binding;

    /**
     * color is a colour resource ID, resolved against this view's context, and not an ARGB value.
     */
    public final void setColor(final int color) {
        binding.tsbRoot.setCardBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * icon is a drawable resource ID.
     */
    public final void setIcon(final int icon) {
        binding.tsbIcon.setImageResource(icon);
    }

    public final void setMessage(CharSequence charSequence) {
        binding.tsbMessage.setText(charSequence);
    }

    /**
     * Replaces any listener already on the close button; each click calls function0 once.
     */
    public final void setOnClosePressedListener(Function0<Unit> function0) {
        this.binding.tsbPrimaryAction.setOnClickListener(new ClickHandler(function0, 0));
    }
}
