package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of layer_action_item_view: an action's icon, label and the dot shown when it is on. */
class LayerActionItemViewBinding(
    @JvmField val root: View,
    @JvmField val icon: ImageView,
    @JvmField val label: TextView,
    @JvmField val viewDot: View,
)
