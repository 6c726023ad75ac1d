/*
 * Tile that previews one text style. Its setters only store the item, selection flag and listener.
 * bindItem then pushes them onto the child TextView and the tile itself, so the item must be set
 * before bindItem or getItem throws. The constructor inflates the layout, checks for the text
 * child, and gives the tile its foreground and rounded background.
 */
package ixvelio.app.magiccut.screen.editor.addtext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ViewHelpers;

import androidx.core.content.ContextCompat;
import d0.ContextCompatLock;

import databinding.AddTextStyleItemViewBinding;

import extensions.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.R;
import ixvelio.app.magiccut.screen.editor.common.TextItem;

public class AddTextStyleItemView extends FrameLayout {
   public TextItem item;
   public boolean itemSelected;
   public View.OnClickListener clickListener;
   /**
    * Holds the inflated root and its text child, and is built only after the child was found.
    */
   public final AddTextStyleItemViewBinding binding;

   public AddTextStyleItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater.from(context).inflate(R.layout.add_text_style_item_view, this);
      TextView tvText = (TextView)ViewHelpers.findChildViewById(R.id.tv_text, this);
      if (tvText == null) {
         String resourceName = getResources().getResourceName(R.id.tv_text);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      this.binding = new AddTextStyleItemViewBinding(this, tvText);
      Object unused = ContextCompatLock.LOCK;
      // Foreground and background are set once here; bindItem later tints the background per item.
      this.setForeground(ContextCompat.getDrawable(context, R.drawable.selector_stroke_purple_gray_corner_10dp));
      this.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_corner_12dp));
   }

   public final void bindItem() {
      this.setSelected(this.itemSelected);
      TextView tvText = this.binding.tvText;
      tvText.setText(this.getItem().getText());
      // The one-argument setTextSize reads the value in sp.
      tvText.setTextSize(this.getItem().getTextSize());
      tvText.setTextColor(this.getItem().getTextColor());
      ViewExtensions.applyFont(tvText, this.getItem().getFont(), this.getItem().getTextStyle());
      // A single-colour tint list, so every view state gets the item's background colour over the
      // rounded background.
      this.setBackgroundTintList(ColorStateList.valueOf(this.getItem().getBackgroundColor()));
      // Installs whatever listener is stored, null included.
      this.setOnClickListener(this.clickListener);
   }

   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public final TextItem getItem() {
      TextItem item = this.item;
      // Reading the item before setItem has run throws UninitializedPropertyAccessException.
      if (item == null) {
         Intrinsics.throwUninitializedPropertyAccessException("item");
         throw null;
      }

      return item;
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public final void setItem(TextItem item) {
      // Null is rejected with an exception that names the parameter.
      Intrinsics.checkNotNullParameter(item, "<set-?>");
      this.item = item;
   }

   public final void setItemSelected(boolean itemSelected) {
      this.itemSelected = itemSelected;
   }
}
