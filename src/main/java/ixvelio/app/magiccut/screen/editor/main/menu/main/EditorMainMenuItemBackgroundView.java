package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.google.android.gms.internal.ads.ViewHelpers;

import d0.ContextCompatLock;
import databinding.EditorMainMenuItemBackgroundBinding;

import editor.menu.text.EditorMenuBackgroundItem;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.main.menu.EditorMenuThumbnailImageView;

/**
 * Row view for the background layer. Its setters only store values;
 * EditorMainMenuItemBackgroundViewModel.handlePostBind reads them to set the icons, title, thumbnail and
 * listeners.
 */
public final class EditorMainMenuItemBackgroundView extends ConstraintLayout {
    public final EditorMainMenuItemBackgroundBinding binding;
    public View.OnClickListener clickListener;
    public boolean eyeShow;
    public EditorMenuBackgroundItem item;
    public boolean locked;

    public EditorMainMenuItemBackgroundView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.editor_menu_main_item_background_view, this);
        // Look up every required child; missingId keeps the id of the view being checked for the error message.
        int missingId = R.id.ic_eye;
        ImageView icEye = (ImageView) ViewHelpers.findChildViewById(R.id.ic_eye, this);
        if (icEye != null) {
            missingId = R.id.ic_lock;
            ImageView icLock = (ImageView) ViewHelpers.findChildViewById(R.id.ic_lock, this);
            if (icLock != null) {
                missingId = R.id.ic_replace;
                ImageView icReplace = (ImageView) ViewHelpers.findChildViewById(R.id.ic_replace, this);
                if (icReplace != null) {
                    missingId = R.id.icon;
                    EditorMenuThumbnailImageView icon = (EditorMenuThumbnailImageView) ViewHelpers.findChildViewById(R.id.icon, this);
                    if (icon != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewHelpers.findChildViewById(R.id.title, this);
                        if (title != null) {
                            this.binding = new EditorMainMenuItemBackgroundBinding(this, icEye, icLock, icReplace, icon, title);
                            // Defaults to shown here while the model defaults to false; after the
                            // model's bind runs, the view holds the model's value.
                            this.eyeShow = true;
                            Object obj = ContextCompatLock.LOCK;
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            return;
                        }
                    }
                }
            }
        }
        // Any missing child aborts construction, naming the resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    @Nullable
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean getEyeShow() {
        return this.eyeShow;
    }

    /**
     * Throws UninitializedPropertyAccessException until setItem runs; the model's handlePostBind calls this, so
     * the item must be set on the view before handlePostBind.
     */
    public final EditorMenuBackgroundItem getItem() {
        EditorMenuBackgroundItem item = this.item;
        if (item != null) {
            return item;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public final void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setEyeShow(boolean eyeShow) {
        this.eyeShow = eyeShow;
    }

    /**
     * Rejects null items; setting an item does not reload the thumbnail or title by itself.
     */
    public final void setItem(@NonNull EditorMenuBackgroundItem item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }
}
