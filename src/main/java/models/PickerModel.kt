package models

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Base of the image picker's Epoxy models, written by hand with the members the controllers call:
 * m and l set the id, o marks a change, d checks the add and h overrides the span size. Models of
 * one class showing the same props are equal.
 */
abstract class PickerModel<H : PickerModel.Holder>(private val layout: Int) : EpoxyModelWithHolder<H>() {
    @JvmField
    var h: EpoxyModel.SpanSizeOverrideCallback? = null

    fun m(id: CharSequence) = apply { id(id) }

    fun l(id: Long) = apply { id(id) }

    fun o() = onMutation()

    fun d(controller: EpoxyController) = addWithDebugValidation(controller)

    override fun getDefaultLayout() = layout

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) =
        h?.getSpanSize(totalSpanCount, position, itemCount) ?: 1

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
