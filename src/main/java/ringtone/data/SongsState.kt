package ringtone.data

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData

/** What the ring list screen shows: nothing yet (loading), or the rings found with all tag names. */
sealed interface SongsState

object SongsEmpty : SongsState

data class SongsLoaded(val result: Pair<List<MediaData>, List<String>>) : SongsState
