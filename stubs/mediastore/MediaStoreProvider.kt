// Stand-in for Android's media store (images), which Robolectric does not have; registered under the
// authority "media" by the start command and the tests that need it. Rows live in an in-memory SQLite
// table, each image's bytes in a file under filesDir/media.
package mediastore

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore.Images.ImageColumns
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves image rows and their files the way apps reach the media store. Insert stamps any missing
 * dates in seconds, takes the bucket from the last folder of RELATIVE_PATH, and makes a new empty
 * file with a free name, keeping its path in DATA, so openFile and getType later read that row
 * back through query. Both query forms build one SQL string: a row Uri adds an id match, and a
 * limit or offset adds LIMIT and OFFSET, with -1 meaning no limit. Unlike Android's media store,
 * which applies updates and deletes, update and delete here change nothing and return 0.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        for (volume in listOf("external", "external_primary")) {
            addURI("media", "$volume/images/media", COLLECTION)
            addURI("media", "$volume/images/media/#", ROW)
        }
    }

    override fun onCreate(): Boolean {
        db = object : SQLiteOpenHelper(context, null, null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(
                "CREATE TABLE $TABLE (${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "${MediaColumns.DISPLAY_NAME} TEXT, ${MediaColumns.MIME_TYPE} TEXT, ${ImageColumns.BUCKET_ID} INTEGER, " +
                    "${ImageColumns.BUCKET_DISPLAY_NAME} TEXT, ${MediaColumns.RELATIVE_PATH} TEXT, ${MediaColumns.DATA} TEXT, " +
                    "${MediaColumns.WIDTH} INTEGER, ${MediaColumns.HEIGHT} INTEGER, ${MediaColumns.SIZE} INTEGER, " +
                    "${MediaColumns.DATE_ADDED} INTEGER, ${MediaColumns.DATE_MODIFIED} INTEGER, " +
                    "${MediaColumns.IS_PENDING} INTEGER DEFAULT 0)")

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor =
        query(uri, projection, Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
        }, null)

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val (where, whereArgs) = where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
        var sql = SQLiteQueryBuilder.buildQueryString(false, TABLE, projection, where, null, null,
            args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), null)
        var values = whereArgs
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT) || args.containsKey(ContentResolver.QUERY_ARG_OFFSET)) {
            sql += " LIMIT ? OFFSET ?"
            values += listOf(args.getInt(ContentResolver.QUERY_ARG_LIMIT, -1), args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0))
        }
        return db.rawQuery(sql, values.map { it.toString() }.toTypedArray(), cancellationSignal).apply {
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        require(matcher.match(uri) == COLLECTION) { "Not an images collection: $uri" }
        val row = ContentValues(values ?: ContentValues())
        val now = System.currentTimeMillis() / 1000
        if (!row.containsKey(MediaColumns.DATE_ADDED)) row.put(MediaColumns.DATE_ADDED, now)
        if (!row.containsKey(MediaColumns.DATE_MODIFIED)) row.put(MediaColumns.DATE_MODIFIED, now)
        val path = row.getAsString(MediaColumns.RELATIVE_PATH)
        if (path != null && !row.containsKey(ImageColumns.BUCKET_ID) && !row.containsKey(ImageColumns.BUCKET_DISPLAY_NAME)) {
            val bucket = path.trimEnd('/').substringAfterLast('/')
            row.put(ImageColumns.BUCKET_DISPLAY_NAME, bucket)
            row.put(ImageColumns.BUCKET_ID, bucket.hashCode())
        }
        row.put(MediaColumns.DATA, newFile(row.getAsString(MediaColumns.DISPLAY_NAME) ?: "image").path)
        val rowUri = ContentUris.withAppendedId(uri, db.insertOrThrow(TABLE, null, row))
        context!!.contentResolver.notifyChange(rowUri, null)
        return rowUri
    }

    /** Nothing updates or deletes images here. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        COLLECTION -> "vnd.android.cursor.dir/image"
        else -> column(uri, MediaColumns.MIME_TYPE)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(column(uri, MediaColumns.DATA) ?: throw FileNotFoundException("No image at $uri"))
        if ('w' in mode) file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /** The selection for [uri] and its arguments: a row Uri adds `_id = ?`. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String?, List<Any>> {
        val args = selectionArgs.orEmpty().toList<Any>()
        return when (matcher.match(uri)) {
            COLLECTION -> selection to args
            ROW -> listOfNotNull(selection?.let { "($it)" }, "${BaseColumns._ID} = ?").joinToString(" AND ") to
                args + ContentUris.parseId(uri)
            else -> throw IllegalArgumentException("Unknown media Uri: $uri")
        }
    }

    private fun column(uri: Uri, name: String): String? =
        if (matcher.match(uri) != ROW) null
        else query(uri, arrayOf(name), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    /** A new empty file under filesDir/media named after [displayName], with " (n)" added when taken. */
    private fun newFile(name: String): File {
        val displayName = name.replace('/', '_')
        val dir = File(context!!.filesDir, "media").apply { mkdirs() }
        val base = displayName.substringBeforeLast('.')
        val ext = displayName.substring(base.length)
        return generateSequence(0) { it + 1 }.map { File(dir, if (it == 0) displayName else "$base ($it)$ext") }
            .first { it.createNewFile() }
    }

    private companion object {
        const val TABLE = "images"
        const val COLLECTION = 1
        const val ROW = 2
    }
}
