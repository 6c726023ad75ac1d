package androidx.lifecycle

import android.content.Context
import coil.Coil
import coil.ImageLoader
import detection.ObjectData
import gj.BitmapHandler
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Image
import ixvelio.app.magiccut.data.template.Position

/** The app's image loader (f(context); b(request) enqueues), and h, an image made a concept. */
class s0_2 private constructor(private val loader: ImageLoader) {
    fun b(request: d3.g_2) = loader.enqueue(request.request)

    fun b(request: coil.request.ImageRequest) = loader.enqueue(request)

    companion object {
        @JvmStatic
        fun f(context: Context) = s0_2(Coil.imageLoader(context))

        /** [objectData]'s image as a concept in the middle of a canvas [aspectRatio] wide, half as wide as it. */
        @JvmStatic
        fun h(objectData: ObjectData, aspectRatio: AspectRatio): Concept {
            val size = BitmapHandler().getBitmapSize(objectData.uri)
            val width = aspectRatio.width / 2
            val height = if (size != null) width * size.height / size.width else width
            return Concept(Image(objectData.uri.toString(), width, height), null, Position(0f, 1f, Center(0.5f, 0.5f)))
        }
    }
}
