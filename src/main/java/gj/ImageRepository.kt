/*
 * Reads the device's photos from the media store for the album list and the paged photo grid.
 * Every query goes through one helper, which filters by bucket id unless the album is empty and
 * sorts newest first. Because of that, albums, pages and counts all see the same order. All the
 * work runs on the IO dispatcher.
 */
package gj

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.os.Bundle
import android.provider.MediaStore.Images.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.Album
import media.MediaImage

/** The device's photos, read from the media store, newest first; album "" is all photos. */
class ImageRepository(private val context: Context) {
    /** All photos first, then one album per bucket. */
    suspend fun getAlbums(): List<Album> = withContext(Dispatchers.IO) {
        // Insertion order is kept, and rows come newest first, so albums are listed by their
        // newest photo. For example, rows in buckets A, B, A give A (2), then B (1), and an
        // all-photos album of 3.
        val buckets = LinkedHashMap<String, Pair<String?, Int>>()
        query("", arrayOf(Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME), Bundle())?.use {
            while (it.moveToNext()) {
                val id = it.getString(0)
                buckets[id] = it.getString(1) to (buckets[id]?.second ?: 0) + 1
            }
        }
        listOf(Album("", null, buckets.values.sumOf { it.second })) + buckets.map { (id, bucket) -> Album(id, bucket.first, bucket.second) }
    }

    suspend fun getImages(album: String, offset: Int, limit: Int): List<MediaImage> = withContext(Dispatchers.IO) {
        val paging = Bundle().apply {
            putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
        }
        val images = ArrayList<MediaImage>()
        query(album, arrayOf(Media._ID), paging)?.use {
            // Offset 40 with limit 20 returns the 41st to 60th newest photos; a null cursor gives
            // an empty page.
            while (it.moveToNext()) images += MediaImage(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0)), it.getLong(0))
        }
        images
    }

    suspend fun count(album: String): Int = withContext(Dispatchers.IO) {
        query(album, arrayOf(Media._ID), Bundle())?.use { it.count } ?: 0
    }

    private fun query(album: String, projection: Array<String>, args: Bundle) = context.contentResolver.query(
        Media.EXTERNAL_CONTENT_URI, projection,
        args.apply {
            if (album.isNotEmpty()) {
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "${Media.BUCKET_ID} = ?")
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, arrayOf(album))
            }
            // _ID breaks ties between photos added at the same moment, so the order stays fixed
            // from one page to the next.
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "${Media.DATE_ADDED} DESC, ${Media._ID} DESC")
        },
        null,
    )
}
