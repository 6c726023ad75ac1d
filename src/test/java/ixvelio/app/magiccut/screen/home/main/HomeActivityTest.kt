/*
 * Robolectric tests for the home screen's entry points. The photo button leads through the picker
 * to background removal, and a permanent denial leads to the permission popup and the app settings
 * page. Shared images and links start background removal, a removal result opens the editor, and a
 * launch without permission asks for notifications. Each test grants only the permissions its path
 * needs and stops Koin afterwards.
 */
package ixvelio.app.magiccut.screen.home.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.dialog.PermissionDialogFragment
import com.karumi.dexter.DexterActivity
import ixvelio.app.magiccut.data.template.AspectRatio
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity
import ixvelio.app.magiccut.screen.removebg.dialog.RemovingBackgroundActivity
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
import testing.clickItem
import testing.mediaStore
import testing.mediaStorePhoto
import testing.runMainLooperUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    @Test
    fun photoLibraryReturnsThePickedImageToHome() {
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        // Seeds the media store. mediaStorePhoto returns the Uri that background removal must
        // later receive.
        mediaStore()
        val photo = mediaStorePhoto("a", "Trips")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.getBinding().photo.performClick()
        // Taken "for result" so the picker's result can be routed back through the same intent.
        val pick = shadowOf(home).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick.intent).setup().get()
        // Waits until the picker's adapter has loaded its three items. The click at position 2
        // then picks the seeded photo.
        assertTrue(runMainLooperUntil { picker.imagePickerController.adapter.itemCount == 3 })
        picker.binding!!.rvImages.clickItem(2)
        assertTrue(runMainLooperUntil { picker.isFinishing })
        // Forwards the picker's own result code and intent to home, as the framework would.
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Home sends the picked image on to background removal.
        val removal = shadowOf(home).nextStartedActivity
        assertEquals(RemovingBackgroundActivity::class.java.name, removal.component!!.className)
        assertEquals(photo, removal.data)
    }

    @Test
    fun photoLibraryDeniedForGoodShowsThePermissionPopup() {
        // READ_MEDIA_IMAGES is withheld, so the photo button has to ask for it through Dexter.
        grant(Manifest.permission.POST_NOTIFICATIONS)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        home.getBinding().photo.performClick()
        // Dexter asks through its own activity; the user denies and asks not to be asked again.
        var request: Intent? = null
        // The request is started asynchronously, so the intent is polled for.
        assertTrue(runMainLooperUntil { request = shadowOf(home).nextStartedActivity; request != null })
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        // Lets the Dexter activity issue its permission request before it is read.
        idle()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Answers the recorded request with a denial for each of its permissions.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        var popup: PermissionDialogFragment? = null
        assertTrue(runMainLooperUntil { popup = home.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull(); popup != null })
        popup!!.requireView().findViewById<android.view.View>(ixvelio.app.magiccut.R.id.vOpenSettings)!!.performClick()
        // Drains every activity start. generateSequence stops at the first null.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ImagePickerActivity::class.java.name })
        // The settings intent must target this app's own package details page.
        assertTrue(started.any { it.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS && it.data == Uri.parse("package:" + app.packageName) })
    }

    @Test
    fun sharedImageStartsBackgroundRemovalWithIt() {
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        val image = Uri.parse("content://media/external/images/media/7")
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image)

        // The controller is kept so a new intent can be delivered to the same running activity
        // later.
        val screen = Robolectric.buildActivity(HomeActivity::class.java, share).setup()
        val home = screen.get()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(RemovingBackgroundActivity::class.java.name, started.component!!.className)
        assertEquals(image, started.data)

        // A link with the image in its query, delivered to the running screen.
        val linked = Uri.parse("content://media/external/images/media/9")
        // Uri.encode escapes the content Uri, so it survives whole as the value of the uri query
        // parameter.
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("magiccut://open?uri=" + Uri.encode(linked.toString()))))
        // Home decodes the parameter and starts removal with the linked image.
        assertEquals(linked, shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun cutOutFromBackgroundRemovalOpensInTheEditor() {
        grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        val share = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/7"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, share).setup().get()
        val removal = shadowOf(home).nextStartedActivityForResult
        val cutout = File(app.cacheDir, "cutout.png")
        // The cutout is 30x20, so the editor's template must take exactly that ratio.
        cutout.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Delivers a successful removal result that carries the cutout's file Uri.
        shadowOf(home).receiveResult(removal.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cutout)))

        val editor = shadowOf(home).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        val template = editor.getParcelableExtra<Template>("data")!!
        assertEquals(AspectRatio(30, 20), template.aspectRatio)
        // The template holds the cutout as its single image concept, addressed by the file Uri
        // string.
        assertEquals(Uri.fromFile(cutout).toString(), template.concepts.single().image!!.path)
    }

    @Test
    fun notificationPermissionIsAskedWhenNotGranted() {
        // Nothing is granted here, so the launch must ask for POST_NOTIFICATIONS.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
