/*
 * A FrameLayout that stacks three LayerImageViews (a shadow, an outline and the main image) and
 * keeps them moving together. Each transform call goes to the main view, and the shadow and
 * outline transforms are then rebuilt from its transformInfo. The outline is made in a coroutine
 * by growing the image's alpha mask one pixel per radius step. Masks at regular radius checkpoints
 * are cached for later requests. When the outline finishes it triggers a shadow rebuild, because
 * the shadow is taken from the outline bitmap. Replacing the bitmap or detaching the view recycles
 * the cached masks.
 */
package app.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.google.android.gms.internal.ads.LayerOutlineUtils
import com.google.android.gms.internal.ads.LayerHelpers
import core.AppConfigs
import databinding.LayerWrapperBinding
import extensions.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerImageView
import utils.LayerShadowUtils
import kotlin.math.ceil
import kotlin.math.sqrt

abstract class LayerWrapperView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attr, defStyleAttr), LayerWrapper {

    /**
     * Assigned in init once the layout has been inflated into this view.
     */
    private val binding: LayerWrapperBinding
    open val mainView: LayerImageView get() = binding.main
    val outlineView: LayerImageView get() = binding.outline
    val shadowView: LayerImageView get() = binding.shadow
    val bitmap get() = mainView.bitmap

    /**
     * Equal values return early, so no new shadow job is started for the same shadow.
     */
    var shadow: LayerShadow = LayerShadow.None
        set(value) {
            if (field == value) return
            field = value
            refreshShadowBitmap()
        }

    /**
     * Equal values return early, so the outline, which is costly to rebuild, is not rebuilt for
     * the same outline.
     */
    var outline: LayerOutline = LayerOutline.None
        set(value) {
            if (field == value) return
            field = value
            refreshOutlineBitmap()
        }

    /**
     * Dilated outline masks kept at checkpoint radii, each with the step counter that goes with
     * it. The bitmaps belong to this list and are recycled in clearMaskCache.
     */
    private val maskCache = mutableListOf<MaskCacheEntry>()
    /**
     * Each refresh cancels the previous job, so an older job stopped at a suspension point does
     * not overwrite a newer result.
     */
    private var outlineJob: Job? = null
    private var shadowJob: Job? = null

    override val transformInfo: LayerTransformInfo get() = mainView.transformInfo
    override val view: View get() = this

    init {
        LayoutInflater.from(context).inflate(R.layout.view_layer_wrapper, this)
        binding = LayerWrapperBinding.bind(this)
    }

