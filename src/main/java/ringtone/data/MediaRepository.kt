/*
 * Gives coroutine callers one entry point for media, song, tag and favourite data held in the
 * shared AppDatabase instance. Every method first fetches that instance. When it is null, reads
 * return an empty list (or null for songs) and writes do nothing.
 */
package ringtone.data

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.TagData

object MediaRepository {

    /**
     * Calls updateRankHitAll before updateRankAll on the media DAO.
     */
    suspend fun syncMediaRanks() {
        AppDatabase.getInstance()?.let { db ->
            db.mediaDao().updateRankHitAll()
            db.mediaDao().updateRankAll()
        }
    }

    suspend fun getFavouriteMedia(): List<MediaData> {
        AppDatabase.getInstance()?.let { db ->
            return db.favouriteDao()?.getFavouriteMedia() ?: emptyList()
        }
        return emptyList()
    }

    suspend fun getAllMediaList(): List<MediaData> {
        AppDatabase.getInstance()?.let { db ->
            return db.mediaDao()?.getAllMediaList() ?: emptyList()
        }
        return emptyList()
    }

    /**
     * Copies the DAO result into a new ArrayList. It returns null rather than an empty list when
     * there is no database or the DAO gives no list.
     */
    suspend fun getAllSongs(): ArrayList<SongData>? {
        AppDatabase.getInstance()?.let { database ->
            return database.songDao()?.getAllSongs()?.let { ArrayList(it) }
        }
        return null
    }

    suspend fun searchMediaByTags(tags: List<String?>): List<MediaData> {
        // An empty tag list returns every row from getAllMedia instead of filtering.
        if (tags.isEmpty()) {
            AppDatabase.getInstance()?.let { db ->
                return db.mediaDao()?.getAllMedia() ?: emptyList()
            }
            return emptyList()
        }
        AppDatabase.getInstance()?.let { database ->
            return database.mediaDao()?.let { dao ->
                dao.getMediaByTags(tags)
            } ?: emptyList()
        }
        return emptyList()
    }

    suspend fun getAllTagNames(): List<String> {
        AppDatabase.getInstance()?.let { database ->
            return database.mediaDao()?.getAllTagNames() ?: emptyList()
        }

        return emptyList()
    }

    /**
     * Ranks are synced first, and syncMediaRanks fetches the database instance again. The media
     * list is then inserted before the tags are replaced.
     */
    suspend fun replaceMediaTags(media: List<MediaData>, tags: List<TagData>) {
        AppDatabase.getInstance()?.let { db ->
            syncMediaRanks()
            db.mediaDao().insertMedia(media)
            db.mediaDao().replaceTags(tags)
        }
    }
}
