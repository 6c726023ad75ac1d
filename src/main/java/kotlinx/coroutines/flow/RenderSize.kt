package kotlinx.coroutines.flow

import android.content.Context
import com.google.android.gms.internal.ads.LayerHelpers
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.screen.editor.common.TextItem

/** The width of [textItem] in the template's pixels, for a canvas [aspectRatio] wide across the screen. */
fun getRenderSize(context: Context, textItem: TextItem, aspectRatio: AspectRatio): Int =
    LayerHelpers.textBitmap(textItem, context).width * aspectRatio.width / context.resources.displayMetrics.widthPixels
