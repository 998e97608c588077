/*
 * Holds a song's string id, optional name and path, and duration. The song can be parsed from JSON
 * or moved through a Parcel in the order id, name, path, duration.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A song with its name, path and duration.
 */
data class SongData(
    @field:JsonKey("id")       var id: String = "",
    @field:JsonKey("name")     var name: String? = null,
    @field:JsonKey("path")     var path: String? = null,
    @field:JsonKey("duration") var duration: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(path)
        out.writeInt(duration)
    }

    class Creator : Parcelable.Creator<SongData> {
        /**
         * Only id is read with !!, matching its non-null type. Name and path stay nullable, so a
         * null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SongData = SongData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SongData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongData> = Creator()
    }
}
