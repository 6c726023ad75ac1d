package databinding

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

/** The views of snack_message_view. */
class SnackMessageBinding(
    @JvmField val root: FrameLayout,
    @JvmField val tsbIcon: AppCompatImageView,
    @JvmField val tsbMessage: TextView,
    @JvmField val tsbPrimaryAction: AppCompatImageButton,
    @JvmField val tsbRoot: CardView,
)
