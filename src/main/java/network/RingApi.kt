/*
 * A Retrofit service whose single call posts form fields to a URL given per call. The reply body,
 * still encrypted, comes back wrapped in Response.
 */
package network

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.EncryptedData
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** The web API's ring list: media and their tags (RingData), encrypted. */
interface RingApi {
    @FormUrlEncoded
    @POST
    suspend fun getRings(@FieldMap param: Map<String, String>, @Url url: String): Response<EncryptedData>
}
