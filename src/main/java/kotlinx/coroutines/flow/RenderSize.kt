package kotlinx.coroutines.flow

import android.content.Context
import com.google.android.gms.internal.ads.ag0
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.screen.editor.common.TextItem

/** The width of [textItem] in the template's pixels, for a canvas [aspectRatio] wide across the screen. */
fun getRenderSize(context: Context, textItem: TextItem, aspectRatio: AspectRatio): Int =
    ag0.l(textItem, context).width * aspectRatio.width / context.resources.displayMetrics.widthPixels
