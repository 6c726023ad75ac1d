package databinding

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.slider.Slider
import ixvelio.app.magiccut.customview.DirectionSliderView

/** The views of editor_sub_menu_shadow; scrollView is the scroller. */
class ShadowBinding(
    @JvmField val root: View,
    @JvmField val icShadowBelow: ImageView,
    @JvmField val icShadowBelowLeft: ImageView,
    @JvmField val icShadowBelowRight: ImageView,
    @JvmField val icShadowRight: ImageView,
    @JvmField val rvColor: EpoxyRecyclerView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val sliderBlur: Slider,
    @JvmField val sliderDirection: DirectionSliderView,
    @JvmField val sliderDistance: Slider,
    @JvmField val sliderIntensity: Slider,
    @JvmField val viewTop: ViewTopBinding,
)
