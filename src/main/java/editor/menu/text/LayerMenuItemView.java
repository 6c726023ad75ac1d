/*
 * Abstract base for a layer menu row. A subclass supplies the current item and, optionally, the
 * lock, outline, shadow and scroll controls. updateDotVisibility and updateLockState redraw those
 * controls from the item, so they must be called again whenever the item changes. The control
 * getters default to null, and the update methods skip any control a subclass does not provide.
 */
package editor.menu.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.LayerOutlineUtils;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.customview.LayerActionItemView;
import kotlin.jvm.internal.Intrinsics;

import utils.LayerShadowUtils;

public abstract class LayerMenuItemView extends ConstraintLayout {
    public LayerMenuItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Supplies the state both update methods read. It is called even when no matching control
     * exists.
     */
    public abstract EditorMenuItem getMenuItem();

    /**
     * Returning null, the default, makes updateLockState do nothing.
     */
    public LayerActionItemView getOptionLockView() {
        return null;
    }

    public LayerActionItemView getOutlineView() {
        return null;
    }

    public NestedScrollView getScrollView() {
        return null;
    }

    public LayerActionItemView getShadowView() {
        return null;
    }

    /**
     * A dot is shown when the item's outline or shadow is not None, and set INVISIBLE otherwise.
     * INVISIBLE still keeps the dot's space in the layout. Each control is handled only if its
     * getter is non-null.
     */
    public final void updateDotVisibility() {
        LayerActionItemView outlineView = getOutlineView();
        if (outlineView != null) {
            boolean hasOutline = !LayerOutlineUtils.isNone(getMenuItem().getOutline());
            View outlineDot = outlineView.binding.viewDot;
            Intrinsics.checkNotNullExpressionValue(outlineDot, "binding.viewDot");
            outlineDot.setVisibility(!hasOutline ? View.INVISIBLE : View.VISIBLE);
        }
        LayerActionItemView shadowView = getShadowView();
        if (shadowView != null) {
            boolean hasShadow = !LayerShadowUtils.isNone(getMenuItem().getShadow());
            View shadowDot = shadowView.binding.viewDot;
            Intrinsics.checkNotNullExpressionValue(shadowDot, "binding.viewDot");
            shadowDot.setVisibility(!hasShadow ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void updateLockState() {
        // The item is read before the null check on the lock control, so getMenuItem must work
        // even for rows without a lock control.
        boolean isLocked = getMenuItem().isLocked();
        LayerActionItemView optionLockView = getOptionLockView();
        if (optionLockView == null) {
            return;
        }
        // An unlocked item gets the lock icon and common_lock text, and a locked item gets the
        // unlock pair.
        int iconRes = !isLocked ? R.drawable.ic_lock_black_24dp : R.drawable.ic_unlock_black_24dp;
        optionLockView.getImageView().setImageResource(iconRes);
        int textRes = !isLocked ? R.string.common_lock : R.string.common_unlock;
        optionLockView.getTextView().setText(textRes);
    }
}
