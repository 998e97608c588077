/*
 * Models the mantra list's states as a sealed type, so a when over them needs no else branch.
 */
package app.mantra

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData

/** What the mantra list screen shows: nothing yet (loading), or the songs read. */
sealed interface SongsState

object SongsEmpty : SongsState

data class SongsLoaded(val songs: List<SongData>) : SongsState
