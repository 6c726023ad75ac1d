package ixvelio.app.magiccut.screen.removebg.dialog

import app.dialog2.BaseActivity

/** Background removal screen. */
class RemovingBackgroundActivity : BaseActivity()
