package gj

/** Reads one album's photos a page at a time. */
class AlbumImageFetcher(private val repository: ImageRepository, private val album: String) {
    suspend fun fetch(offset: Int, limit: Int) = repository.getImages(album, offset, limit)

    suspend fun count() = repository.count(album)
}
