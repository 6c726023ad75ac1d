package databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.slider.Slider

/** The views of editor_sub_menu_outline; scrollView is the scroller. */
class OutlineBinding(
    @JvmField val root: View,
    @JvmField val rvColor: EpoxyRecyclerView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val sliderBlur: Slider,
    @JvmField val sliderSize: Slider,
    @JvmField val viewTop: ViewTopBinding,
)
