/*
 * Describes one text layer: its content, size, colour, alignment, font, optional style and letter
 * spacing, background and caps flag. It is passed between components as a Parcelable, for example
 * as the text dialog's fragment result, and writeToParcel and CREATOR share one field order.
 */
package ixvelio.app.magiccut.screen.editor.common

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.Keep

@Keep
data class TextItem(
    val id: String,
    val text: String = "",
    val textSize: Float = 24f,
    val textColor: Int = Color.BLACK,
    val gravity: Int = (Gravity.CENTER),
    val font: Int,
    val textStyle: Int? = null,
    val characterSpacing: Float? = 0f,
    val backgroundColor: Int = Color.TRANSPARENT,
    val allCaps: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeFloat(textSize)
        out.writeInt(textColor)
        out.writeInt(gravity)
        out.writeInt(font)
        // Each nullable field is written as a 0 or 1 presence flag, and the value follows only
        // when present; for example, a null textStyle writes just 0, while a textStyle of 2 writes
        // 1 and then 2.
        if (textStyle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(textStyle)
        }
        if (characterSpacing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(characterSpacing)
        }
        out.writeInt(backgroundColor)
        // The Boolean is stored as an Int, with 1 for true, and any non-zero value reads back as
        // true.
        out.writeInt(if (allCaps) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TextItem> {
        override fun createFromParcel(parcel: Parcel) = TextItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.run { parcel.readFloat() },
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TextItem?> {
            return arrayOfNulls(size)
        }
    }
}
