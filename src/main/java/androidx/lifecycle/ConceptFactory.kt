package androidx.lifecycle

import detection.ObjectData
import gj.BitmapHandler
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Image
import ixvelio.app.magiccut.data.template.Position

/** An image made a concept. */
object ConceptFactory {
    /** [objectData]'s image as a concept in the middle of a canvas [aspectRatio] wide, half as wide as it. */
    @JvmStatic
    fun fromObject(objectData: ObjectData, aspectRatio: AspectRatio): Concept {
        val size = BitmapHandler().getBitmapSize(objectData.uri)
        val width = aspectRatio.width / 2
        val height = if (size != null) width * size.height / size.width else width
        return Concept(Image(objectData.uri.toString(), width, height), null, Position(0f, 1f, Center(0.5f, 0.5f)))
    }
}
