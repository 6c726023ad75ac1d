/*
 * Full-screen dialog that lists the premium plans, backed by a PremiumPlanViewModel obtained from
 * the host activity. onViewCreated reads the products once, sets the banner to their largest
 * discount and adds one ProductView per product. Tapping a card stores its product as the
 * selection and outlines only that card. The buy button purchases whatever is selected at tap
 * time. Dismissing the dialog finishes its activity.
 */
package app.premium

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.billing.Product
import app.dialog.ActionClickListener
import app.dialog.OptionClickListener
import app.products.ProductView
import app.templates.TemplateOrProductClickListener
import com.google.android.gms.internal.ads.ss0
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.UnlockProBannerView
import vj.ClickDispatcher

/** The premium plans: the banner with the best discount, the plans to choose from, buy, restore and the terms. */
class PremiumFragment : DialogFragment() {
    /**
     * Created on first access through requireActivity(), so reading it before the fragment is
     * attached throws.
     */
    @JvmField
    val viewModel: Lazy<PremiumPlanViewModel> = lazy { ss0.A(requireActivity(), PremiumPlanViewModel::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before its dialog is created, which is why the call sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium_plan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val products = viewModel.value.products
        // maxOf throws NoSuchElementException if products is empty. For discounts 20, 40 and 0 the
        // banner shows 40.
        view.findViewById<UnlockProBannerView>(R.id.vBanner)!!.setDiscount(products.maxOf { it.discount })
        val list = view.findViewById<LinearLayout>(R.id.llProducts)!!
        for (product in products) {
            // Each card is built in code with no attributes and added in the order of products.
            val productView = ProductView(requireContext(), null)
            productView.setProduct(product)
            productView.setOnClickListener(TemplateOrProductClickListener({ chosen: Product -> choose(list, chosen) }, 1, product))
            list.addView(productView)
        }
        view.findViewById<View>(R.id.vClose)!!.setOnClickListener(ClickDispatcher(this, 1))
        // With no plan chosen, buy returns without starting a purchase.
        view.findViewById<View>(R.id.btnBuy)!!.setOnClickListener { viewModel.value.buy(requireActivity()) }
        view.findViewById<View>(R.id.tvRestore)!!.setOnClickListener(OptionClickListener(this, 1))
        view.findViewById<View>(R.id.tvTerms)!!.setOnClickListener(ActionClickListener(1, this))
    }

    /**
     * Every child of the list is cast to ProductView, so adding any other view here would throw.
     * Product is not a data class, so == compares identity, and only the tapped card's own product
     * matches.
     */
    private fun choose(list: LinearLayout, product: Product) {
        viewModel.value.selected = product
        for (i in 0 until list.childCount) {
            val productView = list.getChildAt(i) as ProductView
            productView.isSelected = productView.product == product
        }
    }

    /** Closing the plans closes their screen. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is null once the fragment is detached, and then nothing is finished.
        activity?.finish()
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
