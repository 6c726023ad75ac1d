package ixvelio.app.magiccut.screen.home

import android.content.Intent
import android.graphics.Bitmap
import app.dialog2.BaseActivity
import bitmappool.BitmapPool
import ixvelio.app.magiccut.data.template.Template
import ixvelio.app.magiccut.screen.editor.main.LayerEditorActivity
import kotlinx.coroutines.Job

/** A screen that shows templates: it keeps their concept bitmaps and opens a chosen one in the editor. */
abstract class BaseTemplateActivity : BaseActivity(), BitmapPool {
    override val context get() = this
    override val pendingRequests = LinkedHashMap<String, Job>()
    override val loadedBitmaps = LinkedHashMap<String, Bitmap>()
    val bitmaps get() = loadedBitmaps

    /** Hands the template to the layer editor. */
    fun openTemplate(template: Template) {
        startActivity(Intent(this, LayerEditorActivity::class.java).putExtra("data", template))
    }
}
