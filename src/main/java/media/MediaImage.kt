package media

import android.net.Uri

/** A photo in the media store. */
class MediaImage(@JvmField val uri: Uri, @JvmField val id: Long?)
