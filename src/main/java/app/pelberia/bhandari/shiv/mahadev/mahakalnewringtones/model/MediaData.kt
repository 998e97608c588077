/*
 * Represents one media item that Gson fills from the JSON keys in its annotations and that Android
 * can carry across a Parcel. writeToParcel writes the six fields in constructor order, and Creator
 * reads them back in exactly that order. The parcel holds no field names, so a change to one
 * side's order must be made on the other side too.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A single media item.
 */
data class MediaData(
    @field:JsonKey("id") var id: Int = 0,

    @field:JsonKey("name") var name: String = "",

    @field:JsonKey("duration") var duration: Int = 0,

    @field:JsonKey("mediapath") var mediapath: String = "",

    @field:JsonKey("imagepath") val imagepath: String = "",

    @field:JsonKey("rank") var rank: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(duration)
        out.writeString(mediapath)
        out.writeString(imagepath)
        out.writeLong(rank)
    }

    /**
     * Reads id, name, duration, mediapath, imagepath and rank in the order writeToParcel wrote
     * them. The !! reads hold because the String fields are non-null types, so a parcel written by
     * this class never carries a null there.
     */
    class Creator : Parcelable.Creator<MediaData> {
        override fun createFromParcel(parcel: Parcel): MediaData = MediaData(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<MediaData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaData> = Creator()
    }
}
