/*
 * Draws a template preview: a background from a color, a transparent-square drawable or a remote
 * image, with each concept's image or text bitmap placed on top by its position. setTemplate
 * stores the template and sets the background. onMeasure asks the hosting BaseTemplateActivity to
 * load each concept image, then invalidates. onDraw looks those bitmaps up in the activity's
 * bitmaps map by the same optimized path, skipping any not yet present. Both steps require the
 * context to be a BaseTemplateActivity.
 */
package ixvelio.app.magiccut.screen.home.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.gms.internal.ads.Booleans
import com.google.android.gms.internal.ads.ViewHelpers
import extensions.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.AppUtils
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.home.BaseTemplateActivity

class HomeTemplatePreview : View {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private val cornerRadius = ViewHelpers.dpToPx(12f).toFloat()
    /**
     * Half the screen width is passed to getOptimizePath in both onMeasure and onDraw, so the load
     * key and the lookup key match.
     */
    private val previewWidth = Resources.getSystem().displayMetrics.widthPixels / 2
    private var template: Template? = null

    fun setTemplate(template: Template) {
        this.template = template

        val background = template.background
        // "#00000000" is fully transparent ARGB and gets the drawable instead; any other color
        // goes through Color.parseColor, which throws IllegalArgumentException on an unrecognized
        // format.
        if (Booleans.isTrue(background.color?.let { it == "#00000000" })) {
            setBackgroundResource(R.drawable.im_transparent_square)
        } else {
            background.color?.let {
                setBackgroundColor(Color.parseColor(it))
            } ?: run {
                // The background image is used only when color is null.
                background.image?.let { image ->
                    val url = image.getOptimizePath(previewWidth)
                    val previewLoadListener = PreviewLoadListener(this)
                    val request = ImageRequest.Builder(context)
                        .data(url)
                        .transformations(RoundedCornersTransformation(cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                        .target(previewLoadListener)
                        .build()

                    // The request is enqueued asynchronously, so the image background arrives
                    // after setTemplate returns.
                    context.imageLoader.enqueue(request)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing beyond the background is drawn until setTemplate has been called.
        val template = template ?: return

        lifecycleScope.launch {
            template.concepts.filterNotNull().forEach { concept ->
                concept.image?.let { image ->
                    val pos = concept.position
                    val template = this@HomeTemplatePreview.template ?: return@forEach
                    // The cast throws ClassCastException if the view is hosted by any other
                    // context.
                    val activity = context as BaseTemplateActivity
                    val path = image.getOptimizePath(previewWidth).orEmpty()
                    // A concept whose bitmap is not cached yet is skipped; the invalidate in
                    // onMeasure redraws once loads have been requested.
                    val bitmap = activity.bitmaps[path] ?: return@forEach
                    val matrix = Matrix()
                    // Centers the bitmap, scales it so its template width maps onto the view,
                    // rotates and applies the concept scale about the view center, then shifts by
                    // the center offset. For example, view 540, aspectRatio.width 1080,
                    // image.width 540, bitmap 270 gives scale 540/1080*540/270 = 1.0; center.x
                    // 0.75 moves it 135 px right.
                    matrix.postTranslate((width - bitmap.width) / 2f, (height - bitmap.height) / 2f)
                    val px = width / 2f
                    val py = height / 2f
                    val scale = (width.toFloat() / template.aspectRatio.width * image.width / bitmap.width)
                    matrix.postScale(scale, scale, px, py)
                    matrix.postRotate(pos.rotation, px, py)
                    matrix.postScale(pos.scale, pos.scale, px, py)
                    matrix.postTranslate((pos.center.x - 0.5f) * width, (pos.center.y - 0.5f) * height)

                    canvas.drawBitmap(bitmap, matrix, null)
                    // This skips the text branch, so a concept with both an image and text draws
                    // only the image.
                    return@forEach
                }

                // draw text
                concept.text?.let { text ->
                    val pos = concept.position
                    val template = this@HomeTemplatePreview.template ?: return@forEach
                    val textItem = AppUtils.toTextItem(text)
                    // The text bitmap is rebuilt on every draw rather than cached.
                    val bitmap = LayerHelpers.textBitmap(textItem, context)

                    val matrix = Matrix()
                    matrix.postTranslate((width - bitmap.width) / 2f, (height - bitmap.height) / 2f)
                    val px = width / 2f
                    val py = height / 2f
                    // Uses the same placement as images, with text.width as the template-space
                    // width.
                    val scale = (width.toFloat() / template.aspectRatio.width * text.width / bitmap.width)
                    matrix.postScale(scale, scale, px, py)
                    matrix.postRotate(pos.rotation, px, py)
                    matrix.postScale(pos.scale, pos.scale, px, py)
                    matrix.postTranslate((pos.center.x - 0.5f) * width, (pos.center.y - 0.5f) * height)

                    canvas.drawBitmap(bitmap, matrix, null)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // load bitmaps
        template?.let { template ->
            lifecycleScope.launch {
                // Null concepts are dropped and only image concepts are loaded; text is rendered
                // directly in onDraw.
                template.concepts.filterNotNull().forEach { concept ->
                    concept.image?.let { image ->
                        val activity = context as BaseTemplateActivity
                        val path = image.getOptimizePath(previewWidth).orEmpty()
                        activity.loadConceptBitmap(path)
                    }
                }
                // Invalidates once, after loadConceptBitmap has been called for every image
                // concept, so onDraw can find the cached bitmaps.
                invalidate()
            }
        }
    }
}
