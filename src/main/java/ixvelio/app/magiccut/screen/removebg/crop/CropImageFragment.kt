/*
 * Shows the crop view model's source bitmap in the crop view and waits for results on its cropped
 * flow. For each emitted pair, the bitmap and its rectangle in the original are passed to the
 * cut-out view model's updateState, and then the fragment navigates up. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ixvelio.app.magiccut.screen.removebg.crop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.dialog.NavigationClickListener
import com.google.android.gms.internal.ads.ScreenSupport
import cutout.CutoutViewModel
import databinding.CropImageBinding
import ixvelio.app.magiccut.customview.ClickHandler

/** The cut-out's crop screen: Done crops it (a step the editor can undo), back leaves it as it was. */
class CropImageFragment : Fragment() {
    @JvmField
    var binding: CropImageBinding? = null

    fun getViewModel() = ScreenSupport.sharedViewModel(this, CropImageViewModel::class)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CropImageBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-null here because onCreateView has just set it.
        val binding = binding!!
        // With no source bitmap the crop view stays empty.
        getViewModel().source?.let { binding.cropImageView.setImageBitmap(it) }
        binding.back.setOnClickListener(NavigationClickListener(this, 2))
        binding.done.setOnClickListener(ClickHandler(this, 2))
        // Collection pauses while the view is stopped and ends with the view's lifecycle, so a
        // crop emitted meanwhile is handled once the screen is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            getViewModel().cropped.collect { (bitmap, rect) ->
                ScreenSupport.sharedViewModel(this@CropImageFragment, CutoutViewModel::class).updateState(bitmap, null, rect, true)
                NavHostFragment.findNavController(this@CropImageFragment).navigateUp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }
}
