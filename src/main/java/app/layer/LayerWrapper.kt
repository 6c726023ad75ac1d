/*
 * Defines the contract for an editor layer: incremental transforms, reading and setting a
 * LayerTransformInfo, and drawing the layer to a canvas or a bitmap.
 */
package app.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo

interface LayerWrapper {

    fun translateX(xPixels: Float)

    fun translateY(yPixels: Float)

    fun rotate(angle: Float)

    fun scaleX(scaleX: Float)

    fun scaleY(scaleY: Float)

    /**
     * The cast throws if the view has no parent, so this is valid only while the view is attached.
     */
    val parentView: View
        get() = view.parent as View

    val transformInfo: LayerTransformInfo

    val view: View

    suspend fun drawToCanvas(canvas: Canvas)

    fun renderBitmap(drawOnWhiteBackground: Boolean): Bitmap

    fun setTransform(transformInfo: LayerTransformInfo)
}
