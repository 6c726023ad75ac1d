/*
 * Robolectric tests for the resize screen, checking its preset strip, preview ratio, fit and fill
 * scale types, custom size dialog and how it finishes. They also run a full round trip from the
 * layer editor through this screen and back. open() writes a small canvas PNG and launches the
 * screen with a square 1000x1000 state or with an intent the editor produced. cell() and choose()
 * reach the strip's item views by position or title. Koin is stopped after each test, so no global
 * Koin context carries over into the next activity setup.
 */
package ixvelio.app.magiccut.screen.editor.resize

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.CustomSizeDialogFragment
import app.dialog.SizeValidator
import editor.menu.text.EditorMenuBackgroundItem
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.data.template.Text
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.clickItem
import testing.layOut
import testing.settle
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ResizeActivityTest {
    /**
     * Robolectric's application, used as the Context for intents and as the owner of the cache
     * directory the canvas file is written to.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The canvas file is written on every call, but the square ResizeState only goes into the
     * default intent. A passed intent, such as one captured from the editor, carries its own
     * extras. setup() drives the activity through create, start and resume before it is returned.
     */
    private fun open(intent: Intent? = null): ResizeActivity {
        val canvas = Uri.fromFile(File(app.cacheDir, "canvas.png").apply {
            outputStream().use { Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        val state = ResizeActivity.ResizeState(AspectRatio(1000, 1000), EditorMenuBackgroundItem("", 1), canvas)
        return Robolectric.buildActivity(ResizeActivity::class.java, intent ?: Intent(app, ResizeActivity::class.java).putExtra("data", state)).setup().get()
    }

    /**
     * layOut() forces a layout pass so view holders exist before the lookup. The !! makes the test
     * fail if nothing is bound at that position.
     */
    private fun ResizeActivity.cell(position: Int) =
        binding.templates.also { it.layOut() }.findViewHolderForAdapterPosition(position)!!.itemView as ResizeItemView

    /**
     * Searches positions 0 to 5, the six items the strip is asserted to hold, for a matching title
     * and clicks that cell. first throws if no title matches.
     */
    private fun ResizeActivity.choose(title: String) =
        binding.templates.clickItem((0 until 6).first { cell(it).binding.title.text == title })

    /**
     * Reads the dimension ratio string ConstraintLayout uses to size the preview, for example
     * "1080:1920" after choosing 9:16.
     */
    private val ResizeActivity.previewRatio get() = (binding.preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    @Test
    fun stripShowsThePresetsWithTheOriginalChecked() {
        val screen = open()
        assertEquals(6, screen.binding.templates.adapter!!.itemCount)
        val original = screen.cell(0).binding
        assertEquals("Original", original.title.text)
        assertTrue(original.container.isSelected)
        assertEquals(View.VISIBLE, original.viewOriginal.visibility)
        assertEquals("56:100", (original.previewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        val square = screen.cell(1).binding
        assertEquals("1:1", square.title.text)
        assertFalse(square.container.isSelected)
        assertEquals(View.GONE, square.viewOriginal.visibility)
    }

    @Test
    fun choosingAPresetAppliesItsRatioToThePreview() {
        val screen = open()
        screen.choose("9:16")
        // The ratio is written as the preset's pixel size, 1080 by 1920, not reduced to "9:16".
        assertEquals("1080:1920", screen.previewRatio)
        // Selection moves asynchronously, so settle polls until cell 3, the 9:16 preset, is marked
        // selected.
        assertTrue(settle { screen.cell(3).binding.container.isSelected })
        assertFalse(screen.cell(0).binding.container.isSelected)
    }

    @Test
    fun fitAndFillSetThePreviewsScaleType() {
        val screen = open()
        // Relies on child order: the preview's second child is the ImageView whose scale type fit
        // and fill switch.
        val concept = screen.binding.preview.getChildAt(1) as ImageView
        screen.binding.fill.performClick()
        assertEquals(ImageView.ScaleType.CENTER_CROP, concept.scaleType)
        screen.binding.fit.performClick()
        assertEquals(ImageView.ScaleType.FIT_CENTER, concept.scaleType)
    }

    @Test
    fun customSizeAppliesOnlyWholeNumbersFrom100To4032() {
        val screen = open()
        screen.binding.custom.performClick()
        // The condition is already met, so this only gives the dialog's pending fragment work a
        // chance to run before the lookup below.
        settle { true }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CustomSizeDialogFragment>().single()
        val binding = dialog.getBinding()
        // One pair per rejected case: a width below 100, a height above 4032, and an empty height.
        // In each, Apply must stay disabled.
        for ((width, height) in listOf("99" to "1350", "1080" to "4033", "1080" to "")) {
            binding.wEdt.setText(width)
            binding.hEdt.setText(height)
            assertFalse(binding.tvApply.isEnabled)
        }
        // The fields take four digits; the check itself also turns down a number past an int's range.
        assertEquals(false, SizeValidator.INSTANCE.invoke("12345678901"))
        binding.wEdt.setText("1080")
        binding.hEdt.setText("1350")
        // A valid 1080x1350 is applied: the dialog is removed, and both the preview ratio and
        // currentAspectRatio take the typed size.
        binding.tvApply.performClick()
        assertTrue(settle { screen.supportFragmentManager.fragments.isEmpty() })
        assertEquals("1080:1350", screen.previewRatio)
        assertEquals(AspectRatio(1080, 1350), screen.currentAspectRatio)
        // A custom size is not a preset, so the Original cell loses its selection.
        assertFalse(screen.cell(0).binding.container.isSelected)

        screen.binding.custom.performClick()
        settle { true }
        // Cancel also dismisses the dialog.
        screen.supportFragmentManager.fragments.filterIsInstance<CustomSizeDialogFragment>().single().getBinding().tvCancel.performClick()
        assertTrue(settle { screen.supportFragmentManager.fragments.isEmpty() })
    }

    @Test
    fun doneWithTheSameRatioAndCloseLeaveWithNoResult() {
        val screen = open()
        // Done with the ratio unchanged shows the success message and only then finishes, hence
        // the settle, with no result set.
        screen.binding.done.performClick()
        assertEquals(View.VISIBLE, screen.binding.messageSuccess.visibility)
        assertTrue(settle { screen.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        val closed = open()
        // Close finishes at once, with no settle, and also leaves RESULT_CANCELED.
        closed.binding.close.performClick()
        assertTrue(closed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
    }

    /** The layer's centre and its width as a fraction of the canvas. */
    private fun LayerEditorActivity.layer() = getPreview().getLayerTransform(getLayerController().items.single().layerId)!!
        .let { Triple(it.centerX, it.centerY, it.imageWidth * it.scaleX / it.aspectWidth) }

    /**
     * Drives one resize from the editor. It clicks the menu's resize button, polls for the started
     * intent and opens the resize screen with it. It then picks the preset and the fit or fill
     * button by view id, confirms, and hands the RESULT_OK intent back to the editor. The wait for
     * 1920x1080 means callers must choose the "16:9" preset.
     */
    private fun LayerEditorActivity.resize(title: String, type: Int) {
        binding.menuMain.binding.btnResize.performClick()
        var intent: Intent? = null
        // The intent is assigned inside the polled block because the start may only appear after
        // pending main-looper work.
        assertTrue(settle { intent = shadowOf(this).nextStartedActivity; intent != null })
        val screen = open(intent)
        screen.choose(title)
        screen.findViewById<View>(type)!!.performClick()
        screen.binding.done.performClick()
        assertTrue(settle { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(this).receiveResult(intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertTrue(settle { aspectRatio == AspectRatio(1920, 1080) })
        assertEquals("1920:1080", (binding.layerPreviewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }

    @Test
    fun doneFromTheEditorRescalesTheLayersForFitAndFillAndUndoRestores() {
        // The text sits off-centre at (0.75, 0.75), so scaling about the canvas centre moves it
        // measurably.
        val text = Concept(text = Text("A", 200, null, 40f, "#000000"), position = Position(0f, 1f, Center(0.75f, 0.75f)))
        val template = Template("t", AspectRatio(1000, 1000), LayerData(null, "#FFEE00"), false, "T", null, false, null, listOf(text))
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, Intent(app, LayerEditorActivity::class.java).putExtra("data", template)).setup().get()
        assertTrue(settle { editor.getLayerController().items.size == 1 })
        val (x, y, width) = editor.layer()

        // Fit keeps the layer whole on the wider canvas. x pulls toward the centre by 1080/1920,
        // so 0.75 becomes 0.5 + 0.25 * 0.5625 = 0.640625. The width fraction shrinks by the same
        // factor and y stays put.
        editor.resize("16:9", ixvelio.app.magiccut.R.id.fit)
        val fit = editor.layer()
        assertEquals(0.5f + (x - 0.5f) * 1080 / 1920, fit.first, 0.01f)
        assertEquals(y, fit.second, 0.01f)
        assertEquals(width * 1080 / 1920, fit.third, 0.01f)

        // Undo returns the editor to 1000x1000 and the layer to its first x.
        editor.binding.undo.performClick()
        assertTrue(settle { editor.aspectRatio == AspectRatio(1000, 1000) })
        assertEquals(x, editor.layer().first, 0.01f)

        // The second resize again starts from the square canvas, so it is compared with the
        // original x, y and width.
        editor.resize("16:9", ixvelio.app.magiccut.R.id.fill)
        val fill = editor.layer()
        assertEquals(x, fill.first, 0.01f)
        // Fill keeps x and width and spreads y away from the centre by 1920/1080, so 0.75 becomes
        // 0.5 + 0.25 * 1.777 ≈ 0.944.
        assertEquals(0.5f + (y - 0.5f) * 1920 / 1080, fill.second, 0.01f)
        assertEquals(width, fill.third, 0.01f)
    }
}
