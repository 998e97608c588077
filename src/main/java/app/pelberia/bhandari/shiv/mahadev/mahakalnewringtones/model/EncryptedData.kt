package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model

import json.JsonKey

/**
 * JSON payload holding an IV, the data and its HMAC.
 */
data class EncryptedData(
    @field:JsonKey("iv")   val iv: String = "",
    @field:JsonKey("data") val data: String = "",
    @field:JsonKey("hmac") val hmac: String = ""
)
