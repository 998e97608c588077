/*
 * Holds ringtone search results as a StateFlow of RingStatus that starts at Idle. A search starts
 * in searchByTags, which runs a DailyTonesCheck on the IO dispatcher. emitResults searches
 * MediaRepository locally; when asked to refresh and nothing matches, it calls fetchRings to
 * download and decrypt the list, replace the stored media and tags, and search again. fetchRings
 * always ends in emitResults with refresh false, so every fetch finishes by emitting a Success,
 * even when the download fails.
 */
package app.ringtone

import ads.CommonUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.RingData
import config.AdConfig
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote.ApiClient
import network.RingApi
import ringtone.data.MediaRepository
import state.RingStatus

class RingViewModel : ViewModel() {

    private val resultFlow = MutableStateFlow<RingStatus>(RingStatus.Idle)
    val resultSource: StateFlow<RingStatus> = resultFlow.asStateFlow()

    fun searchByTags(selectedTags: ArrayList<String?>) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                DailyTonesCheck(this@RingViewModel, selectedTags).check()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun fetchRings(selectedTags: ArrayList<String?>) {
        try {
            val url = AdConfig.urlPrefix + AdConfig.urlMiddle + AdConfig.urlSuffix

            val param = mapOf(AdConfig.paramKey to AdConfig.paramValue)
            // A null client or a null API at either step leaves response null, and the method goes
            // straight to emitting the local results.
            val response = ApiClient.getInstance()?.create<RingApi>()?.getRings(param, url)

            if (response != null && response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    val ringData = CommonUtils.decryptAndParse(data, RingData::class.java)
                    // An empty or undecodable payload leaves the stored media and tags untouched
                    // and writes no date.
                    if (ringData != null && ringData.data.isNotEmpty()) {
                        MediaRepository.replaceMediaTags(ringData.data, ringData.tagdata)

                        // Remember the day of the month of the last successful download
                        val toneDate = "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                        // The day is stored as text under "tones", for example "7" on the seventh
                        // of the month.
                        CommonUtils.sharedPreferences.edit().putString("tones", toneDate).apply()
                    }
                }
            }

            emitResults(false, selectedTags)
        } catch (ex: Exception) {
            ex.printStackTrace()
            emitResults(false, selectedTags)
        }
    }

    suspend fun emitResults(refresh: Boolean, selectedTags: ArrayList<String?>) {
        val data = MediaRepository.searchMediaByTags(selectedTags)
        val allTags = MediaRepository.getAllTagNames()

        // For example, refresh true with no local match triggers a fetch. The fetch calls back
        // with refresh false, so the result is emitted even if it is still empty, which stops the
        // two methods from calling each other endlessly.
        if (data.isNotEmpty() || !refresh) {
            resultFlow.emit(RingStatus.Success(Pair(data, allTags)))
        } else {
            // Nothing matched locally: download the list and search again
            fetchRings(selectedTags)
        }
    }
}
