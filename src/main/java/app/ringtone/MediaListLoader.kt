/*
 * Replaces the activity's song list with the favourite media from MediaRepository, then refreshes
 * the list; the cast throws unless the repository returns an ArrayList.
 */
package app.ringtone

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingListActivity
import ringtone.data.MediaRepository

class MediaListLoader(private val activity: RingListActivity) {

    suspend fun load() {
        activity.allSongs = MediaRepository.getFavouriteMedia() as ArrayList<MediaData>
        activity.refreshList()
    }
}
