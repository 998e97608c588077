/*
 * Loads songs from MediaRepository into the play activity and builds its views only when there is
 * at least one song.
 */
package app.mantra

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity
import ringtone.data.MediaRepository

class MantraPlaySongsLoader(private val activity: MantraPlayActivity) {

    suspend fun load() {
        // A null result returns early, leaving activity.songs and the views as they were.
        val list = MediaRepository.getAllSongs() ?: return
        activity.songs = list
        if (list.isNotEmpty()) activity.setupViews()
    }
}
