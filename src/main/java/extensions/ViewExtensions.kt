@file:JvmName("ViewExtensions")

package extensions

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load

/** The coroutine scope of the lifecycle that hosts this view: its tree's owner, else its activity. */
val View.lifecycleScope
    get() = (ViewTreeLifecycleOwner.get(this) ?: context as LifecycleOwner).lifecycleScope

/** Fills the thumbnail with the colour when there is one, else loads the image at the uri. */
fun loadThumbnail(view: ImageView, color: String?, uri: Uri?) {
    if (color != null) {
        view.setImageDrawable(ColorDrawable(Color.parseColor(color)))
    } else {
        view.load(uri)
    }
}

/** Sets the font resource [font] on this text view, in [textStyle] (Typeface.NORMAL when null). */
fun TextView.applyFont(font: Int, textStyle: Int?) =
    setTypeface(ResourcesCompat.getFont(context, font), textStyle ?: Typeface.NORMAL)
