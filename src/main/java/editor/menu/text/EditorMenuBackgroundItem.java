/*
 * Immutable value describing one background layer row: an optional colour and uri, plus a title,
 * layer id, transform, lock and visibility flags, shadow and outline. As an EditorMenuItem it
 * exposes the shared layer fields to menu code. As a Parcelable it can be written to and rebuilt
 * from a Parcel, and writeToParcel and the creator must keep the same field order. copy$default
 * builds altered copies chosen by a bit mask. equals and hashCode both cover all nine fields.
 */
package editor.menu.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.IntHashSteps;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;
import kotlin.jvm.internal.Intrinsics;

public final class EditorMenuBackgroundItem implements EditorMenuItem, Parcelable {
    /**
     * Android looks up the public static field named CREATOR to rebuild Parcelable instances, so
     * this field must keep that name.
     */
    public static final Parcelable.Creator<EditorMenuBackgroundItem> CREATOR = new BackgroundMenuItemCreator();
    public final LayerTransformInfo transformInfo;
    /**
     * May be null: the constructor checks only title, transformInfo, shadow and outline, so both
     * colour and uri are optional.
     */
    public final String color;
    public final Uri uri;
    public final String title;
    public final int layerId;
    public final boolean isLocked;
    public final boolean isShow;
    public final LayerShadow shadow;
    public final LayerOutline outline;

    /**
     * Gives a fresh row: no colour, no uri, a new default transform, unlocked, visible, and no
     * shadow or outline.
     */
    public EditorMenuBackgroundItem(String title, int layerId) {
        this(null, null, title, layerId, new LayerTransformInfo(), false, true, LayerShadow.None, LayerOutline.None);
    }

