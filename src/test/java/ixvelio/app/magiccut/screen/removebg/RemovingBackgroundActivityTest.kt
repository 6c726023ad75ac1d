/*
 * Runs the background removal flow against a local backend server that the whole class shares: the
 * class rule starts it before the first test and stops it after the last. Each test writes a
 * made-up photo to one cache file and opens the activity with its file Uri. editor() waits for the
 * cut-out and lays the pad out at 600 by 400, ten view pixels to each image pixel. brush() then
 * strokes in image coordinates, and pixel() reads back the brush view's render, so results can be
 * checked pixel by pixel.
 */
package ixvelio.app.magiccut.screen.removebg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.dialog.ConfirmDialogFragment
import ixvelio.app.magiccut.screen.removebg.crop.CropImageFragment
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity
import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.LocalBackendRule
import testing.runMainLooperUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemovingBackgroundActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backendRule = LocalBackendRule()
        private val backend get() = backendRule.server
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same path is used by every test; photo() overwrites it, and the error test fills it with
     * text instead.
     */
    private val image = File(app.cacheDir, "photo.png")

    @After
    fun tearDown() {
        stopKoin()
    }

    /** A 60 by 40 white photo with a red 20 by 20 square in its middle. */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // Columns 20 to 39 and rows 10 to 29 leave 20 white columns on each side and 10 white
            // rows above and below.
            for (x in 20 until 40) for (y in 10 until 30) setPixel(x, y, Color.RED)
        }
        // PNG is lossless, so colours read back exactly as they were set.
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(image)
    }

    private fun open(uri: Uri) = Robolectric.buildActivity(RemovingBackgroundActivity::class.java, Intent().setData(uri)).setup().get()

    /**
     * The primary navigation fragment hosts the screens; its first child is the current one, or
     * null between screens.
     */
    private fun RemovingBackgroundActivity.screen() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.firstOrNull()

    /** The editor once the cut-out is in, its pad laid out at 600 by 400 (10 view pixels an image pixel). */
    private fun RemovingBackgroundActivity.editor(): RemoveBackgroundMainEditorFragment {
        // Fails the test if no cut-out bitmap arrives within the looper helper's timeout.
        assertTrue(runMainLooperUntil { (screen() as? RemoveBackgroundMainEditorFragment)?.editorHistoryHolder?.state?.value?.cutoutBitmap != null })
        val editor = screen() as RemoveBackgroundMainEditorFragment
        editor.binding.vSnapPad.run {
            // A 60 by 40 image in a 600 by 400 pad gives the scale of 10 that brush() assumes.
            measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 600, 400)
        }
        // A 20 pixel brush is 1 image pixel wide on each side of the stroke.
        editor.binding.slider.value = 20f
        return editor
    }

    /**
     * Indexed in image pixels, the same coordinates the tests pass to brush().
     */
    private fun RemoveBackgroundMainEditorFragment.pixel(x: Int, y: Int) = binding.vSnapPad.binding.brushView.render()!!.getPixel(x, y)

    /** A stroke across the image's row [y] from column [from] to [to]. */
    private fun RemoveBackgroundMainEditorFragment.brush(y: Int, from: Int, to: Int) {
        val view = binding.vSnapPad.binding.brushView
        val time = SystemClock.uptimeMillis()
        // Down, a move at the midpoint, then up; x times 10 plus 5 is the centre of that image
        // column in view pixels, so brush(y = 20, from = 22, to = 36) touches x 225, 295 and 365
        // at y 205.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to).forEach { (action, x) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * 10f + 5, y * 10f + 5, 0))
        }
    }

    /**
     * The latest confirm dialog, or null while none is shown.
     */
    private fun RemovingBackgroundActivity.confirmDialog() =
        supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().lastOrNull()

    @Test
    fun cutOutFromTheServerIsShownWithTheBorderTransparent() {
        // Requests build up across the class's tests on the shared server, so the count is taken
        // before opening.
        val asked = backend.cutoutRequests.size
        val activity = open(photo())
        val editor = activity.editor()

        assertEquals(asked + 1, backend.cutoutRequests.size)
        // (2, 2) lies in the white border and comes back transparent; (30, 20) lies in the red
        // square and stays red.
        assertEquals(0, Color.alpha(editor.pixel(2, 2)))
        assertEquals(Color.RED, editor.pixel(30, 20))
        assertTrue(runMainLooperUntil { activity.loadingDialog?.isAdded != true })
    }

    @Test
    fun eraseStrokeClearsPixelsUndoBringsThemBackRedoClearsThemAgain() {
        val editor = open(photo()).editor()

        // Row 20 is erased across the square; with a 1 pixel reach on each side, row 25, five rows
        // away, stays red.
        editor.brush(y = 20, from = 22, to = 36)
        assertEquals(0, Color.alpha(editor.pixel(30, 20)))
        assertEquals(Color.RED, editor.pixel(30, 25))
        assertTrue(editor.binding.undo.isEnabled)

        editor.binding.undo.performClick()
        assertEquals(Color.RED, editor.pixel(30, 20))
        assertTrue(editor.binding.redo.isEnabled)

        editor.binding.redo.performClick()
        assertEquals(0, Color.alpha(editor.pixel(30, 20)))
    }

    @Test
    fun restoreBringsErasedPixelsBack() {
        val editor = open(photo()).editor()

        // Tab 1 is the restore mode: the stroke on row 5 brings (6, 5) back to white while (6, 8),
        // three rows off, stays transparent.
        editor.binding.tabLayout.getTabAt(1)!!.select()
        editor.brush(y = 5, from = 2, to = 12)

        assertEquals(Color.WHITE, editor.pixel(6, 5))
        assertEquals(0, Color.alpha(editor.pixel(6, 8)))
    }

    @Test
    fun serverErrorShowsTheErrorDialogAndRetryLoadsTheCutOut() {
        // Text in place of a PNG makes the first cut-out fail, which brings up the error dialog
        // and the retry button.
        image.writeText("not an image")
        val asked = backend.cutoutRequests.size
        val activity = open(Uri.fromFile(image))

        assertTrue(runMainLooperUntil { activity.confirmDialog() != null })
        val editor = activity.screen() as RemoveBackgroundMainEditorFragment
        assertEquals(View.VISIBLE, editor.binding.btnRetry.visibility)

        // The same file is rewritten as a valid photo before retrying, so two requests reach the
        // server in all.
        photo()
        editor.binding.btnRetry.performClick()

        activity.editor()
        assertEquals(View.GONE, editor.binding.btnRetry.visibility)
        assertEquals(asked + 2, backend.cutoutRequests.size)
    }

    @Test
    fun cropDoneReturnsASmallerCutOut() {
        val activity = open(photo())
        val editor = activity.editor()

        editor.binding.btnCrop.performClick()
        assertTrue(runMainLooperUntil { activity.screen() is CropImageFragment })
        val crop = activity.screen() as CropImageFragment
        val view = crop.binding!!.cropImageView
        // The crop view gets the same 600 by 400 size, so 10 view pixels are again one image
        // pixel.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 600, 400)
        // The bottom-right corner dragged from (600, 400) to (400, 300): 40 by 30 image pixels.
        val time = SystemClock.uptimeMillis()
        // Down at (599, 399) stays just inside the view while grabbing the bottom-right corner.
        listOf(MotionEvent.ACTION_DOWN to (599f to 399f), MotionEvent.ACTION_MOVE to (400f to 300f), MotionEvent.ACTION_UP to (400f to 300f)).forEach { (action, point) ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, point.first, point.second, 0))
        }
        crop.binding!!.done.performClick()

        // The editor comes back with the cropped cut-out; polling waits until its width is 40.
        assertTrue(runMainLooperUntil { (activity.screen() as? RemoveBackgroundMainEditorFragment)?.editorHistoryHolder?.state?.value?.cutoutBitmap?.width == 40 })
        val cropped = (activity.screen() as RemoveBackgroundMainEditorFragment).editorHistoryHolder.state.value.cutoutBitmap!!
        assertEquals(30, cropped.height)
    }

    @Test
    fun saveReturnsAFileWithTheEditedCutOut() {
        val activity = open(photo())
        val editor = activity.editor()
        // Row 20 is erased before saving, so the saved file should show that edit.
        editor.brush(y = 20, from = 22, to = 36)

        editor.binding.save.performClick()

        // Save finishes at once, with no looper run needed before the check.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = BitmapFactory.decodeFile(shadowOf(activity).resultIntent.data!!.path)
        assertEquals(0, Color.alpha(saved.getPixel(30, 20)))
        assertEquals(Color.RED, saved.getPixel(30, 25))
    }

    @Test
    fun backWithoutAResultAsksFirstThenLeaves() {
        val activity = open(photo())
        activity.editor()

        // Back with no result saved shows a confirm dialog and keeps the activity open; its
        // primary button is what leaves.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runMainLooperUntil { activity.confirmDialog() != null })
        assertFalse(activity.isFinishing)

        activity.confirmDialog()!!.getBinding().vPrimary.performClick()
        assertTrue(activity.isFinishing)
    }
}
