package app.premium

import androidx.fragment.app.DialogFragment
import com.google.android.gms.internal.ads.ss0
import com.google.android.gms.internal.measurement.w2_2

/** The premium plans. */
class PremiumFragment : DialogFragment() {
    @JvmField
    val viewModel: vf.k_2<PremiumPlanViewModel> = w2_2.f { ss0.A(requireActivity(), PremiumPlanViewModel::class) }

    companion object {
        const val CLASS_INIT = 0
    }
}