    /**
     * title, transformInfo, shadow and outline must be non-null or the checks throw. colour and
     * uri may be null.
     */
    public EditorMenuBackgroundItem(String colorString, Uri uri, String title, int layerId, LayerTransformInfo transformInfo, boolean isLocked, boolean isShow, LayerShadow shadow, LayerOutline outline) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(transformInfo, "transformInfo");
        Intrinsics.checkNotNullParameter(shadow, "shadow");
        Intrinsics.checkNotNullParameter(outline, "outline");
        this.color = colorString;
        this.uri = uri;
        this.title = title;
        this.layerId = layerId;
        this.transformInfo = transformInfo;
        this.isLocked = isLocked;
        this.isShow = isShow;
        this.shadow = shadow;
        this.outline = outline;
    }

    // Each set bit of the mask keeps the value of the given item instead of the argument.
    public static EditorMenuBackgroundItem copy$default(EditorMenuBackgroundItem source, String colorString, Uri uri, LayerTransformInfo layerTransformInfo, boolean locked, boolean show, LayerShadow layerShadow, LayerOutline layerOutline, int mask) {
        // Bits: 1 colour, 2 uri, 4 title, 8 layer id, 16 transform, 32 locked, 64 shown, 128
        // shadow, 256 outline. Title and layer id have no parameter: a clear bit 4 gives a null
        // title, which the check below rejects, and a clear bit 8 gives id 0. So callers must set
        // bit 4. For example, 508 keeps everything except colour and uri.
        if ((mask & 1) != 0) colorString = source.color;
        if ((mask & 2) != 0) uri = source.uri;
        String newTitle = (mask & 4) != 0 ? source.title : null;
        int layerId = (mask & 8) != 0 ? source.layerId : 0;
        LayerTransformInfo newTransformInfo = (mask & 16) != 0 ? source.transformInfo : layerTransformInfo;
        boolean isLocked = (mask & 32) != 0 ? source.isLocked : locked;
        boolean isShow = (mask & 64) != 0 ? source.isShow : show;
        LayerShadow newShadow = (mask & 128) != 0 ? source.shadow : layerShadow;
        LayerOutline newOutline = (mask & 256) != 0 ? source.outline : layerOutline;
        // Dereferences source, so a null source fails here with NullPointerException even if the
        // mask read none of its fields.
        source.getClass();
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newTransformInfo, "transformInfo");
        Intrinsics.checkNotNullParameter(newShadow, "shadow");
        Intrinsics.checkNotNullParameter(newOutline, "outline");
        return new EditorMenuBackgroundItem(colorString, uri, newTitle, layerId, newTransformInfo, isLocked, isShow, newShadow, newOutline);
    }

    @Override // editor.menu.text.EditorMenuItem
    public final int getLayerId() {
        return this.layerId;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final LayerOutline getOutline() {
        return this.outline;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorMenuBackgroundItem)) {
            return false;
        }
        EditorMenuBackgroundItem that = (EditorMenuBackgroundItem) obj;
        String colorString = that.color;
        // Intrinsics.areEqual is true when both sides are null, so two items without a colour or
        // uri still compare equal on those fields.
        if (!Intrinsics.areEqual(this.color, colorString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (this.layerId != that.layerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformInfo, that.transformInfo)) {
            return false;
        }
        if (this.isLocked != that.isLocked) {
            return false;
        }
        if (this.isShow != that.isShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadow, that.shadow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outline, that.outline)) {
            return false;
        }
        return true;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final String getTitle() {
        return this.title;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final LayerTransformInfo getTransformInfo() {
        return this.transformInfo;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain over the same fields, in the same order, that equals
        // compares, so equal items get equal hashes. A null colour or uri contributes 0.
        int colorHash = (this.color == null ? 0 : this.color.hashCode()) * 31;
        Uri uri = this.uri;
        int titleHash = i4.HashSteps.addString(this.title, (colorHash + (uri == null ? 0 : uri.hashCode())) * 31, 31);
        int layerIdHash = IntHashSteps.addInt(this.layerId, titleHash, 31);
        int transformHash = this.transformInfo.hashCode();
        int result = (layerIdHash + transformHash) * 31;
        // Booleans enter the hash as 1 or 0.
        int lockedValue = this.isLocked ? 1 : 0;
        int lockedHash = (result + lockedValue) * 31;
        int showValue = this.isShow ? 1 : 0;
        return this.outline.hashCode() + ((this.shadow.hashCode() + ((lockedHash + showValue) * 31)) * 31);
    }

    @Override // editor.menu.text.EditorMenuItem
    public final LayerShadow getShadow() {
        return this.shadow;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final boolean isLocked() {
        return this.isLocked;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final boolean isShow() {
        return this.isShow;
    }

    public final String toString() {
        return "EditorMenuBackgroundItem(color=" + this.color + ", uri=" + this.uri + ", title=" + this.title + ", layerId=" + this.layerId + ", transformInfo=" + this.transformInfo + ", isLocked=" + this.isLocked + ", isShow=" + this.isShow + ", shadow=" + this.shadow + ", outline=" + this.outline + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.color);
        out.writeParcelable(this.uri, flags);
        out.writeString(this.title);
        out.writeInt(this.layerId);
        out.writeParcelable(this.transformInfo, flags);
        out.writeInt(this.isLocked ? 1 : 0);
        out.writeInt(this.isShow ? 1 : 0);
        out.writeParcelable(this.shadow, flags);
        out.writeParcelable(this.outline, flags);
    }

    public static final class BackgroundMenuItemCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            EditorMenuBackgroundItem item = new EditorMenuBackgroundItem(
                    parcel.readString(),
                    (Uri) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()),
                    parcel.readString(), parcel.readInt(),
                    (LayerTransformInfo) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()),
                    parcel.readInt() != 0, parcel.readInt() != 0
                    , (LayerShadow) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader())
                    , (LayerOutline) parcel.readParcelable(EditorMenuBackgroundItem.class.getClassLoader()));
            return item;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new EditorMenuBackgroundItem[size];
        }
    }
}
