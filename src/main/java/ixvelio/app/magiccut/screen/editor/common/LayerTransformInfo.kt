/*
 * Holds a layer's rotation, per-axis scale, center point and two widths, which default to no
 * rotation, a scale of 1, a center of 0.5 and widths of -1. It is a Parcelable: writeToParcel
 * writes the seven fields in declaration order, and CREATOR reads them back in that same order.
 */
package ixvelio.app.magiccut.screen.editor.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LayerTransformInfo(
    val rotation: Float = 0f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val centerX: Float = 0.5f,
    val centerY: Float = 0.5f,
    val imageWidth: Int = -1,
    val aspectWidth: Int = -1
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(rotation)
        out.writeFloat(scaleX)
        out.writeFloat(scaleY)
        out.writeFloat(centerX)
        out.writeFloat(centerY)
        out.writeInt(imageWidth)
        out.writeInt(aspectWidth)
    }

    companion object CREATOR : Parcelable.Creator<LayerTransformInfo> {
        /**
         * The reads must match the write order exactly, because a Parcel stores only raw values
         * without field names, so swapping two reads would silently mix up fields.
         */
        override fun createFromParcel(parcel: Parcel) = LayerTransformInfo(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<LayerTransformInfo?> {
            return arrayOfNulls(size)
        }
    }
}
