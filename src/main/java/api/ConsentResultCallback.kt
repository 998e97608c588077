/*
 * Declares the Retrofit service for the song list and for file downloads. Both take a full @Url,
 * which overrides the client's base address.
 */
package api

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.EncryptedData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The web API's song list (SongEntity, encrypted) and the download of a ring's or a song's file. */
interface ConsentResultCallback {
    /**
     * The map's entries are sent as the form-encoded fields of the POST body.
     */
    @FormUrlEncoded
    @POST
    suspend fun getSongs(@FieldMap data: Map<String, String>, @Url url: String): Response<EncryptedData>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
