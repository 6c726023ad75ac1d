/*
 * Shows a layer bitmap scaled to the view's width and draws it onto an export canvas with the same
 * transform data. The view owns its bitmap and recycles it when the bitmap is replaced or the view
 * is detached. Measuring sizes the view from the available width and initialInfo's
 * imageWidth/aspectWidth ratio, and layout places it through placeAtCenter relative to parentView.
 * The position, rotation and scale setters keep moveCenter and initialInfo in step with the view.
 */
package ixvelio.app.magiccut.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

import com.google.android.gms.internal.ads.LayerHelpers

import app.layer.LayerTransform

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo

open class LayerImageView(context: Context, attrs: AttributeSet?) :
    View(context, attrs), LayerTransform {

    var bitmap: Bitmap? = null
    override var initialInfo: LayerTransformInfo = LayerTransformInfo()

    override val view: View
        get() = this@LayerImageView

    /**
     * The previous bitmap is recycled, so callers must not draw it after handing over a new one.
     * Layout is requested because the measured size depends on the bitmap.
     */
    fun setImageBitmap(bm: Bitmap?) {
        bitmap?.recycle()
        bitmap = bm
        requestLayout()
        invalidate()
    }

    override fun translateX(xPixels: Float) {
        view.x = xPixels
    }

    override fun translateY(yPixels: Float) {
        view.y = yPixels
    }

    override fun rotate(angle: Float) {
        view.rotation = angle
    }

    override fun scaleX(scale: Float) {
        view.scaleX = scale
    }

    override fun scaleY(scale: Float) {
        view.scaleY = scale
    }

    /**
     * Overrides the inherited imageWidth and aspectWidth with initialInfo's values, the same ones
     * onMeasure sizes the view from.
     */
    override val transformInfo: LayerTransformInfo
        get() {
            val info = super.transformInfo
            return info.copy(
                imageWidth = initialInfo.imageWidth,
                aspectWidth = initialInfo.aspectWidth,
            )
        }

    override suspend fun drawToCanvas(canvas: Canvas) {
        val info = transformInfo
        bitmap?.let {
            LayerHelpers.drawLayer(canvas, it, info)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bitmap?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas.drawBitmap(it, Matrix().apply {
                // A uniform scale makes the bitmap's width fill the view: 500 px into 1000 gives
                // 2.
                val s = width / it.width.toFloat()
                postScale(s, s)
            }, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeAtCenter(
            viewWidth = right - left,
            viewHeight = bottom - top,
            parentWidth = parentView.width,
            parentHeight = parentView.height
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        bitmap?.let {
            val wSize = View.MeasureSpec.getSize(widthMeasureSpec)
            // Width is the available width times imageWidth/aspectWidth. Height keeps the bitmap's
            // aspect, multiplying before the integer division: 1000 with 300/600 gives 500, and a
            // 400x200 bitmap then gives 200*500/400 = 250.
            val wChild = (wSize.toFloat() * initialInfo.imageWidth / initialInfo.aspectWidth).toInt()
            val hChild = it.height * wChild
            setMeasuredDimension(
                wChild,
                hChild / it.width
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setX(x: Float) {
        super.setX(x)
        // Unlike LayerBackgroundView, this view moves its center on every x and y change.
        moveCenter(centerX = x)
    }

    override fun setY(y: Float) {
        super.setY(y)
        moveCenter(centerY = y)
    }

    override fun setRotation(rotation: Float) {
        super.setRotation(rotation)
        // Rotation and scale are mirrored into initialInfo, so it follows the view's current
        // state.
        initialInfo = initialInfo.copy(
            rotation = rotation
        )
    }

    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        initialInfo = initialInfo.copy(
            scaleX = scaleX
        )
    }

    override fun setScaleY(scaleY: Float) {
        super.setScaleY(scaleY)
        initialInfo = initialInfo.copy(
            scaleY = scaleY
        )
    }
}
