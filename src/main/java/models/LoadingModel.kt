package models

import android.view.ViewParent
import ixvelio.app.magiccut.R

/** A placeholder cell for a photo still loading. */
class LoadingModel : PickerModel<PickerModel.Holder>(R.layout.image_picker_loading_item) {
    override fun createNewHolder(parent: ViewParent) = Holder()
}
