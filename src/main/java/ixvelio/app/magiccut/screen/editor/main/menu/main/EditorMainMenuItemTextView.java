/*
 * Builds one text row of the editor's main menu from an inflated layout and holds the state that
 * its Epoxy model copies in during bind and reads back in post-bind. The constructor looks up the
 * eye, lock, moving, preview and title children in turn and keeps all of them except the moving
 * icon in a binding. If any of those children is missing, it throws a NullPointerException naming
 * the first one absent. Call setItem before getItem, because getItem throws until an item has been
 * set.
 */
package ixvelio.app.magiccut.screen.editor.main.menu.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.ViewHelpers;

import databinding.EditorMainMenuItemTextViewBinding;

import kotlin.jvm.internal.Intrinsics;

import editor.menu.text.EditorMenuTextItem;

import ixvelio.app.magiccut.R;

public final class EditorMainMenuItemTextView extends ConstraintLayout {
   /**
    * Set by the model's bind, then applied to the row and to both icons during post-bind.
    */
   public View.OnClickListener clickListener;
   public final EditorMainMenuItemTextViewBinding binding;
   /**
    * Chooses between the shown and hidden eye icon; it is true right after construction.
    */
   public boolean eyeShow;
   /**
    * Stays null until setItem is called; read it through getItem.
    */
   public EditorMenuTextItem item;
   /**
    * Chooses between the lock and unlock icon in post-bind.
    */
   public boolean locked;

   public EditorMainMenuItemTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflating with this view as the root attaches the children directly to it, so the lookups
      // below search this view.
      LayoutInflater.from(context).inflate(R.layout.editor_menu_main_item_text_view, this);
      // Id of the child view being looked up, reported if it is missing
      int viewId = R.id.ic_eye;
      // viewId always moves ahead before each lookup, so the error reports the failing child; for
      // example, if preview is absent, viewId holds R.id.preview when the lookup chain stops.
      ImageView icEye = (ImageView)ViewHelpers.findChildViewById(R.id.ic_eye, this);
      if (icEye != null) {
         viewId = R.id.ic_lock;
         ImageView icLock = (ImageView)ViewHelpers.findChildViewById(R.id.ic_lock, this);
         if (icLock != null) {
            viewId = R.id.ic_moving;
            // The moving icon only has to be present; it is not passed into the binding.
            ImageView icMoving = (ImageView)ViewHelpers.findChildViewById(R.id.ic_moving, this);
            if (icMoving != null) {
               viewId = R.id.preview;
               TextView preview = (TextView)ViewHelpers.findChildViewById(R.id.preview, this);
               if (preview != null) {
                  viewId = R.id.title;
                  TextView title = (TextView)ViewHelpers.findChildViewById(R.id.title, this);
                  if (title != null) {
                     this.binding = new EditorMainMenuItemTextViewBinding(this, icEye, icLock, preview, title);
                     // Rows start with the eye shown until a model sets otherwise.
                     this.eyeShow = true;
                     this.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                     return;
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups returned null.
      String resourceName = this.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final boolean getEyeShow() {
      return this.eyeShow;
   }

   /**
    * Throws UninitializedPropertyAccessException until setItem has run.
    */
   public final EditorMenuTextItem getItem() {
      EditorMenuTextItem item = this.item;
      if (item != null) {
         return item;
      } else {
         // This call always throws, so the throw that follows is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("item");
         throw null;
      }
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setEyeShow(boolean eyeShow) {
      this.eyeShow = eyeShow;
   }

   public final void setItem(EditorMenuTextItem item) {
      // Rejects null, so once set, the item can never go back to null.
      Intrinsics.checkNotNullParameter(item, "<set-?>");
      this.item = item;
   }

   public final void setLocked(boolean locked) {
      this.locked = locked;
   }
}
