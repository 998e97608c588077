package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON payload holding an IV, the data and its HMAC.
 */
data class EncryptedData(
    @field:JsonKey("iv")   val iv: String = "",
    @field:JsonKey("data") val data: String = "",
    @field:JsonKey("hmac") val hmac: String = ""
)
