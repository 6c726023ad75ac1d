/*
 * Stores a layer's placement as center fractions of the parent and renders the layer into a
 * parent-sized bitmap. Callers change initialInfo through moveCenter or setTransform, and
 * placeAtCenter turns its stored center into view.x and view.y. transformInfo reads the same
 * values back from the live view, with the center divided by the parent's size.
 */
package app.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.core.view.drawToBitmap
import com.google.android.gms.internal.measurement.UiHelpers
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo

interface LayerTransform : LayerWrapper {
    var initialInfo: LayerTransformInfo

    /**
     * The arguments are pixel offsets of the view's left and top edges; half the view's size is
     * added to get its center, then divided by the parent's size. Example: view width 200, centerX
     * 100, parent width 1000 gives (100 + 100) / 1000 = 0.2. Only initialInfo changes here; the
     * view moves when placeAtCenter runs.
     */
    fun moveCenter(centerX: Float? = null, centerY: Float? = null) {
        if (view.width == 0 && parentView.width == 0) return
        if (centerX != null) {
            val newCenterX = (view.width / 2f + centerX) / parentView.width
            initialInfo = initialInfo.copy(centerX = newCenterX)
        }
        if (centerY != null) {
            val newCenterY = (view.height / 2f + centerY) / parentView.height
            initialInfo = initialInfo.copy(centerY = newCenterY)
        }
    }

    // Renders the view into a bitmap of the parent's size, keeping its scale, rotation and position.
    override fun renderBitmap(drawOnWhiteBackground: Boolean): Bitmap {
        val mainBitmap = Bitmap.createBitmap(parentView.width, parentView.height, Bitmap.Config.ARGB_8888)

        val pivotX = view.width / 2f
        val pivotY = view.height / 2f

        // Scaling and then rotating about the view's own center gives the same result as the
        // parent drawing the view.
        val matrix = Matrix().apply {
            postScale(view.scaleX, view.scaleY, pivotX, pivotY)
            postRotate(view.rotation, pivotX, pivotY)
        }

        // drawToBitmap draws the view without its own scale and rotation, so the matrix above has
        // to apply them.
        val fixedRotationBitmap = view.drawToBitmap()
        // Without this, the area outside the layer stays transparent.
        if (drawOnWhiteBackground) mainBitmap.eraseColor(Color.WHITE)
        // Fits the capture back into the view's bounds; when the capture is exactly the view's
        // size the factor is 1.
        val minScale = minOf(view.width.toFloat() / fixedRotationBitmap.width, view.height.toFloat() / fixedRotationBitmap.height)
        matrix.postScale(minScale, minScale, pivotX, pivotY)
        // Translation comes last so scale and rotation still pivot on the view's local center
        // before it is moved to its place in the parent.
        matrix.postTranslate(view.x, view.y)

        Canvas(mainBitmap).drawBitmap(fixedRotationBitmap, matrix, null)

        return mainBitmap
    }

    override val transformInfo: LayerTransformInfo
        get() {
            val position = UiHelpers.centerOf(view)
            val viewWidth = view.width
            val parentWidth = parentView.width
            val parentHeight = parentView.height
            return LayerTransformInfo(
                rotation = view.rotation,
                scaleX = view.scaleX,
                scaleY = view.scaleY,
                centerX = position.x / parentWidth,
                centerY = position.y / parentHeight,
                imageWidth = viewWidth,
                aspectWidth = parentWidth,
            )
        }

    /**
     * Inverse of the normalized center: centerX 0.5, parent width 1000 and view width 200 give x =
     * 500 - 100 = 400.
     */
    fun placeAtCenter(viewWidth: Int, viewHeight: Int, parentWidth: Int, parentHeight: Int) {
        view.x = initialInfo.centerX * parentWidth - 0.5f * viewWidth
        view.y = initialInfo.centerY * parentHeight - 0.5f * viewHeight
    }

    /**
     * Only rotation and scale go onto the view here; the stored center reaches the view through
     * placeAtCenter.
     */
    override fun setTransform(transformInfo: LayerTransformInfo) {
        initialInfo = transformInfo

        view.rotation = transformInfo.rotation
        view.scaleX = transformInfo.scaleX
        view.scaleY = transformInfo.scaleY
        view.requestLayout()
    }
}
