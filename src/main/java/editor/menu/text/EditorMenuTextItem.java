/*
 * Holds the menu state of one text layer in final fields and exposes it through the EditorMenuItem
 * getters: layer id, text content, transform, lock and visibility flags, shadow, outline and
 * title. Instances come from the full constructor or from two mask-driven helpers. The defaults
 * constructor puts default values in for the arguments whose bits are set, and copy$default keeps
 * the source's values for its set bits; both end in the full constructor's null checks. equals and
 * hashCode walk all eight fields in the same order, so items built from equal values compare equal
 * and hash alike.
 */
package editor.menu.text;

import com.airbnb.epoxy.ToStringEnd;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.common.TextItem;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;

public final class EditorMenuTextItem implements EditorMenuItem {
   /**
    * Compared first in equals, and the seed of the hashCode polynomial.
    */
   public final int layerId;
   public final boolean locked;
   public final LayerOutline outline;
   public final LayerShadow shadow;
   /**
    * Reported by isShow() and printed as isShow by toString.
    */
   public final boolean visible;
   public final TextItem textItem;
   /**
    * Non-null after construction because the full constructor checks it; the defaults constructor
    * can derive it from textItem.getText().
    */
   public final String title;
   public final LayerTransformInfo transformInfo;

   // Each bit set in mask replaces the matching argument with its default value.
   public EditorMenuTextItem(int layerId, TextItem textItem, LayerTransformInfo transformInfo, String title, int mask) {
      // Example: mask 244 (bits 4, 16, 32, 64 and 128) gives a fresh LayerTransformInfo, visible
      // true, LayerShadow.None, LayerOutline.None and the text of textItem as the title. locked is
      // false whatever the mask. Bit 128 needs a non-null textItem, because getText() is called on
      // it.
      this(layerId, textItem, (mask & 4) != 0 ? new LayerTransformInfo() : transformInfo, false, (mask & 16) != 0, (mask & 32) != 0 ? LayerShadow.None : null, (mask & 64) != 0 ? LayerOutline.None : null, (mask & 128) != 0 ? textItem.getText() : title);
   }

   public EditorMenuTextItem(int layerId, TextItem textItem, LayerTransformInfo transformInfo, boolean locked, boolean visible, LayerShadow shadow, LayerOutline outline, String title) {
      // These four checks run before any field is assigned, so a null in any of them throws before
      // the item holds any state.
      Intrinsics.checkNotNullParameter(transformInfo, "transformInfo");
      Intrinsics.checkNotNullParameter(shadow, "shadow");
      Intrinsics.checkNotNullParameter(outline, "outline");
      Intrinsics.checkNotNullParameter(title, "title");
      this.layerId = layerId;
      this.textItem = textItem;
      this.transformInfo = transformInfo;
      this.locked = locked;
      this.visible = visible;
      this.shadow = shadow;
      this.outline = outline;
      this.title = title;
   }

   // Each bit set in mask keeps the value of the source item instead of the given argument.
   public static EditorMenuTextItem copy$default(EditorMenuTextItem source, int layerId, TextItem textItem, LayerTransformInfo transformInfo, boolean locked, boolean visible, LayerShadow shadow, LayerOutline outline, int mask) {
      // Example: mask 247 (every bit but 8) returns an item equal to source except for locked,
      // which is taken from the argument.
      int newLayerId = (mask & 1) != 0 ? source.layerId : layerId;
      TextItem newTextItem = (mask & 2) != 0 ? source.textItem : textItem;
      LayerTransformInfo newTransformInfo = (mask & 4) != 0 ? source.transformInfo : transformInfo;
      boolean newLocked = (mask & 8) != 0 ? source.locked : locked;
      boolean newVisible = (mask & 16) != 0 ? source.visible : visible;
      LayerShadow newShadow = (mask & 32) != 0 ? source.shadow : shadow;
      LayerOutline newOutline = (mask & 64) != 0 ? source.outline : outline;
      // There is no title parameter; the title is carried over from source only under bit 128.
      String newTitle = (mask & 128) != 0 ? source.title : null;
      Intrinsics.checkNotNullParameter(newTextItem, "textItem");
      Intrinsics.checkNotNullParameter(newTransformInfo, "transformInfo");
      Intrinsics.checkNotNullParameter(newShadow, "shadow");
      Intrinsics.checkNotNullParameter(newOutline, "outline");
      Intrinsics.checkNotNullParameter(newTitle, "title");
      return new EditorMenuTextItem(newLayerId, newTextItem, newTransformInfo, newLocked, newVisible, newShadow, newOutline, newTitle);
   }

   @Override
   public final int getLayerId() {
      return this.layerId;
   }

   @Override
   public final LayerOutline getOutline() {
      return this.outline;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EditorMenuTextItem)) {
         return false;
      }
      EditorMenuTextItem that = (EditorMenuTextItem) other;
      if (this.layerId != that.layerId) {
         return false;
      }
      if (!Intrinsics.areEqual(this.textItem, that.textItem)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.transformInfo, that.transformInfo)) {
         return false;
      }
      if (this.locked != that.locked) {
         return false;
      }
      if (this.visible != that.visible) {
         return false;
      }
      if (!Intrinsics.areEqual(this.shadow, that.shadow)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.outline, that.outline)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.title, that.title)) {
         return false;
      }
      return true;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final LayerTransformInfo getTransformInfo() {
      return this.transformInfo;
   }

   @Override
   public final int hashCode() {
      // Each field's hash is multiplied by 31 once for every field after it, in int arithmetic
      // that wraps on overflow, and the booleans count as 1 or 0. So two items that differ only in
      // locked differ by 31^4 = 923521 before wrapping.
      return ((((((Integer.hashCode(this.layerId) * 31 + this.textItem.hashCode()) * 31 + this.transformInfo.hashCode()) * 31 + (this.locked ? 1 : 0)) * 31 + (this.visible ? 1 : 0)) * 31 + this.shadow.hashCode()) * 31 + this.outline.hashCode()) * 31 + this.title.hashCode();
   }

   @Override
   public final LayerShadow getShadow() {
      return this.shadow;
   }

   @Override
   public final boolean isLocked() {
      return this.locked;
   }

   @Override
   public final boolean isShow() {
      return this.visible;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("EditorMenuTextItem(layerId=");
      builder.append(this.layerId);
      builder.append(", textItem=");
      builder.append(this.textItem);
      builder.append(", transformInfo=");
      builder.append(this.transformInfo);
      builder.append(", isLocked=");
      builder.append(this.locked);
      builder.append(", isShow=");
      builder.append(this.visible);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", outline=");
      builder.append(this.outline);
      builder.append(", title=");
      return ToStringEnd.append(builder, this.title, ')');
   }
}
