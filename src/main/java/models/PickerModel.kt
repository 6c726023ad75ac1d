package models

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the image picker's Epoxy models, written by hand with the members the controllers call:
 * notifyMutation marks a change, validateAdd checks the add and spanSizeCallback overrides the span
 * size. Models of one class showing the same props are equal.
 */
abstract class PickerModel<H : PickerModel.Holder>(private val layout: Int) : EpoxyModelWithHolder<H>() {
    @JvmField
    var spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback? = null

    fun notifyMutation() = onMutation()

    fun validateAdd(controller: EpoxyController) = addWithDebugValidation(controller)

    override fun getDefaultLayout() = layout

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =
        spanSizeCallback?.getSpanSize(totalSpanCount, position, itemCount) ?: 1

    protected open fun props(): List<Any?> = emptyList()

    override fun equals(other: Any?) =
        other is PickerModel<*> && other.javaClass == javaClass && super.equals(other) && props() == other.props()

    override fun hashCode() = 31 * super.hashCode() + props().hashCode()

    open class Holder : EpoxyHolder() {
        lateinit var view: View

        override fun bindView(itemView: View) {
            view = itemView
        }
    }
}
