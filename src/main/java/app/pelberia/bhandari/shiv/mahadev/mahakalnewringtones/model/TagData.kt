/*
 * Describes a tag with an id, a media map id, a name and a sequence. The tag can come from JSON or
 * pass through a Parcel. isSelected lives in the class body rather than the constructor, so a tag
 * read from a parcel or built by copy() starts with isSelected set to false.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * A tag that groups media items.
 */
data class TagData(
    @field:JsonKey("id")         var id: Int = 0,

    @field:JsonKey("mediamapid") val mediamapid: Int = 0,

    @field:JsonKey("name")       val name: String = "",

    @field:JsonKey("sequence")   val sequence: Int = 0
) : Parcelable {

    // Selection state, kept out of equals, hashCode and the parcel
    var isSelected: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(mediamapid)
        out.writeString(name)
        out.writeInt(sequence)
    }

    class Creator : Parcelable.Creator<TagData> {
        /**
         * Reads the fields in the order they were written. id and mediamapid are both ints, so a
         * mismatched order would not fail; it would silently swap their values.
         */
        override fun createFromParcel(parcel: Parcel): TagData = TagData(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<TagData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagData> = Creator()
    }
}
