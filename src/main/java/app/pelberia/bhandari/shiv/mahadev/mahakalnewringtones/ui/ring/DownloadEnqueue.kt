package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring

import app.mantra.DownloadCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback

/**
 * DownloadCallback implements Retrofit's Callback as a raw Java type, which Kotlin reads as
 * Callback<*>; this hands it to the download call (RingToneActivity.downloadAudio) as the
 * Callback<ResponseBody> it is.
 */
@Suppress("UNCHECKED_CAST")
fun Call<ResponseBody>.enqueue(callback: DownloadCallback) = enqueue(callback as Callback<ResponseBody>)
