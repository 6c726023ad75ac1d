/*
 * Runs the photo picker. Once the permission callback succeeds, the albums are loaded, the first
 * one is selected, and its photos are paged into the grid controller, one paging job at a time.
 * Choosing an album from the list restarts paging for that album and hides the list. A photo
 * picked from the grid and one taken with the camera both end in ImageSelectionCoroutine.
 */
package ixvelio.app.magiccut.screen.picker

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ads.FeatureFlags
import app.dialog2.BaseActivity
import com.google.android.gms.internal.ads.ss0
import gj.BitmapHandler
import ixvelio.app.magiccut.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import media.Album
import media.MediaImage
import o1.CombinedLoadStates
import paging.Pager
import paging.PagingConfig
import paging.PagingSource
import vj.ActionClickListener
import vj.AlbumImageSourceFactory
import vj.BannerAdListener
import vj.ClickDispatcher
import vj.ImageSelectionCoroutine
import vj.ModelRebuildOnLoad
import vj.PermissionHelper
import vj.PickerResultCallback
import vj.PickerViewModel
import zi.AdBannerBinding

/**
 * The image picker: the photos of an album, paged, with the camera tile; the album list over them.
 * The picked photo goes back to the caller as the result (data = its Uri).
 */
class ImagePickerActivity : BaseActivity(), ImagePickerController.ImagePickerListener, AlbumPickerController.AlbumSelectionListener {
    /**
     * Set in onCreate; the methods below assume it is present and use !! on it.
     */
    @JvmField
    var binding: AdBannerBinding? = null

    lateinit var imagePickerController: ImagePickerController

    private val albumPickerController = AlbumPickerController()

    /**
     * Collects the current album's pages; it is cancelled and replaced whenever another album is
     * chosen.
     */
    private var pagingJob: Job? = null

    override val viewModel: PickerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ss0.A(this, PickerViewModel::class) }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * The photo is read back from the view model's temp file, and a cancelled or failed capture
     * does nothing.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) handleImageSelected(Uri.fromFile(viewModel.tempFile))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AdBannerBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        imagePickerController = ImagePickerController(this, this)
        imagePickerController.addLoadStateListener(ModelRebuildOnLoad(this) as (CombinedLoadStates) -> Any?)
        // Photos show three to a row.
        binding.rvImages.layoutManager = GridLayoutManager(this, 3)
        binding.rvImages.setController(imagePickerController)
        albumPickerController.listener = this
        binding.rvAlbums.setController(albumPickerController)
        binding.btnBack.setOnClickListener(ActionClickListener(this, 0))
        // Tapping the album title toggles the album list.
        binding.albumTitle.setOnClickListener { setAlbumListVisible(!binding.albumList.isVisible) }
        binding.albumList.setOnClickListener(ClickDispatcher(this, 0))
        setupBannerAds()
        PermissionHelper(this).requestPermissions(PickerResultCallback(this) as (Boolean) -> Unit)
    }

    private fun setupBannerAds() = FeatureFlags.loadBanner(this, binding!!.adView, BannerAdListener(this))

    fun onPermissionGranted() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the loading is cancelled along with the activity.
            val albums = viewModel.imageRepository.getAlbums()
            albumPickerController.album = albums
            albumPickerController.requestModelBuild()
            // The first album opens by default; an empty album list makes first() throw
            // NoSuchElementException.
            selectAlbum(albums.first())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun selectAlbum(album: Album) {
        // An album without a name is titled with the all-photos string.
        binding!!.albumTitle.text = album.name ?: getString(R.string.image_picker_section_all_photos)
        imagePickerController.album = album
        // Cancelling the previous job stops the old album's pages from reaching the controller
        // after the switch.
        pagingJob?.cancel()
        val sourceFactory = AlbumImageSourceFactory(viewModel, album.id) as () -> PagingSource<Int, MediaImage>
        pagingJob = lifecycleScope.launch {
            // collectLatest drops the submit for an older PagingData when a newer one arrives.
            Pager(PagingConfig(PAGE_SIZE, PREFETCH_DISTANCE), sourceFactory).flow.collectLatest { imagePickerController.submitData(it) }
        }
    }

    override fun onAlbumSelected(album: Album) {
        selectAlbum(album)
        // The list closes once an album is chosen.
        setAlbumListVisible(false)
    }

    fun setAlbumListVisible(visible: Boolean) {
        binding!!.albumList.isVisible = visible
    }

    /** The camera writes its photo into a new cache file, the view model's temp file. */
    override fun onCameraRequested() {
        val file = BitmapHandler.createCacheFile()
        viewModel.tempFile = file
        // The FileProvider authority is the package name plus ".fileprovider", which has to match
        // the provider declared for the app.
        takePicture.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
    }

    override fun onImageSelected(imageUri: Uri) = handleImageSelected(imageUri)

    private fun handleImageSelected(uri: Uri) {
        // Gallery and camera picks both end here; the coroutine runs within lifecycleScope and is
        // given no continuation.
        lifecycleScope.launch { ImageSelectionCoroutine(this@ImagePickerActivity, uri, null).invoke(this, null) }
    }

    companion object {
        const val CLASS_INIT = 0
        /**
         * Each page holds 60 images, and the next page is requested once the list comes within 15
         * items of the loaded end.
         */
        private const val PAGE_SIZE = 60
        private const val PREFETCH_DISTANCE = 15
    }
}