    /**
     * Each transform call below follows the same pattern: move the main view, then rebuild the
     * shadow and outline transforms from its new transformInfo.
     */
    final override fun translateX(xPixels: Float) {
        mainView.translateX(xPixels)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    final override fun translateY(yPixels: Float) {
        mainView.translateY(yPixels)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    final override fun rotate(angle: Float) {
        mainView.rotate(angle)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    final override fun scaleX(scaleX: Float) {
        mainView.scaleX(scaleX)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    final override fun scaleY(scaleY: Float) {
        mainView.scaleY(scaleY)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    /**
     * Entries are unusable after this, which is why the list is emptied in the same call.
     */
    fun clearMaskCache() {
        maskCache.forEach { it.bitmap.recycle() }
        maskCache.clear()
    }

    fun refreshOutlineBitmap() {
        outlineJob?.cancel()
        outlineJob = lifecycleScope.launch {
            // The bitmap and outline are read once when the job starts, so the whole computation
            // uses the same inputs.
            val bitmap = bitmap
            val outline = outline
            val radius = outline.outlineSize
            // Resume from a cached mask whose radius does not exceed the requested one.
            maskCache.sortBy { it.radius }
            val cached = maskCache.firstOrNull { it.radius <= radius }
            // Produces no outline for a None outline, a missing bitmap or a radius of 0, and the
            // outline view is then cleared.
            val outlineBitmap = if (!LayerOutlineUtils.isNone(outline) && bitmap != null && radius != 0) {
                // The cached mask is copied because mask is recycled at the end, and the cache
                // entry must stay valid.
                val mask = cached?.bitmap?.copy(Bitmap.Config.ALPHA_8, true) ?: LayerHelpers.alphaMask(bitmap)
                // With no cache, growth starts at radius 0 with a step counter of 2.
                val startRadius = cached?.radius ?: 0
                var startSteps = cached?.steps ?: 2
                // The canvas leaves radius pixels on every side. Example: a 100x80 image with
                // radius 10 gives 120x100, and a cached radius-5 mask (110x90) is centered at left
                // 5, top 5.
                val maskWidth = bitmap.width + 2 * radius
                val maskHeight = bitmap.height + 2 * radius
                val outlineMask = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ALPHA_8)
                val left = (outlineMask.width - mask.width) / 2f
                val top = (outlineMask.height - mask.height) / 2f
                val canvas = Canvas(outlineMask)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                canvas.drawBitmap(mask, left, top, paint)
                // Dilate the mask one pixel per step; diagonal neighbours are added when
                // the rounded diagonal distance matches the current radius.
                for (r in startRadius + 1 until radius + 1) {
                    // Drawing from a frozen copy makes each pass grow the mask from the previous
                    // ring only, not from pixels added in the same pass.
                    val cloned = outlineMask.copy(Bitmap.Config.ALPHA_8, false)
                    canvas.drawBitmap(cloned, 0f, 1f, paint)
                    canvas.drawBitmap(cloned, 1f, 0f, paint)
                    canvas.drawBitmap(cloned, 0f, -1f, paint)
                    canvas.drawBitmap(cloned, -1f, 0f, paint)
                    // Example: steps 2 gives a = 1, b = 1 and a distance of about 1.414. The
                    // configured fraction decides whether that becomes 1 or 2. When it equals r,
                    // the diagonals are drawn and the counter advances by 2 instead of 1.
                    val a: Int = startSteps / 2
                    val b: Int = startSteps - a
                    // The counter value before this iteration's increments is what goes into the
                    // cache entry.
                    val steps = startSteps
                    val fd = sqrt((a * a + b * b).toFloat())
                    val intd = fd.toInt().run {
                        if (fd - this < AppConfigs.editorConfig.getFormattedOutlineCrossRound()) this else ceil(fd).toInt()
                    }
                    if (intd == r) {
                        canvas.drawBitmap(cloned, 1f, 1f, paint)
                        canvas.drawBitmap(cloned, 1f, -1f, paint)
                        canvas.drawBitmap(cloned, -1f, 1f, paint)
                        canvas.drawBitmap(cloned, -1f, -1f, paint)
                        startSteps++
                    }
                    startSteps++
                    cloned.recycle()

                    // Only every interval-th radius is saved, and a radius already in the cache is
                    // not added again.
                    if (r % AppConfigs.editorConfig.getFormattedOutlineCacheInterval() == 0) {
                        val entry = MaskCacheEntry(
                            radius = r,
                            steps = steps,
                            bitmap = outlineMask.copy(Bitmap.Config.ALPHA_8, false),
                        )
                        if (maskCache.none { it.radius == entry.radius }) {
                            maskCache.add(entry)
                        }
                    }
                }
                val result = LayerHelpers.blurredMask(outline.blur, outline.color, outlineMask)
                // Both intermediate masks are recycled once blurredMask has returned.
                mask.recycle()
                outlineMask.recycle()
                result
            } else {
                null
            }
            outlineView.setImageBitmap(outlineBitmap)
            updateOutlineTransform(transformInfo)
            // The shadow comes from the outline bitmap, so it is rebuilt after the new outline is
            // in place.
            refreshShadowBitmap()
        }
    }

    fun refreshShadowBitmap() {
        shadowJob?.cancel()
        shadowJob = lifecycleScope.launch {
            // Uses the outline bitmap when there is one, so the shadow covers the outline too;
            // otherwise it uses the plain image.
            val outlineBitmap = outlineView.bitmap ?: bitmap
            val shadow = shadow
            val shadowBitmap = if (LayerShadowUtils.isNone(shadow) || outlineBitmap == null) {
                null
            } else {
                val blur = shadow.blur
                // The shadow color's alpha is replaced with the intensity value.
                val color = ColorUtils.setAlphaComponent(shadow.color, shadow.intensity255)
                val mask = LayerHelpers.alphaMask(outlineBitmap)
                val result = LayerHelpers.blurredMask(blur, color, mask)
                mask.recycle()
                result
            }
            shadowView.setImageBitmap(shadowBitmap)
            updateShadowTransform(transformInfo)
        }
    }

    /**
     * The outline bitmap is wider than the image by twice the radius, so imageWidth is scaled by
     * the ratio of the two widths. Example: 300 * 120 / 100 = 360. Multiplying before dividing
     * keeps integer precision.
     */
    fun updateOutlineTransform(transformInfo: LayerTransformInfo) {
        val imageWidth = if (bitmap != null && outlineView.bitmap != null) {
            transformInfo.imageWidth * outlineView.bitmap!!.width / bitmap!!.width
        } else {
            transformInfo.imageWidth
        }
        outlineView.setTransform(
            transformInfo.copy(imageWidth = imageWidth),
        )
    }

    /**
     * Same width scaling as the outline, plus the shadow's center offset, which is added to the
     * fractional center.
     */
    fun updateShadowTransform(transformInfo: LayerTransformInfo) {
        val imageWidth = if (bitmap != null && shadowView.bitmap != null) {
            transformInfo.imageWidth * shadowView.bitmap!!.width / bitmap!!.width
        } else {
            transformInfo.imageWidth
        }
        shadowView.setTransform(
            transformInfo.copy(
                centerX = transformInfo.centerX + shadow.deltaCenterX,
                centerY = transformInfo.centerY + shadow.deltaCenterY,
                imageWidth = imageWidth,
            ),
        )
    }

    /**
     * Frees the cached mask bitmaps when the view leaves the window.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearMaskCache()
    }

    fun setBitmap(bitmap: Bitmap?) {
        mainView.setImageBitmap(bitmap)
    }

    /**
     * Shadow first and main last, so the image ends up on top, as in the view stack.
     */
    override suspend fun drawToCanvas(canvas: Canvas) {
        shadowView.drawToCanvas(canvas)
        outlineView.drawToCanvas(canvas)
        mainView.drawToCanvas(canvas)
    }

    /**
     * Only the main image is rendered; the shadow and outline are left out.
     */
    override fun renderBitmap(drawOnWhiteBackground: Boolean): Bitmap {
        return mainView.renderBitmap(drawOnWhiteBackground)
    }

    override fun setTransform(transformInfo: LayerTransformInfo) {
        mainView.setTransform(transformInfo)
        updateShadowTransform(transformInfo)
        updateOutlineTransform(transformInfo)
    }

    /**
     * The cache is cleared first because its masks came from the old bitmap. The outline refresh
     * runs the shadow refresh again once it finishes.
     */
    open fun setWrapperBitmap(bitmap: Bitmap) {
        clearMaskCache()
        setBitmap(bitmap)
        refreshShadowBitmap()
        refreshOutlineBitmap()
    }
}
