/*
 * Stores the mantra songs and reads them back in insertion order. A whole list is written in one
 * transaction and matched by text id.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData

/** The mantra songs, in the order they were stored. */
class SongDao(private val helper: SQLiteOpenHelper) {

    fun getAllSongs(): List<SongData> =
        helper.readableDatabase.rawQuery("SELECT id, name, path, duration FROM songs ORDER BY rowid", null).use {
            List(it.count) { i ->
                it.moveToPosition(i)
                // The name and path columns are nullable, so getString may return null for them.
                SongData(it.getString(0), it.getString(1), it.getString(2), it.getInt(3))
            }
        }

    /** Stores the songs, replacing the stored ones with the same ids. */
    fun insertAllSongs(songs: List<SongData>) {
        helper.writableDatabase.inTransaction {
            songs.forEach {
                insertWithOnConflict("songs", null, ContentValues().apply {
                    put("id", it.id)
                    put("name", it.name)
                    put("path", it.path)
                    put("duration", it.duration)
                }, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }
}
