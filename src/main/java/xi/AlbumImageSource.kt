package xi

import gj.AlbumImageFetcher
import media.MediaImage
import paging.PagingSource

/** Pages of an album's photos; the key is the offset of the page's first photo. */
class AlbumImageSource(private val fetcher: AlbumImageFetcher) : PagingSource<Int, MediaImage>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MediaImage> = try {
        val offset = params.key ?: 0
        val images = fetcher.fetch(offset, params.loadSize)
        val after = fetcher.count() - offset - images.size
        LoadResult.Page(images, if (after > 0 && images.isNotEmpty()) offset + images.size else null, maxOf(0, after))
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
