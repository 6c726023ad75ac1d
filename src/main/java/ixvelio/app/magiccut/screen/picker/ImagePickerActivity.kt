package ixvelio.app.magiccut.screen.picker

import app.dialog2.BaseActivity

/** The image picker screen. */
class ImagePickerActivity : BaseActivity()
