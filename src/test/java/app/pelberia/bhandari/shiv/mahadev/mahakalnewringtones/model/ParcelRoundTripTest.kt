/*
 * Writes each model into a Parcel and reads it back through its CREATOR, comparing by equals.
 * roundTrip rewinds before reading and recycles in finally, so a failing read still returns the
 * parcel.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun mediaDataKeepsEveryFieldInOrder() {
        val media = MediaData(7, "Om", 125, "rings/om.mp3", "img/om.png", 42L)
        assertEquals(media, roundTrip(media, MediaData.CREATOR))
    }

    @Test
    fun songDataKeepsNullNameAndPath() {
        // Null name and path must survive the round trip, and equals covers them.
        val song = SongData("s1", null, null, 90)
        val back = roundTrip(song, SongData.CREATOR)
        assertEquals(song, back)
        assertNull(back.name)
    }

    @Test
    fun songEntityCarriesItsSongsInline() {
        val entity = SongEntity(200, "ok", arrayListOf(SongData("a", "Shiv", "p/a", 1), SongData("b", "Om", "p/b", 2)))
        assertEquals(entity, roundTrip(entity, SongEntity.CREATOR))
        // An empty song list and a null message round-trip as well.
        assertEquals(SongEntity(0, null, ArrayList()), roundTrip(SongEntity(0, null, ArrayList()), SongEntity.CREATOR))
    }

    @Test
    fun tagDataDropsItsSelection() {
        // isSelected is set after construction and comes back false, yet assertEquals still
        // passes, so equals ignores the selection.
        val tag = TagData(3, 9, "Love", 2).apply { isSelected = true }
        val back = roundTrip(tag, TagData.CREATOR)
        assertEquals(tag, back)
        assertFalse(back.isSelected)
    }
}
