/*
 * Drives the layer editor's save flow under Robolectric, with native graphics on a 400 by 800 dp
 * screen. Each test opens the editor on the same one-square template and presses save. It then
 * follows either the options sheet (upgrade, or save after an ad) or, for a paid user, the direct
 * save. It checks the media store, the saved pixels, the result popup and where the popup's
 * buttons lead. The helpers find the options sheet and the popup by fragment type, so each one
 * expects at most one of each to be attached.
 */
package ixvelio.app.magiccut.screen.editor.main

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ads.FeatureFlags
import app.dialog.DownloadEnhanceImageFragment
import app.dialog.SaveImageDialogFragment
import billing.BillingClient
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.SnackMessageView
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Center
import ixvelio.app.magiccut.data.template.Concept
import ixvelio.app.magiccut.data.template.Image
import ixvelio.app.magiccut.data.template.Position
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity
import ixvelio.app.magiccut.screen.premium.PremiumPlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import templatedata.LayerData
import testing.mediaStore
import testing.settle
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class EditorSaveTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // The switches are reached through the object rather than through an instance, so a flag
        // set in one test would otherwise still be set in the next.
        FeatureFlags.switches.clear()
        stopKoin()
    }

    /** The editor on a yellow 1000 x 1000 canvas with a red square half its width in the middle. */
    private fun open(): LayerEditorActivity {
        mediaStore()
        val red = File(app.cacheDir, "red.png").apply {
            // A 100 x 100 red PNG. The concept asks for 500 x 500, so the square covers half the
            // 1,000-wide canvas, from 250 to 750 on each axis.
            outputStream().use { Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val square = Concept(image = Image(Uri.fromFile(red).toString(), 500, 500), position = Position(0f, 1f, Center(0.5f, 0.5f)))
        val template = Template("t", AspectRatio(1000, 1000), LayerData(null, "#FFEE00"), false, "T", null, false, null, listOf(square))
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, Intent(app, LayerEditorActivity::class.java).putExtra("data", template)).setup().get()
        // Waits until the layer controller holds the one concept, so every test starts with the
        // layer loaded.
        assertTrue(settle { editor.getLayerController().items.size == 1 })
        return editor
    }

    private fun LayerEditorActivity.options() = supportFragmentManager.fragments.filterIsInstance<DownloadEnhanceImageFragment>().singleOrNull()

    private fun LayerEditorActivity.popup() = supportFragmentManager.fragments.filterIsInstance<SaveImageDialogFragment>().singleOrNull()

    /**
     * Presses save, waits for the options sheet to attach, then clicks the option with the given
     * view id; the !! fail the test if the sheet or the option is missing.
     */
    private fun LayerEditorActivity.choose(option: Int) {
        binding.save.performClick()
        assertTrue(settle { options() != null })
        options()!!.requireView().findViewById<View>(option)!!.performClick()
    }

    /**
     * Counts every row of the external images table, which shows how many pictures the save wrote.
     */
    private fun savedCount() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    /** Home takes the editor's next started intent; whether it then opens the picker. */
    private fun homeOpensThePicker(editor: LayerEditorActivity): Boolean {
        // The editor's started intent is delivered to a freshly set-up home through newIntent.
        // Home's next started activity alone decides the result, and a null one means no picker
        // was opened.
        val intent = shadowOf(editor).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        assertTrue(editor.isFinishing)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().newIntent(intent).get()
        return shadowOf(home).nextStartedActivity?.component?.className == ImagePickerActivity::class.java.name
    }

    @Test
    fun unpaidSaveShowsTheOptionsWhoseUpgradeOpensThePremiumScreen() {
        val editor = open()
        editor.choose(R.id.upgrade)
        // The premium screen is started for a result, so it is read from the for-result queue, not
        // the plain started-activity one.
        val premium = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(PremiumPlanActivity::class.java.name, premium.component!!.className)
        assertEquals("select_save_option", premium.getStringExtra("source"))
        assertEquals(0, savedCount())
    }

    @Test
    fun savingAfterTheAdWritesTheCanvasThePopupSharesItAndGoesHomeWithoutThePicker() {
        val editor = open()
        editor.choose(R.id.save_with_ad)
        assertTrue(settle { editor.popup() != null })
        val uri = editor.popup()!!.imageUri!!
        val picture = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(1000, picture.width)
        // Pixel (100, 100) lies outside the square's 250 to 750 span and must be the yellow
        // background; (500, 500) is the square's centre and must be red.
        assertEquals(Color.parseColor("#FFEE00"), picture.getPixel(100, 100))
        assertEquals(Color.RED, picture.getPixel(500, 500))
        assertEquals("1000 x 1000", editor.popup()!!.requireView().findViewById<TextView>(R.id.tvImageSize)!!.text)
        // The saved-image counter in preferences goes from 0 to 1 with this one save.
        assertEquals(1, app.getSharedPreferences("snap_edit", 0).getInt("SAVED_IMAGE_COUNT", 0))

        editor.popup()!!.requireView().findViewById<View>(R.id.vShare)!!.performClick()
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a share intent whose stream extra must be the very uri the popup
        // holds.
        assertEquals(uri, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        editor.popup()!!.requireView().findViewById<View>(R.id.vGoHome)!!.performClick()
        assertFalse(homeOpensThePicker(editor))
    }

    @Test
    fun aPaidUserSavesWithNoOptionsAndNewImageOpensThePickerAtHome() {
        val editor = open()
        // The purchase is added after the editor has opened, and the next save click is expected
        // to skip the options sheet.
        KoinJavaComponent.get<BillingClient>(BillingClient::class.java).purchases += "pro_yearly"
        editor.binding.save.performClick()
        assertTrue(settle { editor.popup() != null })
        assertNull(editor.options())
        // A paid save writes straight to the media store: one row, and no options sheet attached.
        assertEquals(1, savedCount())
        editor.popup()!!.requireView().findViewById<View>(R.id.vNewImage)!!.performClick()
        assertTrue(homeOpensThePicker(editor))
    }

    @Test
    fun notWatchingTheAdShowsTheWarningSnackAndSavesNothing() {
        // Set before the editor opens; the test then expects the save-with-ad option to end in the
        // not-watched warning.
        FeatureFlags.switches["INT_Save_Layer"] = false
        val editor = open()
        editor.choose(R.id.save_with_ad)
        val decor = editor.window.decorView as ViewGroup
        // The snack is added directly to the window's decor view, so it is searched for among the
        // decor's direct children.
        fun snack() = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<SnackMessageView>().singleOrNull()
        assertTrue(settle { snack() != null })
        assertEquals(editor.getString(R.string.toast_not_watch_ads), snack()!!.binding.tsbMessage.text.toString())
        // Waiting for the snack to disappear as well shows that it goes away on its own, without
        // any input.
        assertTrue(settle { snack() == null })
        assertEquals(0, savedCount())
        assertNull(editor.popup())
    }
}
