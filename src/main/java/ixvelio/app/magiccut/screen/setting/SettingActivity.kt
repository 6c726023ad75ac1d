/*
 * Inflates the settings layout and attaches click listeners to the close button, the PRO entry and
 * the feedback entry.
 */
package ixvelio.app.magiccut.screen.setting

import android.os.Bundle
import android.view.View
import app.dialog.NavigationClickListener
import app.dialog2.BaseActivity
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.ClickHandler
import vj.ActionClickListener

/** The settings screen: the PRO entry, feedback and close. */
class SettingActivity : BaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_setting)
        // Each view is asserted non-null, so onCreate throws if the layout lacks any of the three
        // ids.
        findViewById<View>(R.id.ibClose)!!.setOnClickListener(ActionClickListener(this, 2))
        findViewById<View>(R.id.tvPro)!!.setOnClickListener(NavigationClickListener(this, 3))
        findViewById<View>(R.id.tvFeedback)!!.setOnClickListener(ClickHandler(this, 3))
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
