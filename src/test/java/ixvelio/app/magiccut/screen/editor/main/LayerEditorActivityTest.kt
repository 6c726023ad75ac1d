package ixvelio.app.magiccut.screen.editor.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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
import ixvelio.app.magiccut.screen.home.BaseTemplateActivity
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
import testing.runMainLooperUntil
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

    private fun template(vararg concepts: Concept) =
        Template("t", AspectRatio(1000, 1000), LayerData(null, "#FFEE00"), false, "T", null, false, null, concepts.toList())

    private fun text(content: String, x: Float = 0.5f, y: Float = 0.5f) =
        Concept(text = Text(content, 200, null, 40f, "#000000"), position = Position(0f, 1f, Center(x, y)))

    /** Runs the main looper, its clock moving on, until [done] holds. */
    private fun settle(done: () -> Boolean) = runMainLooperUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** The editor on [template], laid out, once its [layers] layers are in. */
    private fun open(template: Template, layers: Int = template.concepts.size): LayerEditorActivity {
        val editor = Robolectric.buildActivity(
            LayerEditorActivity::class.java, Intent(app, LayerEditorActivity::class.java).putExtra("data", template),
        ).setup().get()
        val ok = settle { editor.layers().size == layers }
        if (!ok) println("DEBUG layers=${editor.layers().map { (it as? EditorMenuTextItem)?.textItem?.text }}")
        assertTrue(ok)
        return editor
    }

    private fun LayerEditorActivity.layers() = getLayerController().items

    private fun LayerEditorActivity.layer(content: String) = layers().first { (it as EditorMenuTextItem).textItem.text == content }

    /** Touches the canvas: each point is (x, y) in canvas fractions; the first goes down, the last up. */
    private fun LayerEditorActivity.touch(vararg points: Pair<Float, Float>) {
        val preview = getPreview()
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            preview.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20L, action, x * preview.width, y * preview.height, 0))
        }
        settle { true }
    }

    private fun LayerEditorActivity.tap(item: EditorMenuItem) {
        // Apart from the last touch by more than a double tap's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val t = getPreview().getLayerTransform(item.layerId)!!
        touch(t.centerX to t.centerY, t.centerX to t.centerY)
        settle { true }
    }

    /** The layer list's row of [item]. */
    private fun LayerEditorActivity.row(item: EditorMenuItem): RecyclerView.ViewHolder {
        val list = binding.menuMain.binding.rcvLayer
        val position = getLayerController().adapter.copyOfModels.indexOfFirst { it.id() == item.layerId.toLong() }
        list.scrollToPosition(position)
        settle { true }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The layer list's item touch helper callback (drag to reorder, swipe to delete). */
    private fun LayerEditorActivity.touchCallback(): ItemTouchHelper.Callback {
        val list = binding.menuMain.binding.rcvLayer
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        return ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    }

    @Test
    fun opensTheTemplateOrBlankCanvasWithItsBackgroundAndLayers() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.getBinding().blankCanvas.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(BaseTemplateActivity.EDITOR, started.component!!.className)
        val blank = open(started.getSerializableExtra("data") as Template)
        assertEquals("1920:2560", (blank.binding.layerPreviewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertTrue(settle { blank.getLayerController().backgroundItem.color == "#ffffff" })

        val editor = open(template(text("Hello")))
        val layer = editor.layers().single() as EditorMenuTextItem
        assertEquals("Hello", layer.textItem.text)
        assertTrue(editor.getPreview().findViewById<View>(layer.layerId) is LayerWrapperView)
        assertEquals("#FFEE00", editor.getLayerController().backgroundItem.color)
    }

    @Test
    fun canvasTapSelectsDragMovesAndTheFrameButtonsDeleteAndDuplicate() {
        val editor = open(template(text("A", 0.3f, 0.3f), text("B", 0.7f, 0.7f)))
        val a = editor.layer("A")

        editor.tap(a)
        assertEquals(View.VISIBLE, editor.binding.menuText.visibility)
        editor.tap(a)
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)

        editor.tap(a)
        editor.touch(0.3f to 0.3f, 0.4f to 0.3f, 0.5f to 0.35f, 0.5f to 0.35f)
        val moved = editor.getPreview().getLayerTransform(a.layerId)!!
        assertEquals(0.5f, moved.centerX, 0.02f)
        assertEquals(0.35f, moved.centerY, 0.02f)
        assertTrue(editor.binding.undo.isEnabled)

        // The frame around the selection: its delete and more buttons.
        val frame = editor.getPreview()
        (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<android.widget.FrameLayout>().last()
            .let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<android.widget.ImageView>() }
            .last().performClick()
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tv_duplicate)!!.performClick()
        assertTrue(settle { editor.layers().size == 3 })
        val b = editor.layer("B")
        editor.tap(b)
        (0 until frame.childCount).map { frame.getChildAt(it) }.filterIsInstance<android.widget.FrameLayout>().last()
            .let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<android.widget.ImageView>() }
            .first().performClick()
        assertTrue(settle { editor.layers().size == 2 && editor.layers().none { it.layerId == b.layerId } })
        assertEquals(null, editor.getPreview().getLayerTransform(b.layerId))
    }
}
