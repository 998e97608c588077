/*
 * Builds one Retrofit instance on first use and creates the API services from it. Callers reach it
 * through getInstance.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote

import android.os.Handler
import android.os.Looper
import api.ConsentResultCallback
import config.AdConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the app's web API: Retrofit with Gson over OkHttp, at the base address of the app's
 * settings. Its services are network.RingApi (the ring list) and api.ConsentResultCallback (the song
 * list and file downloads).
 */
class ApiClient private constructor(val retrofit: Retrofit) {

    /**
     * Being inline and reified lets create<T>() pass T's class to Retrofit without an explicit
     * Class argument.
     */
    inline fun <reified T> create(): T = retrofit.create(T::class.java)

    fun createService(): ConsentResultCallback = create()

    companion object {
        // lazy builds the client on the first getInstance call and is synchronized by default.
        // AdConfig.baseUrl is read only then, so it must already be set.
        private val client by lazy {
            ApiClient(
                Retrofit.Builder()
                    .baseUrl(AdConfig.baseUrl)
                    .client(OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    // A download's callback runs on the main thread, as Retrofit does by itself on a device
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
            )
        }

        // @JvmStatic lets Java callers write ApiClient.getInstance().
        @JvmStatic
        fun getInstance(): ApiClient = client
    }
}
