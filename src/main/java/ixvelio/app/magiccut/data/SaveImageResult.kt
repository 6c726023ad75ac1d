package ixvelio.app.magiccut.data

import android.net.Uri

/** Where a saved image went: the image as saved, and its copy without the watermark. */
data class SaveImageResult(val savedUri: Uri?, val nonWatermarkUri: Uri?)
