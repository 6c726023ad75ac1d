package media

/** A photo album (a media store bucket); a null name is all photos. */
class Album(@JvmField val id: String, @JvmField val name: String?, @JvmField val imageCount: Int)
