/*
 * Exercises the layer editor screen under Robolectric, with native graphics on a 400 by 800 dp
 * screen. It covers opening templates, touch gestures on the canvas, the layer list, the menus and
 * their sub-menus, undo and redo, the add-text dialog and the back button. Helpers turn canvas
 * fractions into touch events on the preview, find list rows by adapter position, and read the
 * list's ItemTouchHelper callbacks by reflection. Most checks read the editor's state through its
 * layer controller and the preview's transforms, using settle to wait for asynchronous updates.
 * Each test opens its own editor, and Koin's global context is stopped after each one.
 */
package ixvelio.app.magiccut.screen.editor.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialogFragment
import app.layer.LayerWrapperView
import editor.menu.text.EditorMenuImageItem
import editor.menu.text.EditorMenuItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.data.template.Text
import ixvelio.app.magiccut.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.magiccut.screen.editor.main.model.LayerShadow
import ixvelio.app.magiccut.screen.editor.resize.ResizeActivity
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import templatedata.LayerData
import testing.settle
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class LayerEditorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Every template here is a 1000 x 1000 canvas with the yellow background; templates differ
     * only in their concepts.
     */
    private fun template(vararg concepts: Concept) =
        Template("t", AspectRatio(1000, 1000), LayerData(null, "#FFEE00"), false, "T", null, false, null, concepts.toList())

    /**
     * A black text concept centred at (x, y) in canvas fractions; by default it sits in the middle
     * of the canvas.
     */
    private fun text(content: String, x: Float = 0.5f, y: Float = 0.5f) =
        Concept(text = Text(content, 200, null, 40f, "#000000"), position = Position(0f, 1f, Center(x, y)))

    /** The editor on [template], laid out, once its [layers] layers are in. */
    private fun open(template: Template, layers: Int = template.concepts.size): LayerEditorActivity {
        val editor = Robolectric.buildActivity(
            LayerEditorActivity::class.java, Intent(app, LayerEditorActivity::class.java).putExtra("data", template),
        ).setup().get()
        // Waits until the controller holds the expected number of layers, so later lookups by
        // position or text find them.
        assertTrue(settle { editor.layers().size == layers })
        return editor
    }

    private fun LayerEditorActivity.layers() = getLayerController().items

    /**
     * Finds the first text layer whose text equals content. The safe cast skips non-text layers,
     * and first throws if nothing matches.
     */
    private fun LayerEditorActivity.layer(content: String) = layers().first { (it as? EditorMenuTextItem)?.textItem?.text == content }

    /** Touches the canvas: each point is (x, y) in canvas fractions; the first goes down, the last up. */
    private fun LayerEditorActivity.touch(vararg points: Pair<Float, Float>) {
        val preview = getPreview()
        // All events share one down time and are spaced 20 ms apart. With a single point only a
        // down is sent, because index 0 is matched before lastIndex.
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Fractions are scaled by the preview's current size, so the preview must already be
            // laid out. For example, on a 400-pixel-wide preview, x = 0.3 becomes 120.
            preview.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x * preview.width, y * preview.height, 0))
        }
        settle { true }
    }

    /** Two fingers about the canvas's centre, [from] and then [to] of its width apart. */
    private fun LayerEditorActivity.pinch(from: Float, to: Float) {
        val preview = getPreview()
        val time = SystemClock.uptimeMillis()
        // Pointer ids are 0 and 1. The two-finger actions shift index 1 in with
        // ACTION_POINTER_INDEX_SHIFT, so pointer 1 is the finger that goes down and comes up
        // between them.
        val pointers = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // Pointer i sits at 0.5 + (i - 0.5) * apart of the width, that is at 0.5 - apart / 2 and
        // 0.5 + apart / 2. The fingers are therefore apart times the width from each other, on the
        // vertical centre line.
        fun event(action: Int, apart: Float) = MotionEvent.obtain(time, time, action, 2, pointers, Array(2) {
            MotionEvent.PointerCoords().apply { x = preview.width * (0.5f + (it - 0.5f) * apart); y = preview.height / 2f }
        }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        // The first finger goes down alone at pointer 0's position for the starting span, so the
        // two-finger events continue from where it already is.
        preview.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, preview.width * (0.5f - from / 2), preview.height / 2f, 0))
        preview.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), from))
        // A single move takes the span from from to to; for example, pinch(0.2, 0.4) doubles the
        // distance between the fingers.
        preview.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, to))
        preview.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), to))
        // The first finger lifts last, at its final position for the to span.
        preview.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, preview.width * (0.5f - to / 2), preview.height / 2f, 0))
        settle { true }
    }

    private fun LayerEditorActivity.tap(item: EditorMenuItem) {
        // Apart from the last touch by more than a double tap's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The transform's centre is in canvas fractions, the same units touch takes, so a down and
        // an up at that point make a tap on the layer.
        val t = getPreview().getLayerTransform(item.layerId)!!
        touch(t.centerX to t.centerY, t.centerX to t.centerY)
        settle { true }
    }

    /** The layer list's row at [position] (the layers in list order, then the background). */
    private fun LayerEditorActivity.row(position: Int): RecyclerView.ViewHolder {
        // Scrolling first gets the row bound. findViewHolderForAdapterPosition returns null for a
        // row that is not laid out, which is why the helper waits for it.
        val list = binding.menuMain.binding.rcvLayer
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun LayerEditorActivity.clickRow(position: Int, viewId: Int) {
        row(position).itemView.findViewById<View>(viewId)!!.performClick()
        settle { true }
    }

    /**
     * A layer counts as shown only when its preview view is VISIBLE; INVISIBLE and GONE both count
     * as hidden.
     */
    private fun LayerEditorActivity.isShown(item: EditorMenuItem) = getPreview().findViewById<View>(item.layerId)!!.visibility == View.VISIBLE

    /** The layer list's item touch helper callbacks: the drag one, then the swipe one. */
    private fun LayerEditorActivity.touchCallbacks(): List<ItemTouchHelper.Callback> {
        val list = binding.menuMain.binding.rcvLayer
        // The helper keeps its callback in a private field, so it is read by reflection. Each
        // ItemTouchHelper attaches itself to the list as an item decoration, which is how they are
        // found here.
        val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val callbacks = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().map { field.get(it) as ItemTouchHelper.Callback }
        val row = row(0)
        // getMovementFlags packs the drag directions into bits 16 to 23, so a callback with any of
        // them set for the first row sorts first. Callers that destructure the result rely on this
        // order.
        return callbacks.sortedBy { if (it.getMovementFlags(list, row) and 0xff0000 != 0) 0 else 1 }
    }

    @Test
    fun opensTheTemplateOrBlankCanvasWithItsBackgroundAndLayers() {
        // Home is set up with notification permission already granted; its blank canvas button
        // must then start the editor with a template in the data extra.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.getBinding().blankCanvas.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, started.component!!.className)
        val blank = open(started.getParcelableExtra<Template>("data")!!)
        // The blank canvas is laid out at a 1920:2560 ratio, and its background is white.
        assertEquals("1920:2560", (blank.binding.layerPreviewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertTrue(settle { blank.getLayerController().backgroundItem.color == "#ffffff" })

        // An image whose lower-right quarter is blue, the rest red.
        val quarters = File(app.cacheDir, "quarters.png").apply {
            outputStream().use { out ->
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.RED)
                    // Pixels 20 to 39 on both axes form the lower-right quarter of the 40 x 40
                    // image.
                    for (x in 20 until 40) for (y in 20 until 40) setPixel(x, y, Color.BLUE)
                }.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        }
        // The 40 x 40 image is asked for at 400 x 400 and centred on the canvas, together with one
        // centred text layer.
        val editor = open(template(text("Hello"), Concept(ixvelio.app.magiccut.data.template.Image(Uri.fromFile(quarters).toString(), 400, 400), null, Position(0f, 1f, Center(0.5f, 0.5f)))))
        val layer = editor.layers().filterIsInstance<EditorMenuTextItem>().single()
        assertEquals("Hello", layer.textItem.text)
        // Each layer is placed in the preview as a wrapper view whose view id is the layer id.
        assertTrue(editor.getPreview().findViewById<View>(layer.layerId) is LayerWrapperView)
        assertEquals("#FFEE00", editor.getLayerController().backgroundItem.color)

        // The image layer is drawn whole at its own size: the blue quarter shows at its frame's lower right.
        val image = editor.getPreview().findViewById<LayerWrapperView>(editor.layers().first { it is EditorMenuImageItem }.layerId)!!.mainView
        // Waits until the bitmap is loaded and the view has been sized before the window is drawn.
        assertTrue(settle { image.bitmap != null && image.width > 0 })
        val window = editor.window.decorView
        // The whole window is drawn into a bitmap, so the check sees what the screen shows,
        // including the other layers.
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        val at = IntArray(2).also(image::getLocationInWindow)
        // Seven eighths across and down the image view falls inside its lower-right quarter, which
        // is blue only if the whole image fills the frame. For example, a 200-pixel view is
        // sampled at 175.
        assertEquals(Color.BLUE, shot.getPixel(at[0] + image.width * 7 / 8, at[1] + image.height * 7 / 8))
    }

    @Test
    fun canvasTapSelectsDragMovesAndTheFrameButtonsDeleteAndDuplicate() {
        val editor = open(template(text("A", 0.3f, 0.3f), text("B", 0.7f, 0.7f)))
        val a = editor.layer("A")

        // The first tap selects the layer and opens the text menu; tapping the selected layer
        // again returns to the main menu.
        editor.tap(a)
        assertEquals(View.VISIBLE, editor.binding.menuText.visibility)
        editor.tap(a)
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)

        // Selected again, the layer is dragged by the finger from (0.3, 0.3) to (0.5, 0.35), and
        // its centre must follow by the same offset to within 0.02.
        editor.tap(a)
        editor.touch(0.3f to 0.3f, 0.4f to 0.3f, 0.5f to 0.35f, 0.5f to 0.35f)
        val moved = editor.getPreview().getLayerTransform(a.layerId)!!
        assertEquals(0.5f, moved.centerX, 0.02f)
        assertEquals(0.35f, moved.centerY, 0.02f)
        // The move is recorded, so undo becomes available.
        assertTrue(editor.binding.undo.isEnabled)

        // The frame around the selection: its delete and more buttons.
        val frame = editor.getPreview()
        (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<android.widget.FrameLayout>().last()
            .let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<android.widget.ImageView>() }
            .last().performClick()
        // The more menu is a popup window, so Robolectric's latest popup gives its content view.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tv_duplicate)!!.performClick()
        // Duplicating A gives three layers, and the lookup of B below still finds the single B.
        assertTrue(settle { editor.layers().size == 3 })
        val b = editor.layer("B")
        editor.tap(b)
        (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<android.widget.FrameLayout>().last()
            .let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<android.widget.ImageView>() }
            .first().performClick()
        // Deleting B must remove it both from the controller and from the preview's transforms.
        assertTrue(settle { editor.layers().size == 2 && editor.layers().none { it.layerId == b.layerId } })
        assertEquals(null, editor.getPreview().getLayerTransform(b.layerId))
    }

    @Test
    fun theBackgroundChosenInTheListMovesAndScalesWithTheFingers() {
        val editor = open(template(text("A", 0.2f, 0.2f)))
        // With one layer, row 1 is the background row, and clicking it opens the background menu.
        editor.row(1).itemView.performClick()
        settle { true }
        assertEquals(View.VISIBLE, editor.binding.menuBackground.visibility)
        // Dragging from the centre to (0.7, 0.6) moves the background's centre by that offset,
        // while its scale stays at 1.
        editor.touch(0.5f to 0.5f, 0.6f to 0.5f, 0.7f to 0.6f, 0.7f to 0.6f)
        val moved = editor.getPreview().backgroundTransformInfo
        // Rounding to the nearest 0.05 (multiply by 20, round, divide) absorbs small touch
        // offsets; for example, 0.6987 becomes 0.7.
        assertEquals(listOf(0.7f, 0.6f, 1f, 1f), listOf(moved.centerX, moved.centerY, moved.scaleX, moved.scaleY).map { Math.round(it * 20) / 20f })
        // The fingers go from 0.2 to 0.4 of the width apart, doubling their distance, so both
        // scales are expected to reach 2.
        editor.pinch(0.2f, 0.4f)
        val scaled = editor.getPreview().backgroundTransformInfo
        assertEquals(listOf(2f, 2f), listOf(scaled.scaleX, scaled.scaleY).map { Math.round(it * 20) / 20f })
    }

    @Test
    fun layerListRowsHideLockReorderDeleteAndOpenInsertAddTextAndResize() {
        val editor = open(template(text("A"), text("B")))
        // The two layers in list order; row 0 belongs to first.
        val (first, second) = editor.layers()
        // Hiding row 0 must hide its layer's view in the preview and clear its isShow flag;
        // locking it then disables that view.
        editor.clickRow(0, R.id.ic_eye)
        assertFalse(editor.isShown(first))
        assertFalse(editor.layers()[0].isShow)
        editor.clickRow(0, R.id.ic_lock)
        assertTrue(editor.layers()[0].isLocked)
        assertFalse(editor.getPreview().findViewById<View>(first.layerId)!!.isEnabled)

        // Drag the first row below the second: the canvas stacks them the other way round.
        val (drag, swipe) = editor.touchCallbacks()
        val list = editor.binding.menuMain.binding.rcvLayer
        // touchCallbacks returns the drag callback first. onMove and clearView are called as
        // ItemTouchHelper would call them at the end of a drag, and the controller's order is
        // checked after clearView.
        drag.onMove(list, editor.row(0), editor.row(1))
        drag.clearView(list, editor.row(1))
        assertTrue(settle { editor.layers().map { it.layerId } == listOf(second.layerId, first.layerId) })
        val canvas = editor.getPreview()
        // A lower child index is drawn first, so first now lies under second: the list's top row
        // is the canvas's topmost layer.
        assertTrue(canvas.indexOfChild(canvas.findViewById(first.layerId)) < canvas.indexOfChild(canvas.findViewById(second.layerId)))
        // Swiping the top row, which is now second, to the left deletes it and leaves only first.
        swipe.onSwiped(editor.row(0), ItemTouchHelper.LEFT)
        assertTrue(settle { editor.layers().map { it.layerId } == listOf(first.layerId) })

        // Insert image: the picker, then background removal, then a new image layer with the cut-out.
        editor.binding.menuMain.binding.btnInsert.performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        // A 20 x 10 red PNG is returned both as the picked photo and as the background removal's
        // result, so the new image layer is expected to carry that uri.
        val photo = Uri.fromFile(File(app.cacheDir, "photo.png").apply { writeBytes(png(20, 10)) })
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val removal = shadowOf(editor).nextStartedActivityForResult
        assertEquals(RemovingBackgroundActivity::class.java.name, removal.intent.component!!.className)
        shadowOf(editor).receiveResult(removal.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertTrue(settle { editor.layers().any { it is EditorMenuImageItem && it.uri == photo } })

        editor.binding.menuMain.binding.btnAddText.performClick()
        assertTrue(settle { editor.supportFragmentManager.fragments.any { it is AddTextDialogFragment } })
        // The dialog is dismissed without adding text, so that the resize button can be pressed
        // next.
        editor.supportFragmentManager.fragments.filterIsInstance<AddTextDialogFragment>().single().dismiss()
        editor.binding.menuMain.binding.btnResize.performClick()
        var resize: Intent? = null
        // The resize screen may start later, so the started-activity queue is polled until an
        // intent appears. Each poll removes the intent from the queue, which is why it is kept in
        // a variable.
        assertTrue(settle { resize = shadowOf(editor).nextStartedActivity; resize != null })
        assertEquals(ResizeActivity::class.java.name, resize!!.component!!.className)
        // The resize screen receives the template's own 1000 x 1000 aspect ratio.
        assertEquals(AspectRatio(1000, 1000), (resize!!.getParcelableExtra<ResizeActivity.ResizeState>("data"))!!.aspectRatio)
    }

    /**
     * Encodes a width x height red bitmap as PNG bytes; these bytes are written as image files for
     * layers and picker results.
     */
    private fun png(width: Int, height: Int) = java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
            .apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** What the user sees of the layer: lock, visibility and its place on the canvas. */
    private fun LayerEditorActivity.state(layerId: Int) =
        Triple(layers().single().isLocked, getPreview().findViewById<View>(layerId)!!.isVisible, getPreview().getLayerTransform(layerId))

    @Test
    fun undoAndRedoReplayAChainOfChangesToTheExactEarlierStates() {
        val editor = open(template(text("A")))
        val id = editor.layers().single().layerId
        // The opening state is states[0], and each later change appends one state, for four in
        // all. The state triple takes the single layer's lock flag, so it assumes exactly one
        // layer, and it compares transforms by equality.
        val states = mutableListOf(editor.state(id))
        assertFalse(editor.binding.undo.isEnabled)
        // With both stacks empty, undo and redo change nothing.
        editor.binding.undo.performClick()
        editor.binding.redo.performClick()
        assertEquals(states, listOf(editor.state(id)))
        editor.tap(editor.layers().single())
        editor.touch(0.5f to 0.5f, 0.6f to 0.5f, 0.7f to 0.6f, 0.7f to 0.6f)
        // Back closes the menu that the tap opened. The undo count below shows that selecting,
        // moving and closing together add one undo step: the move.
        editor.onBackPressed()
        states += editor.state(id)
        editor.clickRow(0, R.id.ic_lock)
        states += editor.state(id)
        editor.clickRow(0, R.id.ic_eye)
        states += editor.state(id)
        // Four distinct states mean that the move, the lock and the hide each changed something
        // the user can see.
        assertEquals(4, states.distinct().size)

        // Three undos walk back from state 3 through 2 and 1 to 0, after which undo is disabled.
        // Three redos then walk forward to 3 again, after which redo is disabled.
        for (i in 2 downTo 0) {
            editor.binding.undo.performClick()
            assertTrue(settle { editor.state(id) == states[i] })
        }
        assertFalse(editor.binding.undo.isEnabled)
        for (i in 1..3) {
            editor.binding.redo.performClick()
            assertTrue(settle { editor.state(id) == states[i] })
        }
        assertFalse(editor.binding.redo.isEnabled)
    }

    /** Clicks the [position]th swatch of a colour strip (0 is the custom colour). */
    private fun clickSwatch(strip: RecyclerView, position: Int) {
        // Scrolling first gets the holder bound before it is clicked.
        strip.scrollToPosition(position)
        settle { strip.findViewHolderForAdapterPosition(position) != null }
        strip.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { true }
    }

    private fun imageConcept(): Concept {
        // A 40 x 20 red image shown at 300 x 150, centred below the middle of the canvas at (0.5,
        // 0.7).
        val file = File(app.cacheDir, "concept.png").apply { writeBytes(png(40, 20)) }
        return Concept(ixvelio.app.magiccut.data.template.Image(Uri.fromFile(file).toString(), 300, 150), null, Position(0f, 1f, Center(0.5f, 0.7f)))
    }

    @Test
    fun panelsChangeTheirLayerAndDoneReturnsToTheList() {
        val editor = open(template(text("A", 0.3f, 0.3f), imageConcept()))
        // Sorting by whether a layer is text puts false first, so the image comes first whatever
        // the list order.
        val (image, text) = editor.layers().sortedBy { it is EditorMenuTextItem }.let { it[0] to it[1] }

        // With two layers, the background is row 2.
        editor.row(2).itemView.performClick()
        settle { true }
        assertEquals(View.VISIBLE, editor.binding.menuBackground.visibility)
        // Position 1 is the first ready-made swatch, because 0 is the custom colour; any change
        // from the template colour passes.
        clickSwatch(editor.binding.menuBackground.binding.rvColor, 1)
        assertTrue(settle { editor.getLayerController().backgroundItem.color != "#FFEE00" })
        editor.binding.menuBackground.binding.btnDone.performClick()
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)

        editor.tap(text)
        assertEquals(View.VISIBLE, editor.binding.menuText.visibility)
        clickSwatch(editor.binding.menuText.binding.rvColor, 1)
        // The text started black, so any other colour shows that the swatch took effect.
        assertTrue(settle { (editor.layer("A") as EditorMenuTextItem).textItem.textColor != android.graphics.Color.BLACK })
        editor.binding.menuText.binding.btnDone.performClick()

        // The image's row is found by its layer id rather than by a fixed position.
        editor.row(editor.layers().indexOfFirst { it.layerId == image.layerId }).itemView.performClick()
        settle { true }
        assertEquals(View.VISIBLE, editor.binding.menuImage.visibility)
        editor.binding.menuImage.binding.optionDuplicate.performClick()
        assertTrue(settle { editor.layers().count { it is EditorMenuImageItem } == 2 })

        editor.binding.menuImage.binding.btnDone.performClick()
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)

        // The bottom menu grows when its top band is dragged up, and snaps to its tallest height.
        val menu = editor.binding.menuLayout
        val before = menu.height
        val insert = editor.binding.menuMain.binding.btnInsert
        val at = IntArray(2).also(insert::getLocationInWindow)
        // The drag starts at the insert button's centre, in window coordinates, and moves up by 60
        // and then 120 pixels in total.
        val x = at[0] + insert.width / 2f
        val y = at[1] + insert.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - 60f, MotionEvent.ACTION_UP to y - 120f).forEach { (action, y) ->
            editor.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        // Waits for the snap to finish: the menu has grown, and its laid-out height equals the
        // height set in its layout params.
        assertTrue(settle { menu.height > before && menu.height == menu.layoutParams.height })
        // The tallest height is two thirds of the display's height in pixels, using integer
        // division; for example, 1600 gives 1066.
        assertEquals(android.content.res.Resources.getSystem().displayMetrics.heightPixels * 2 / 3, menu.height)
    }

    @Test
    fun subMenusDrawAndRecordOutlineShadowAndTransform() {
        val editor = open(template(text("A")))
        val layer = editor.layers().single()
        val view = editor.getPreview().findViewById<LayerWrapperView>(layer.layerId)!!
        editor.tap(layer)
        editor.binding.menuText.binding.btnOutline.performClick()
        settle { true }
        assertEquals(View.VISIBLE, editor.binding.subMenuOutline.visibility)
        val slider = editor.binding.subMenuOutline.binding.sliderSize
        // The outline bitmap's width before the change; the check below expects it to already
        // exceed the layer's own bitmap width.
        val width = view.outlineView.bitmap!!.width
        val time = SystemClock.uptimeMillis()
        // The slider is dragged from half to nine tenths of its width, which must raise the
        // outline size.
        listOf(MotionEvent.ACTION_DOWN to 0.5f, MotionEvent.ACTION_MOVE to 0.7f, MotionEvent.ACTION_UP to 0.9f).forEach { (action, x) ->
            slider.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * slider.width, slider.height / 2f, 0))
        }
        assertTrue(settle { (view.outlineView.bitmap?.width ?: 0) > width })
        assertTrue(width > view.bitmap!!.width)
        // The layer's recorded outline size equals the slider value truncated to an Int.
        assertEquals(slider.value.toInt(), editor.layers().single().outline.size)
        editor.binding.subMenuOutline.binding.viewTop.btnDone.performClick()

        editor.tap(layer)
        editor.binding.menuText.binding.btnShadow.performClick()
        settle { true }
        editor.binding.subMenuShadow.binding.icShadowBelow.performClick()
        assertTrue(settle { editor.layers().single().shadow.id == LayerShadow.Below.id })
        editor.binding.subMenuShadow.binding.viewTop.btnDone.performClick()

        editor.tap(layer)
        editor.binding.menuText.binding.optionTransform.performClick()
        settle { true }
        editor.binding.subMenuTransform.binding.transformFlipHorizontal.performClick()
        // A horizontal flip is stored as scaleX -1.
        assertTrue(settle { editor.getPreview().getLayerTransform(layer.layerId)!!.scaleX == -1f })
        // Undo restores scaleX to 1 while the transform sub-menu stays open. The vertical flip is
        // then pressed on the same sub-menu, so it must set only scaleY and leave scaleX at 1.
        editor.binding.undo.performClick()
        assertTrue(settle { editor.getPreview().getLayerTransform(layer.layerId)!!.scaleX == 1f })
        editor.binding.subMenuTransform.binding.transformFlipVertical.performClick()
        assertTrue(settle { editor.getPreview().getLayerTransform(layer.layerId)!!.let { it.scaleY == -1f && it.scaleX == 1f } })
    }

    @Test
    fun addTextDialogAddsEditsAndRemovesTextLayers() {
        val editor = open(template())
        // With no concepts the controller starts empty. Add text opens the dialog, which is
        // awaited until resumed so its views are ready.
        editor.binding.menuMain.binding.btnAddText.performClick()
        fun dialog() = editor.supportFragmentManager.fragments.filterIsInstance<AddTextDialogFragment>().singleOrNull()
        assertTrue(settle { dialog()?.isResumed == true })
        dialog()!!.binding.edtText.setText("Hi")
        // The fourth style has a green background, which the dialog's window takes.
        clickSwatch(dialog()!!.binding.rcvStylesShort, 3)
        // The window background's colour with its alpha byte masked off, so only the RGB part is
        // compared.
        fun windowColor() = (shadowOf(dialog()!!.dialog!!.window).backgroundDrawable as ColorDrawable).color and 0xFFFFFF
        assertEquals(0x6DAE43, windowColor())
        dialog()!!.binding.tvDone.performClick()
        assertTrue(settle { editor.layers().map { (it as EditorMenuTextItem).textItem.text } == listOf("Hi") })

        // Editing reopens the dialog with the layer's text and style, and saving replaces the text
        // in place rather than adding a layer.
        editor.tap(editor.layers().single())
        editor.binding.menuText.binding.optionEditText.performClick()
        assertTrue(settle { dialog()?.isResumed == true })
        assertEquals("Hi", dialog()!!.binding.edtText.text.toString())
        assertEquals(0x6DAE43, windowColor())
        dialog()!!.binding.edtText.setText("Hello")
        dialog()!!.binding.tvDone.performClick()
        assertTrue(settle { editor.layers().map { (it as EditorMenuTextItem).textItem.text } == listOf("Hello") })

        editor.tap(editor.layers().single())
        editor.binding.menuText.binding.optionEditText.performClick()
        assertTrue(settle { dialog()?.isResumed == true })
        // Saving empty text removes the layer, leaving the controller empty.
        dialog()!!.binding.edtText.setText("")
        dialog()!!.binding.tvDone.performClick()
        assertTrue(settle { editor.layers().isEmpty() })
    }

    @Test
    fun backClosesAMenuAsksBeforeLosingChangesAndLeaves() {
        // An editor with no changes finishes on back, without any dialog.
        val untouched = open(template(text("A")))
        untouched.onBackPressed()
        assertTrue(untouched.isFinishing)

        val editor = open(template(text("A")))
        editor.tap(editor.layers().single())
        // With a menu open, back first closes that menu and the editor stays.
        editor.onBackPressed()
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)
        assertFalse(editor.isFinishing)
        editor.clickRow(0, R.id.ic_lock)
        // After an undoable change, back asks for confirmation instead of finishing; the dialog's
        // primary button then finishes the editor.
        editor.onBackPressed()
        assertTrue(settle { editor.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        assertFalse(editor.isFinishing)
        editor.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single().getBinding().vPrimary.performClick()
        assertTrue(editor.isFinishing)
    }
}
