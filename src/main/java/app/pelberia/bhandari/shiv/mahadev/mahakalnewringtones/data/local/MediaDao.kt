/*
 * Reads and writes the ring list and its tags. Media come back highest rank first, with id
 * breaking ties. Tags are replaced as a whole set, while media are upserted, so rows from an
 * earlier list stay for the favourites. queryMedia and inTransaction are shared with the other
 * DAOs.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.TagData

/** The ring list: media rows (listed highest rank first) and the tags that map to them. */
class MediaDao(private val helper: SQLiteOpenHelper) {

    fun getAllMedia(): List<MediaData> = helper.readableDatabase.queryMedia("SELECT * FROM media $ORDER")

    /**
     * Returns the same rows as getAllMedia.
     */
    fun getAllMediaList(): List<MediaData> = getAllMedia()

    /** The media that any of the tags maps to. */
    fun getMediaByTags(tags: List<String?>): List<MediaData> {
        // Null tags are dropped before binding, since each remaining name fills one placeholder.
        val names = tags.filterNotNull()
        // This builds one placeholder per name, so ["a", "b"] gives "?,?". With no names the list
        // is empty, and SQLite's IN () matches nothing.
        val marks = names.joinToString(",") { "?" }
        return helper.readableDatabase.queryMedia(
            "SELECT * FROM media WHERE id IN (SELECT mediamapid FROM tags WHERE name IN ($marks)) $ORDER",
            names.toTypedArray()
        )
    }

    /** Each tag name once, in the tags' sequence. */
    fun getAllTagNames(): List<String> =
        helper.readableDatabase.rawQuery("SELECT name FROM tags GROUP BY name ORDER BY MIN(sequence), name", null)
            .use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) } }

    fun getMediaById(id: Int): MediaData =
        helper.readableDatabase.queryMedia("SELECT * FROM media WHERE id = ?", arrayOf(id.toString())).first()

    fun update(media: MediaData) {
        // The whole row is rewritten from the given media, matched by its id.
        helper.writableDatabase.update("media", media.toValues(), "id = ?", arrayOf(media.id.toString()))
    }

    /**
     * updateRankHitAll and then updateRankAll move every stored rank below 0, keeping their order, so
     * that the rows a new list doesn't bring again (kept for the favourites) come after the listed ones.
     */
    fun updateRankHitAll() {
        // Worked example: ranks 5, 3 and 1 minus MAX 5 become 0, -2 and -4. On an empty table MAX
        // is NULL, but there are no rows to change.
        helper.writableDatabase.execSQL("UPDATE media SET rank = rank - (SELECT MAX(rank) FROM media)")
    }

    fun updateRankAll() {
        // Continuing the example: 0, -2 and -4 become -1, -3 and -5, all below 0 in the same
        // order.
        helper.writableDatabase.execSQL("UPDATE media SET rank = rank - 1")
    }

    /** Stores the media, replacing the stored rows with the same ids. */
    fun insertMedia(media: List<MediaData>) {
        helper.writableDatabase.inTransaction {
            // The transaction covers the whole list, so a failing insert leaves none of it stored.
            media.forEach { insertWithOnConflict("media", null, it.toValues(), SQLiteDatabase.CONFLICT_REPLACE) }
        }
    }

    /** The given tags take the place of all stored ones. */
    fun replaceTags(tags: List<TagData>) {
        // The delete and the inserts commit together, so a failure partway rolls back to the old
        // tags.
        helper.writableDatabase.inTransaction {
            delete("tags", null, null)
            tags.forEach {
                insert("tags", null, ContentValues().apply {
                    put("id", it.id)
                    put("mediamapid", it.mediamapid)
                    put("name", it.name)
                    put("sequence", it.sequence)
                })
            }
        }
    }

    /**
     * The keys here must match the media table's column names.
     */
    private fun MediaData.toValues() = ContentValues().apply {
        put("id", id)
        put("name", name)
        put("duration", duration)
        put("mediapath", mediapath)
        put("imagepath", imagepath)
        put("rank", rank)
    }

    private companion object {
        /**
         * Sorting by id as well gives rows with equal ranks a fixed order.
         */
        const val ORDER = "ORDER BY rank DESC, id"
    }
}

/**
 * Reads columns by name, so it works for both SELECT * and media.*. The cursor is closed by use
 * even when reading throws.
 */
internal fun SQLiteDatabase.queryMedia(sql: String, args: Array<String>? = null): ArrayList<MediaData> =
    rawQuery(sql, args).use { cursor ->
        val list = ArrayList<MediaData>(cursor.count)
        // The cursor starts before the first row, so each moveToNext reads one row until none are
        // left.
        while (cursor.moveToNext()) {
            list.add(
                MediaData(
                    cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("name")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                    cursor.getString(cursor.getColumnIndexOrThrow("mediapath")),
                    cursor.getString(cursor.getColumnIndexOrThrow("imagepath")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("rank"))
                )
            )
        }
        list
    }

/**
 * setTransactionSuccessful is reached only when the block returns normally. endTransaction in the
 * finally block then commits, or rolls back after an exception.
 */
internal fun SQLiteDatabase.inTransaction(block: SQLiteDatabase.() -> Unit) {
    beginTransaction()
    try {
        block()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}
