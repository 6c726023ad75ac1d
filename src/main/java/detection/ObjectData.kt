package detection

import android.net.Uri

/** An image picked to become (or replace) an image layer. */
data class ObjectData(val uri: Uri)
