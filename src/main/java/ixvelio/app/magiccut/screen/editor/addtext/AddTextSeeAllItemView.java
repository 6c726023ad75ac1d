/*
 * Android view for the "see all" tile: it inflates its layout into itself, fails at construction
 * if the text child is absent, and stores a click listener.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;

/**
 * "See all" tile. It only keeps clickListener as a field; the model's handlePostBind installs it on the
 * view.
 */
public final class AddTextSeeAllItemView extends FrameLayout {
   public View.OnClickListener clickListener;

   public AddTextSeeAllItemView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater.from(context).inflate(R.layout.add_text_style_see_all_item_view, this);
      // The TextView is looked up only to prove the layout has it; if it is missing, the exception
      // names the id's resource name.
      if ((TextView)ViewHelpers.findChildViewById(R.id.tv_text, this) == null) {
         String resourceName = this.getResources().getResourceName(R.id.tv_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   /**
    * Storing changes nothing a click does until the stored value is passed to setOnClickListener.
    */
   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }
}
