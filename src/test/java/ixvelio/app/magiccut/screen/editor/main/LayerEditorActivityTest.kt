package ixvelio.app.magiccut.screen.editor.main

import android.content.Intent
import android.os.Looper
import android.view.View
import editor.menu.text.EditorMenuBackgroundItem
import editor.menu.text.EditorMenuImageItem
import editor.menu.text.EditorMenuTextItem
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.data.template.Text
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import templatedata.LayerData
import testing.runMainLooperUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayerEditorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun template(vararg concepts: Concept) = Template(
        "t", AspectRatio(1080, 1350), LayerData(null, "#FFEE00"), false, "T", null, false, null, concepts.toList(),
    )

    private fun text(content: String, x: Float = 0.5f) =
        Concept(text = Text(content, 400, null, 32f, "#000000"), position = Position(0f, 1f, Center(x, 0.5f)))

    private fun open(template: Template) = Robolectric.buildActivity(
        LayerEditorActivity::class.java, Intent(app, LayerEditorActivity::class.java).putExtra("data", template),
    ).setup().get()

    private fun LayerEditorActivity.layers() = getLayerController().items

    /** Runs the main looper, its clock moving on, until [done] holds. */
    private fun settle(done: () -> Boolean) = runMainLooperUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    @Test
    fun opensTheTemplateOnTheCanvasAndInTheLayerList() {
        val editor = open(template(text("Hello")))

        assertTrue(settle { editor.layers().size == 1 })
        val layer = editor.layers().single() as EditorMenuTextItem
        assertEquals("Hello", layer.textItem.text)
        assertTrue(editor.getPreview().getLayerTransform(layer.layerId) != null)
        assertEquals("#FFEE00", editor.getLayerController().backgroundItem.color)
        assertEquals(View.VISIBLE, editor.binding.menuMain.visibility)
    }
}
