/*
 * Wraps a status code, a message and a list of SongData. It parcels the list inline: first the
 * count, then each song's fields in turn. createFromParcel reads that count and calls
 * SongData.CREATOR once per entry.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response wrapper for a list of songs.
 */
data class SongEntity(
    @field:JsonKey("statuscode") var statuscode: Int = 0,
    @field:JsonKey("message")    var message: String? = null,
    @field:JsonKey("data")       var data: ArrayList<SongData> = ArrayList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(statuscode)
        out.writeString(message)
        // Writes the count prefix first so the reader knows how many songs follow. An empty list
        // writes 0 and reads back as an empty list.
        out.writeInt(data.size)
        // Songs are written without a class name, so the reader must use SongData.CREATOR. For
        // example, three songs become the int 3 followed by three groups of id, name, path and
        // duration.
        data.forEach { it.writeToParcel(out, flags) }
    }

    class Creator : Parcelable.Creator<SongEntity> {
        override fun createFromParcel(parcel: Parcel): SongEntity {
            val statuscode = parcel.readInt()
            val message = parcel.readString()
            val count = parcel.readInt()
            // The list is presized to count, so the loop adds exactly the number of songs that
            // were written.
            val list = ArrayList<SongData>(count)
            for (i in 0 until count) {
                list.add(SongData.CREATOR.createFromParcel(parcel))
            }
            return SongEntity(statuscode, message, list)
        }

        override fun newArray(size: Int): Array<SongEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongEntity> = Creator()
    }
}
