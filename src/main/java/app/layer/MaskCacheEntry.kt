package app.layer

import android.graphics.Bitmap

/** A dilated outline mask kept for reuse: the radius it reached and the step count at that pass. */
data class MaskCacheEntry(val radius: Int, val steps: Int, val bitmap: Bitmap)
