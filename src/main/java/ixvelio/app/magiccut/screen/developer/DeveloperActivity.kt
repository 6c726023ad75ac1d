package ixvelio.app.magiccut.screen.developer

import app.dialog2.BaseActivity

/** The developer screen. */
class DeveloperActivity : BaseActivity()
