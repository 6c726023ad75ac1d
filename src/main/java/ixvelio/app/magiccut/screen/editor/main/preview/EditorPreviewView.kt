package ixvelio.app.magiccut.screen.editor.main.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import app.layer.LayerWrapper
import app.layer.LayerWrapperView
import com.google.android.gms.internal.ads.LayerHelpers
import com.google.android.gms.internal.ads.ViewHelpers
import editor.menu.text.EditorMenuBackgroundItem
import editor.menu.text.EditorMenuImageItem
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import kotlin.jvm.internal.Ref
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.editor.common.LayerTransformInfo
import ixvelio.app.magiccut.screen.editor.common.TextItem
import ixvelio.app.magiccut.screen.editor.main.model.LayerOutline
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerBackgroundView
import ixvelio.app.magiccut.screen.editor.main.preview.layer.LayerBoundaryView
import preview.LayerImageWrapperView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * The layer editor's canvas. The background view is the bottom child, one view per layer sits
 * above it (the view id is the layer id, later children are on top), and the selection frame with
 * its delete and more buttons is the top child.
 */
class EditorPreviewView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val backgroundId: Int = View.generateViewId()
    private val backgroundView = LayerBackgroundView(context)
    val backgroundTransformInfo: LayerTransformInfo get() = backgroundView.transformInfo

    private val buttonSize = ViewHelpers.dpToPx(24f)
    private val boundary = LayerBoundaryView(context, null)
    private val deleteButton = ImageView(context)
    private val moreButton = ImageView(context)
    private val frame = FrameLayout(context)
    private val pendingUpdate = Ref.ObjectRef<Function0<Unit>>()

    private var selectedView: View? = null
    private var singleTapListener: ((View) -> Unit)? = null
    private var transformListener: ((View, LayerTransformInfo, LayerTransformInfo) -> Unit)? = null
    private var deleteCallback: ((Int) -> Unit)? = null
    private var moreCallback: ((View, Int) -> Unit)? = null

    // The layer being moved by the current touch, its transform when the touch began, and the
    // touch's focus, span and angle at the last event.
    private var gestureView: View? = null
    private var gestureStart: LayerTransformInfo? = null
    private var isTransforming = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e.x, e.y)
            return true
        }
    }).apply { setIsLongpressEnabled(false) }

    init {
        backgroundView.id = backgroundId
        backgroundView.setData(EditorMenuBackgroundItem("", backgroundId))
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The dashed rectangle is inset by half a button, so the buttons sit on its corners.
        boundary.spacing = buttonSize / 2f
        frame.addView(boundary, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        deleteButton.setImageResource(R.drawable.ic_layer_delete)
        deleteButton.setOnClickListener { selectedView?.let { deleteCallback?.invoke(it.id) } }
        frame.addView(deleteButton, LayoutParams(buttonSize, buttonSize, Gravity.TOP or Gravity.START))
        moreButton.setImageResource(R.drawable.ic_more)
        moreButton.setOnClickListener { showMoreMenu(it) }
        frame.addView(moreButton, LayoutParams(buttonSize, buttonSize, Gravity.TOP or Gravity.END))
        frame.visibility = GONE
        addView(frame, LayoutParams(0, 0))
    }

    fun setOnSingTapListener(listener: (View) -> Unit) {
        singleTapListener = listener
    }

    fun setOnTransformListener(listener: (View, LayerTransformInfo, LayerTransformInfo) -> Unit) {
        transformListener = listener
    }

    fun setDeleteCallback(callback: (Int) -> Unit) {
        deleteCallback = callback
    }

    fun setMoreCallback(callback: (View, Int) -> Unit) {
        moreCallback = callback
    }

    fun addLayer(item: EditorMenuItem) {
        val view = when {
            findLayer(item.layerId) != null -> null
            item is EditorMenuImageItem -> LayerImageWrapperView(context)
            item is EditorMenuTextItem -> TextLayerView(context)
            else -> null
        }
        if (view != null) {
            view.id = item.layerId
            addView(view, indexOfChild(frame), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        updateLayer(item)
    }

    fun updateLayer(item: EditorMenuItem) {
        when (item) {
            is EditorMenuBackgroundItem -> backgroundView.setData(item)
            is EditorMenuImageItem -> (findLayer(item.layerId) as? LayerImageWrapperView)?.setData(item)
            is EditorMenuTextItem -> (findLayer(item.layerId) as? TextLayerView)?.setData(item)
        }
        refreshFrame()
    }

    fun removeLayer(layerId: Int) {
        val view = layerViews().firstOrNull { it.id == layerId } ?: return
        if (view === selectedView) clearSelection()
        removeView(view)
    }

    /** Stacks the layer views in the order of the ids, the first at the bottom. */
    fun reorderLayers(layerIds: List<Int>) {
        // bringChildToFront moves a child without detaching it, so the layer bitmaps stay alive.
        layerIds.forEach { id -> layerViews().firstOrNull { it.id == id }?.let(::bringChildToFront) }
        bringChildToFront(frame)
    }

    fun getLayerTransform(layerId: Int): LayerTransformInfo? = (findLayer(layerId) as? LayerWrapper)?.transformInfo

    fun setLayerTransform(layerId: Int, transformInfo: LayerTransformInfo) {
        (findLayer(layerId) as? LayerWrapper)?.setTransform(transformInfo)
        refreshFrame()
    }

    fun flipHorizontal(layerId: Int) = changeTransform(layerId) { it.scaleX(-it.transformInfo.scaleX) }

    fun flipVertical(layerId: Int) = changeTransform(layerId) { it.scaleY(-it.transformInfo.scaleY) }

    fun rotate90(layerId: Int) = changeTransform(layerId) { it.rotate((it.transformInfo.rotation + 90f) % 360f) }

    /** Changes a layer's transform and tells the transform listener, as a gesture does. */
    private fun changeTransform(layerId: Int, change: (LayerWrapper) -> Unit) {
        val layer = findLayer(layerId) as? LayerWrapper ?: return
        val before = layer.transformInfo
        change(layer)
        refreshFrame()
        transformListener?.invoke(layer as View, before, layer.transformInfo)
    }

    fun setLayerLocked(layerId: Int, isLocked: Boolean) {
        findLayer(layerId)?.isEnabled = !isLocked
    }

    fun setLayerVisible(layerId: Int, isVisible: Boolean) {
        findLayer(layerId)?.isVisible = isVisible
        refreshFrame()
    }

    fun setLayerShadow(layerId: Int, shadow: LayerShadow) {
        (findLayer(layerId) as? LayerWrapperView)?.shadow = shadow
    }

    fun setLayerOutline(layerId: Int, outline: LayerOutline) {
        (findLayer(layerId) as? LayerWrapperView)?.outline = outline
    }

    fun selectLayer(layerId: Int) {
        val view = findLayer(layerId) ?: return
        selectedView?.isSelected = false
        view.isSelected = true
        selectedView = view
        refreshFrame()
    }

    fun clearSelection() {
        selectedView?.isSelected = false
        selectedView = null
        frame.visibility = GONE
    }

    /** Fits the frame around the layer shown by view, or hides it when view is not the selection. */
    fun updateBounder(view: View) {
        if (view !== selectedView || !view.isVisible) {
            frame.visibility = GONE
            return
        }
        val target = (view as? LayerWrapperView)?.mainView ?: view
        val width = (target.width * abs(target.scaleX)).roundToInt() + buttonSize
        val height = (target.height * abs(target.scaleY)).roundToInt() + buttonSize
        val params = frame.layoutParams
        if (params.width != width || params.height != height) {
            params.width = width
            params.height = height
            frame.layoutParams = params
        }
        frame.x = target.x + target.width / 2f - width / 2f
        frame.y = target.y + target.height / 2f - height / 2f
        frame.rotation = target.rotation
        frame.visibility = VISIBLE
    }

    /** Shows the delete and more buttons for layers; the background has neither. */
    fun updateObjectMenu(view: View) {
        deleteButton.isVisible = view !== backgroundView
        moreButton.isVisible = view !== backgroundView
    }

    /** Draws the background and the shown layers, bottom to top, on a bitmap of the given size. */
    suspend fun renderBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (backgroundView.isVisible) backgroundView.drawToCanvas(canvas)
        drawLayers(canvas)
        return bitmap
    }

    /**
     * The shown layers without the background, on a transparent bitmap of the canvas size: the
     * resize screen lays it over the background at the new ratio.
     */
    suspend fun renderBackgroundBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawLayers(Canvas(bitmap))
        return bitmap
    }

    private suspend fun drawLayers(canvas: Canvas) {
        layerViews().filter { it.isVisible }.forEach { it.drawToCanvas(canvas) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layer sizes and positions are settled only now, so the frame follows after this pass.
        refreshFrame()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        tapDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch that starts on the selected, unlocked layer moves it.
                gestureView = selectedView?.takeIf { it.isEnabled && it.isVisible && isPointInLayer(it, event.x, event.y) }
                gestureStart = (gestureView as? LayerWrapper)?.transformInfo
                isTransforming = false
                downX = event.x
                downY = event.y
                resetReference(event)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (gestureView != null) isTransforming = true
                resetReference(event)
            }
            MotionEvent.ACTION_POINTER_UP -> resetReference(event, event.actionIndex)
            MotionEvent.ACTION_MOVE -> gestureView?.let { moveLayer(it, event) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val view = gestureView
                val before = gestureStart
                if (view != null && before != null && isTransforming) {
                    transformListener?.invoke(view, before, (view as LayerWrapper).transformInfo)
                }
                gestureView = null
                gestureStart = null
            }
        }
        return true
    }

    /** Moves, scales and rotates the layer by the change of the touch since the last event. */
    private fun moveLayer(view: View, event: MotionEvent) {
        val count = minOf(event.pointerCount, 2)
        val x = (0 until count).map { event.getX(it) }.average().toFloat()
        val y = (0 until count).map { event.getY(it) }.average().toFloat()
        if (!isTransforming && hypot(x - downX, y - downY) < touchSlop) return
        isTransforming = true
        val layer = view as LayerWrapper
        val target = (view as? LayerWrapperView)?.mainView ?: view
        layer.translateX(target.x + x - lastX)
        layer.translateY(target.y + y - lastY)
        if (count == 2) {
            val span = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
            val angle = angleOf(event, 0, 1)
            if (lastSpan > 0f) {
                layer.scaleX(target.scaleX * span / lastSpan)
                layer.scaleY(target.scaleY * span / lastSpan)
            }
            layer.rotate(target.rotation + angle - lastAngle)
            lastSpan = span
            lastAngle = angle
        }
        lastX = x
        lastY = y
        updateBounder(view)
    }

    /** Takes the focus, span and angle of the first two pointers, leaving out skip, as the reference. */
    private fun resetReference(event: MotionEvent, skip: Int = -1) {
        val pointers = (0 until event.pointerCount).filter { it != skip }.take(2)
        lastX = pointers.map { event.getX(it) }.average().toFloat()
        lastY = pointers.map { event.getY(it) }.average().toFloat()
        if (pointers.size == 2) {
            val (first, second) = pointers
            lastSpan = hypot(event.getX(second) - event.getX(first), event.getY(second) - event.getY(first))
            lastAngle = angleOf(event, first, second)
        }
    }

    private fun angleOf(event: MotionEvent, first: Int, second: Int): Float = Math.toDegrees(
        atan2((event.getY(second) - event.getY(first)).toDouble(), (event.getX(second) - event.getX(first)).toDouble())
    ).toFloat()

    /** A tap on a layer goes to the listener; a tap on nothing goes there as a tap on the selection. */
    private fun onTap(x: Float, y: Float) {
        val hit = layerViews().lastOrNull { it.isVisible && it.bitmap != null && isPointInLayer(it, x, y) }
        val view = hit ?: selectedView ?: return
        singleTapListener?.invoke(view)
    }

    /** Whether the point (in this view) falls on the layer's image, with its scale and rotation. */
    private fun isPointInLayer(view: View, x: Float, y: Float): Boolean {
        val target = (view as? LayerWrapperView)?.mainView ?: view
        val point = floatArrayOf(x - target.left, y - target.top)
        val inverse = Matrix()
        target.matrix.invert(inverse)
        inverse.mapPoints(point)
        return point[0] in 0f..target.width.toFloat() && point[1] in 0f..target.height.toFloat()
    }

    private fun showMoreMenu(anchor: View) {
        val view = selectedView ?: return
        val content = LayoutInflater.from(context).inflate(R.layout.preview_layer_more, this, false)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.findViewById<TextView>(R.id.tv_lock)!!.setText(if (view.isEnabled) R.string.preview_lock else R.string.preview_unlock)
        listOf(R.id.tv_bring_front, R.id.tv_bring_back, R.id.tv_duplicate, R.id.tv_lock, R.id.tv_delete).forEach { id ->
            content.findViewById<View>(id)!!.setOnClickListener {
                popup.dismiss()
                moreCallback?.invoke(it, view.id)
            }
        }
        popup.showAsDropDown(anchor)
    }

    private fun refreshFrame() {
        selectedView?.let(::scheduleFrameUpdate)
    }

    /** Fits the frame after the pending layout; one update per view waits at a time. */
    private fun scheduleFrameUpdate(view: View) {
        if ((pendingUpdate.element as? PreviewUpdateAction)?.targetView === view) return
        val action = PreviewUpdateAction(true, this, view, true, pendingUpdate)
        @Suppress("UNCHECKED_CAST")
        pendingUpdate.element = action as Function0<Unit>
        post { action.invoke() }
    }

    private fun findLayer(layerId: Int): View? =
        if (layerId == backgroundId) backgroundView else layerViews().firstOrNull { it.id == layerId }

    private fun layerViews(): List<LayerWrapperView> = children.filterIsInstance<LayerWrapperView>().toList()

    /** A text layer: its text drawn into the wrapper's bitmap. */
    private class TextLayerView(context: Context) : LayerWrapperView(context) {
        private var textItem: TextItem? = null

        fun setData(item: EditorMenuTextItem) {
            if (textItem != item.textItem) {
                textItem = item.textItem
                setWrapperBitmap(LayerHelpers.textBitmap(item.textItem, context))
            }
            setTransform(item.transformInfo)
            isEnabled = !item.isLocked
            visibility = if (item.isShow) VISIBLE else GONE
            shadow = item.shadow
            outline = item.outline
        }
    }
}
