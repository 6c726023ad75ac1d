/*
 * Drives the image picker activity under Robolectric, with native graphics, against a media store
 * content provider seeded with PNG photos. Each test checks the grid adapter's models, the album
 * switcher or the result the activity finishes with. setUp registers an empty media store and
 * grants READ_MEDIA_IMAGES before any test opens the picker, and tearDown stops the global Koin
 * context after each test. The grid always holds the album header at position 0, the camera tile
 * at 1 when there are photos, and photos from 2 on, which is why clickCell uses those positions.
 */
package ixvelio.app.magiccut.screen.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import models.AlbumHeaderModel
import models.CameraModel
import models.EmptyImageModel
import models.ImageItemModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.clickItem
import testing.layOut
import testing.mediaStore
import testing.mediaStorePhoto
import testing.runMainLooperUntil
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImagePickerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Registered empty, so a test that adds no photos sees an empty store; photos go in
        // through mediaStorePhoto before open().
        mediaStore()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * setup() takes the activity through create, start and resume, so the first media query is
     * already under way when the activity is returned.
     */
    private fun open(intent: Intent = Intent(app, ImagePickerActivity::class.java)) =
        Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()

    /**
     * Reads a copy of the adapter's models, so assertions see the list as it was at that moment.
     */
    private fun ImagePickerActivity.models() = imagePickerController.adapter.copyOfModels

    /**
     * Counts only ImageItemModel entries, so the header, camera, loading and empty tiles never
     * count; returns false if the count isn't reached within the looper helper's 10 second
     * default.
     */
    private fun ImagePickerActivity.shown(count: Int) = runMainLooperUntil { models().count { it is ImageItemModel } == count }

    /**
     * The position is an adapter position; clickItem lays the list out at 1080 by 1920 and scrolls
     * there first, so a cell off screen still has a view holder to click.
     */
    private fun ImagePickerActivity.clickCell(position: Int) = binding!!.rvImages.clickItem(position)

    @Test
    fun gridShowsTheAlbumPhotosAndTheAlbumListSwitchesAlbums() {
        // Three photos in two folders: the folder in each photo's relative path becomes its album.
        mediaStorePhoto("a", "Trips")
        mediaStorePhoto("b", "Trips")
        mediaStorePhoto("c", "Pets")
        val picker = open()

        assertTrue(picker.shown(3))
        val models = picker.models()
        assertEquals(listOf(AlbumHeaderModel::class, CameraModel::class, ImageItemModel::class, ImageItemModel::class, ImageItemModel::class), models.map { it::class })
        // The count is compared as the string "3", the text the header holds.
        assertEquals("All photos" to "3", (models[0] as AlbumHeaderModel).run { title to count })
        // The header takes the full row of three; a photo one cell.
        assertEquals(listOf(3, 1), listOf(models[0], models[2]).map { it.spanSize(3, 0, models.size) })
        // The ads stand-in has no banner, so it stays hidden.
        assertEquals(View.GONE, picker.binding!!.adView.visibility)

        picker.binding!!.albumTitle.performClick()
        assertTrue(picker.binding!!.albumList.visibility == View.VISIBLE)
        val albums = picker.binding!!.rvAlbums
        // All photos, Trips and Pets.
        assertTrue(runMainLooperUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); albums.childCount == 3 })
        // The Pets row is found by its name text rather than by its place in the list.
        val pets = (0 until 3).map { albums.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(ixvelio.app.magiccut.R.id.name)!!.text == "Pets" }
        pets.performClick()

        // After switching, the grid holds only the Pets photo, the album list closes and the
        // header reads "Pets" with count "1".
        assertTrue(picker.shown(1))
        assertEquals(View.GONE, picker.binding!!.albumList.visibility)
        assertEquals("Pets" to "1", (picker.models()[0] as AlbumHeaderModel).run { title to count })
    }

    @Test
    fun noPhotosShowsTheEmptyTile() {
        val picker = open()

        assertTrue(runMainLooperUntil { picker.models().any { it is EmptyImageModel } })
        // With no photos there is no camera tile, only the header and the empty tile.
        assertEquals(listOf(AlbumHeaderModel::class, EmptyImageModel::class), picker.models().map { it::class })
    }

    @Test
    fun photoClickReturnsItsUri() {
        val uri = mediaStorePhoto("a", "Trips")
        val picker = open()
        assertTrue(picker.shown(1))

        // Position 2 is the first photo, after the header and the camera tile.
        picker.clickCell(2)

        assertTrue(runMainLooperUntil { picker.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(uri, shadowOf(picker).resultIntent.data)
        // The default of true makes this pass only if the activity puts the extra as false itself.
        assertFalse(shadowOf(picker).resultIntent.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", true))
    }

    @Test
    fun sampleImageComesBackAsANewCacheFile() {
        // A width of 12, unlike the default 8, lets the returned file be matched to this photo by
        // its pixels.
        val uri = mediaStorePhoto("a", "Samples", width = 12)
        val picker = open(Intent(app, ImagePickerActivity::class.java).putExtra("ARG_IS_SAMPLE_IMAGE", true))
        assertTrue(picker.shown(1))

        picker.clickCell(2)

        assertTrue(runMainLooperUntil { picker.isFinishing })
        val result = shadowOf(picker).resultIntent
        assertTrue(result.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))
        // The result is a copy in the cache directory, not the media store Uri, yet it decodes to
        // the same 12 pixel width.
        assertNotEquals(uri, result.data)
        val file = File(result.data!!.path!!)
        assertEquals(app.cacheDir, file.parentFile)
        assertEquals(12, BitmapFactory.decodeFile(file.path).width)
    }

    @Test
    fun cameraTileTakesAPhotoAndReturnsIt() {
        mediaStorePhoto("a", "Trips")
        val picker = open()
        assertTrue(picker.shown(1))

        picker.clickCell(1)

        // The capture intent is taken rather than run; the test writes a 5 by 5 PNG to its
        // EXTRA_OUTPUT Uri as a camera would, then delivers RESULT_OK with no data.
        val capture = shadowOf(picker).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null)

        assertTrue(runMainLooperUntil { picker.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val taken = shadowOf(picker).resultIntent.data!!
        // The returned Uri is the file Uri of the view model's temp file, and its 5 pixel width
        // shows it holds the written picture.
        assertEquals(Uri.fromFile(picker.viewModel.tempFile), taken)
        assertEquals(5, BitmapFactory.decodeFile(taken.path).width)
    }

    @Test
    fun backLeavesWithNoResult() {
        val picker = open()

        picker.binding!!.btnBack.performClick()

        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        // Back gives RESULT_CANCELED with no result intent.
        assertEquals(null, shadowOf(picker).resultIntent)
    }

    @Test
    fun morePhotosLoadAsTheGridIsScrolled() {
        // Width 1 keeps the 70 photos small.
        repeat(70) { mediaStorePhoto("p$it", "Trips", width = 1) }
        val picker = open()
        // One page of 60 photos, then a placeholder for the rest (all placeholders share one id).
        assertTrue(picker.shown(60))
        assertEquals(1, picker.models().count { it is models.LoadingModel })

        val grid = picker.binding!!.rvImages
        // Laying out, scrolling to the last adapter position (the loading placeholder) and laying
        // out again binds that placeholder, which is what loads the remaining 10.
        grid.layOut()
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        grid.layOut()

        assertTrue(picker.shown(70))
        assertEquals(0, picker.models().count { it is models.LoadingModel })
    }
}
