package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Response holding media items and their tags.
 */
data class RingData(
    @field:JsonKey("message")  val message: String = "",
    @field:JsonKey("data")     val data: List<MediaData> = emptyList(),
    @field:JsonKey("tagdata")  val tagdata: List<TagData> = emptyList()
)
