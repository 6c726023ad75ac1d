package ixvelio.app.magiccut.screen.setting

import app.dialog2.BaseActivity

/** The settings screen. */
class SettingActivity : BaseActivity() {
    companion object {
        const val CLASS_INIT = 0
    }
}
