/*
 * Shows a background layer that is either a solid color or an image loaded with Coil, and draws it
 * again onto an export canvas in drawToCanvas. setData resets the view's transform and cached
 * state, applies the item's color or starts an async image load, then applies the saved transform
 * and the lock and visibility flags. After each layout the view is placed through placeAtCenter,
 * and once aspectRatio is set the view measures to that ratio and setX/setY also call moveCenter.
 */
package ixvelio.app.magiccut.screen.editor.main.preview.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Size
import android.view.View

import androidx.core.graphics.createBitmap
import androidx.core.view.isVisible
import coil.Coil

import app.layer.LayerTransform

import preview.BackgroundBitmapTarget

import app.view.BitmapTarget

import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.material.imageview.ShapeableImageView

import editor.menu.text.EditorMenuBackgroundItem as BackgroundMenuItem

import coil.request.ImageRequest

import kotlinx.coroutines.suspendCancellableCoroutine

import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo

class LayerBackgroundView(context: Context, attrs: AttributeSet? = null) :
    ShapeableImageView(context, attrs), LayerTransform {

    /**
     * Null means the view measures normally. setData clears it, and while it is null setX/setY
     * skip moveCenter.
     */
    var aspectRatio: Float? = null
    /**
     * Set only by setData. drawToCanvas reads it, so calling that first throws an
     * uninitialized-property error.
     */
    lateinit var backgroundItem: BackgroundMenuItem
    override var initialInfo: LayerTransformInfo = LayerTransformInfo()

    override val view: View
        get() = this@LayerBackgroundView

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

    override suspend fun drawToCanvas(canvas: Canvas) {
        val info = transformInfo
        val color = backgroundItem.color
        // Color takes precedence over uri, the same rule setData follows.
        if (color != null) {
            // A solid bitmap of the view's size lets the color branch draw through the same LayerHelpers.drawLayer
            // call as images. It is recycled right after.
            val bm = createBitmap(width, height).apply {
                eraseColor(Color.parseColor(color))
            }
            LayerHelpers.drawLayer(canvas, bm, info)
            bm.recycle()
        } else {
            val uri = backgroundItem.uri ?: return
            // Load the image and suspend until the target delivers the bitmap (or null)
            val bitmap = suspendCancellableCoroutine<Bitmap?> { c ->
                val builder = ImageRequest.Builder(context)
                builder.data(uri)
                builder.target(BitmapTarget(c, c))
                val request = builder.build()
                Coil.imageLoader(context).enqueue(request)
            } ?: return
            // A null result has already returned above without drawing. A loaded bitmap is
            // recycled once drawn.
            LayerHelpers.drawLayer(canvas, bitmap, info)
            bitmap.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (parent as? View)?.let {
            // Passes the new size and the parent's size to placeAtCenter after each layout. This
            // is skipped when the parent is not a View.
            placeAtCenter(
                viewWidth = right - left,
                viewHeight = bottom - top,
                parentWidth = it.width,
                parentHeight = it.height
            )
        }
    }

    override fun setX(x: Float) {
        super.setX(x)
        if (aspectRatio == null) return
        moveCenter(centerX = x)
    }

    override fun setY(y: Float) {
        super.setY(y)
        if (aspectRatio == null) return
        moveCenter(centerY = y)
    }

    fun setData(backgroundItem: BackgroundMenuItem) {
        // Clears every transform and the ratio from the previous item first, so none of it carries
        // over before setTransform applies the saved values.
        rotation = 0f
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        aspectRatio = null

        // Removing the old image and color keeps the previous background from showing while a new
        // image loads.
        setImageBitmap(null)
        setBackgroundColor(Color.TRANSPARENT)

        this.backgroundItem = backgroundItem
        val color = backgroundItem.color
        if (color != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            setBackgroundColor(Color.parseColor(color))
        } else {
            val uri = backgroundItem.uri
            if (uri != null) {
                val builder = ImageRequest.Builder(context)
                builder.data(uri)
                // The request is only enqueued, so its result reaches BackgroundBitmapTarget after
                // setData has returned.
                builder.target(BackgroundBitmapTarget(this))
                val request = builder.build()
                Coil.imageLoader(context).enqueue(request)
            }
        }

        setTransform(backgroundItem.transformInfo)

        // A locked item is disabled, and a hidden one is made GONE by isVisible = false.
        isEnabled = !backgroundItem.isLocked
        isVisible = backgroundItem.isShow
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        aspectRatio?.let { ratio ->
            val widthSize: Int = View.MeasureSpec.getSize(widthMeasureSpec)
            val heightSize: Int = View.MeasureSpec.getSize(heightMeasureSpec)

            // Produces a size with the given ratio that covers both available dimensions and
            // overflows one: 1000x500 with ratio 1 gives 1000x1000, and so does 500x1000.
            val useWidth = widthSize.toFloat() / heightSize.toFloat() < ratio
            val size = if (useWidth) {
                Size((heightSize * ratio).toInt(), heightSize)
            } else {
                Size(widthSize, (widthSize / ratio).toInt())
            }
            setMeasuredDimension(
                size.width, size.height
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
