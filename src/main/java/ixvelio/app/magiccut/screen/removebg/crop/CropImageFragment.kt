package ixvelio.app.magiccut.screen.removebg.crop

import androidx.fragment.app.Fragment

/** The cut-out's crop screen. */
class CropImageFragment : Fragment() {
    companion object {
        const val CLASS_INIT = 0
    }
}
