package extensions

import android.widget.TextView
import ixvelio.app.magiccut.screen.editor.common.TextItem

/**
 * Puts a text style's font on a text view. Kept here rather than in a root package `fonts`, whose
 * folder on the class path would hide the `fonts/` folder that Robolectric's native graphics reads.
 */
object TextViewFonts {
    /** The item's font, font style and, when it has one, letter spacing. */
    fun applyTextItem(view: TextView, item: TextItem) {
        setFontAndStyle(view, item.font, item.textStyle)
        item.characterSpacing?.let { view.letterSpacing = it }
    }

    fun setFontAndStyle(view: TextView, font: Int, textStyle: Int?) = view.applyFont(font, textStyle)
}
