/*
 * Inflates the developer layout and gives its test-suite button a ClickHandler built from this
 * activity and 1.
 */
package ixvelio.app.magiccut.screen.developer

import android.os.Bundle
import android.view.View
import app.dialog2.BaseActivity
import ixvelio.app.magiccut.R
import ixvelio.app.magiccut.customview.ClickHandler

/** The developer screen: launches the ads SDK's test suite. */
class DeveloperActivity : BaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_developer)
        // The !! makes onCreate throw if the layout lacks this button.
        findViewById<View>(R.id.btnTestSuite)!!.setOnClickListener(ClickHandler(this, 1))
    }
}
