package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of view_unlock_pro_banner that the banner keeps. */
class UnlockProBannerBinding(
    root: ConstraintLayout,
    bottomView: FrameLayout,
    @JvmField val tvBody: TextView,
    @JvmField val tvSale: TextView,
)
