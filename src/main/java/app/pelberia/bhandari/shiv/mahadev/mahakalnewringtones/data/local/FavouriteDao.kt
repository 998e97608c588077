/*
 * Stores favourites as bare media ids and lists them by joining back to the media table. Adding is
 * idempotent and deleting a missing id does nothing.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.FavouriteData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData

/** The favourites: one row holding the id of each favourite media. */
class FavouriteDao(private val helper: SQLiteOpenHelper) {

    /** The favourite's id, or null when the media is no favourite. */
    fun isFavourite(id: Int): Int? =
        helper.readableDatabase.rawQuery("SELECT fid FROM favourites WHERE fid = ?", arrayOf(id.toString()))
            .use { if (it.moveToFirst()) it.getInt(0) else null }

    fun addFavourite(favourite: FavouriteData) {
        // CONFLICT_REPLACE makes adding an existing favourite rewrite its row instead of failing,
        // so there are never duplicates.
        helper.writableDatabase.insertWithOnConflict(
            "favourites", null, ContentValues().apply { put("fid", favourite.fid) }, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun deleteFavourite(favourite: FavouriteData) {
        // Deleting an id that is not stored removes no rows and raises no error.
        helper.writableDatabase.delete("favourites", "fid = ?", arrayOf(favourite.fid.toString()))
    }

    /**
     * The inner join drops favourite ids with no media row. It uses the same rank order as the
     * ring list.
     */
    fun getFavouriteMedia(): ArrayList<MediaData> = helper.readableDatabase.queryMedia(
        "SELECT media.* FROM media JOIN favourites ON favourites.fid = media.id ORDER BY rank DESC, id"
    )
}
