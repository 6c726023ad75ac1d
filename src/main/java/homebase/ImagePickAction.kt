package homebase

import android.content.Intent
import ixvelio.app.magiccut.screen.home.main.HomeActivity
import ixvelio.app.magiccut.screen.picker.ImagePickerActivity

/** Opens the image picker; its result comes back through the home screen's picker launcher. */
class ImagePickAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() = activity.imagePickerLauncher.launch(Intent(activity, ImagePickerActivity::class.java))
}
