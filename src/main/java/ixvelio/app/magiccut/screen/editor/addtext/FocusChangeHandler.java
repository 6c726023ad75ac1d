package ixvelio.app.magiccut.screen.editor.addtext;

import android.view.View;

/**
 * When the text field takes focus, the keyboard panel replaces the style grid.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final AddTextDialogFragment owner;

   public FocusChangeHandler(AddTextDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if (hasFocus) {
         this.owner.getBinding().llBottomKeyboard.setVisibility(View.VISIBLE);
         this.owner.getBinding().llBottomList.setVisibility(View.GONE);
      }
   }
}
