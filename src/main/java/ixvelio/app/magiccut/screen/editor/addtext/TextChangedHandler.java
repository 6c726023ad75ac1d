package ixvelio.app.magiccut.screen.editor.addtext;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

/**
 * Keeps typed text in upper case while the selected style is an all-caps one.
 */
public final class TextChangedHandler implements TextWatcher {
   public final AddTextDialogFragment owner;

   public TextChangedHandler(AddTextDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public final void afterTextChanged(Editable s) {
      String upper = s.toString().toUpperCase(Locale.ROOT);
      // The replace fires this again, and then the text is already upper case.
      if (this.owner.getSelectedStyle().getAllCaps() && !upper.contentEquals(s)) {
         s.replace(0, s.length(), upper);
      }
   }
}
