package ixvelio.app.magiccut.screen.home.view

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

/** Puts a template's loaded background image behind its preview. */
class PreviewLoadListener(private val view: View) : Target {
    override fun onSuccess(result: Drawable) {
        view.background = result
    }
}
