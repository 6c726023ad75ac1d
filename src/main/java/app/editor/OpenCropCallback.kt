package app.editor

import android.graphics.Bitmap
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.ads.ScreenSupport
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.screen.removebg.crop.CropImageViewModel
import ixvelio.app.magiccut.screen.removebg.editor.RemoveBackgroundMainEditorFragment

/** Opens the crop screen on the edited cut-out, placed where the cut-out lies in the original. */
class OpenCropCallback(val fragment: RemoveBackgroundMainEditorFragment) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        ScreenSupport.sharedViewModel(fragment, CropImageViewModel::class).open(bitmap, fragment.editorHistoryHolder.state.value.rect)
        NavHostFragment.findNavController(fragment).navigate(R.id.cropImageFragment)
    }
}
