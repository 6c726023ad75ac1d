/*
 * Immutable value for one image layer row: uri, title, layer id, transform, lock and visibility
 * flags, shadow and outline. Unlike the background item it has no colour and is not Parcelable.
 * copy$default returns altered copies selected by a bit mask. equals and hashCode cover all eight
 * fields in declaration order.
 */
package editor.menu.text;

import android.net.Uri;

import com.google.android.gms.internal.ads.IntHashSteps;

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo;
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline;
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow;
import kotlin.jvm.internal.Intrinsics;

public final class EditorMenuImageItem implements EditorMenuItem {
    public final LayerTransformInfo transformInfo;
    public final Uri uri;
    public final String title;
    public final int layerId;
    public final boolean isLocked;
    public final boolean isShow;
    public final LayerShadow shadow;
    public final LayerOutline outline;

    /**
     * Only transformInfo, shadow and outline are checked here. A null uri or title is accepted,
     * but copy$default and hashCode do not tolerate a null uri, and copy$default rejects a null
     * title.
     */
    public EditorMenuImageItem(Uri uri, String title, int layerId, LayerTransformInfo transformInfo, boolean isLocked, boolean isShow, LayerShadow shadow, LayerOutline outline) {
        Intrinsics.checkNotNullParameter(transformInfo, "transformInfo");
        Intrinsics.checkNotNullParameter(shadow, "shadow");
        Intrinsics.checkNotNullParameter(outline, "outline");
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
    public static EditorMenuImageItem copy$default(EditorMenuImageItem source, Uri uri, String title, int layerId, LayerTransformInfo layerTransformInfo, boolean locked, boolean show, LayerShadow layerShadow, LayerOutline layerOutline, int mask) {
        if ((mask & 1) != 0) uri = source.uri;
        if ((mask & 2) != 0) title = source.title;
        if ((mask & 4) != 0) layerId = source.layerId;
        LayerTransformInfo newTransformInfo = (mask & 8) != 0 ? source.transformInfo : layerTransformInfo;
        boolean isLocked = (mask & 16) != 0 ? source.isLocked : locked;
        boolean isShow = (mask & 32) != 0 ? source.isShow : show;
        LayerShadow newShadow = (mask & 64) != 0 ? source.shadow : layerShadow;
        LayerOutline newOutline = (mask & 128) != 0 ? source.outline : layerOutline;
        // Dereferences source, so a null source throws even when the mask read none of its fields.
        source.getClass();
        // The copy requires a non-null uri and title, so copying an item built with either null
        // throws, whatever the mask.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(newTransformInfo, "transformInfo");
        Intrinsics.checkNotNullParameter(newShadow, "shadow");
        Intrinsics.checkNotNullParameter(newOutline, "outline");
        return new EditorMenuImageItem(uri, title, layerId, newTransformInfo, isLocked, isShow, newShadow, newOutline);
    }

    @Override // editor.menu.text.EditorMenuItem
    public final int getLayerId() {
        return this.layerId;
    }

    @Override // editor.menu.text.EditorMenuItem
    public final LayerOutline getOutline() {
        return this.outline;
    }

    /**
     * Checks run in field order and stop at the first difference. areEqual treats two nulls as
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorMenuImageItem)) {
            return false;
        }
        EditorMenuImageItem that = (EditorMenuImageItem) obj;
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
        // Calls hashCode on uri directly, with no null branch as in the background item, so the
        // uri must be set before hashing.
        int uriHash = this.uri.hashCode() * 31;
        int titleHash = i4.HashSteps.addString(this.title, uriHash, 31);
        int layerIdHash = IntHashSteps.addInt(this.layerId, titleHash, 31);
        int transformHash = this.transformInfo.hashCode();
        int result = (layerIdHash + transformHash) * 31;
        // Booleans enter the chain as 1 or 0.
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
        return "EditorMenuImageItem(uri=" + this.uri + ", title=" + this.title + ", layerId=" + this.layerId + ", transformInfo=" + this.transformInfo + ", isLocked=" + this.isLocked + ", isShow=" + this.isShow + ", shadow=" + this.shadow + ", outline=" + this.outline + ')';
    }
}
