/*
 * Sealed, so a when over it covers Idle and Success exhaustively; Success holds the rings first
 * and the tag names second.
 */
package state

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData

/** What the ring list screen shows: Idle (loading) until the rings found and all tag names arrive. */
sealed class RingStatus {
    object Idle : RingStatus()

    data class Success(val result: Pair<List<MediaData>, List<String>>) : RingStatus()
}
