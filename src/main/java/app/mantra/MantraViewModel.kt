/*
 * Holds the song list state for the mantra screens and decides where it comes from. readTrackFiles
 * runs SongCacheRefresher on the IO dispatcher. That calls refreshSongs when the stored day
 * differs and loadSongs otherwise. refreshSongs stores server songs in the database and then calls
 * loadSongs, which reads MediaRepository and emits SongsLoaded.
 */
package app.mantra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.remote.ApiClient
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.EncryptedData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongEntity
import ads.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import config.AdConfig
import kotlinx.coroutines.launch
import ringtone.data.MediaRepository
import java.util.Calendar

class MantraViewModel : ViewModel() {

    /**
     * Starts as SongsEmpty, which the list screen treats as loading.
     */
    private val mutableSongs = MutableStateFlow<SongsState>(SongsEmpty)
    val songs: StateFlow<SongsState> = mutableSongs.asStateFlow()

    /** Shows the songs: once a day from the server, otherwise from the database (SongCacheRefresher). */
    fun readTrackFiles() {
        viewModelScope.launch(Dispatchers.IO) { SongCacheRefresher(this@MantraViewModel).refresh() }
    }

    // An empty local list falls back to the server when refreshCache is set
    suspend fun loadSongs(refreshCache: Boolean) {
        // A null repository result returns without emitting, so the state stays as it was.
        val list = MediaRepository.getAllSongs() ?: return
        if (list.isEmpty() && refreshCache) {
            // refreshSongs always ends in loadSongs(false), so this fallback reaches the server
            // once and cannot loop.
            refreshSongs()
        } else {
            mutableSongs.emit(SongsLoaded(list))
        }
    }

    suspend fun refreshSongs() {
        try {

            // Concatenates the three AdConfig parts in order and passes them as the second
            // argument to getSongs, with a one-entry map as the first.
            val key =
                AdConfig.part1.value + AdConfig.part2.value + AdConfig.part3.value

            val data = mapOf(
                AdConfig.keyName.value to AdConfig.keyValue.value
            )

            // A null client or service leaves response null, which skips straight to recording the
            // day.
            val response =
                ApiClient.getInstance()
                    ?.createService()
                    ?.getSongs(data, key)

            if (response?.isSuccessful == true) {
                val serverResponse = response.body()
                if (serverResponse != null) {
                    val entity = CommonUtils.decryptAndParse(
                        serverResponse as EncryptedData,
                        SongEntity::class.java
                    )
                    // Only a non-empty decoded list is written, so a failed or empty response
                    // leaves the database as it was.
                    if (entity != null && entity.data.isNotEmpty()){
                        val list = entity.data
                        AppDatabase.getInstance()?.songDao()?.insertAllSongs(list)
                    }
                }

            }
            // The day is stored even when nothing was fetched, so SongCacheRefresher will not call
            // the server again until the day of month changes.
            CommonUtils.sharedPreferences.edit().putString(
                "mantraSongs",
                "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).apply()

            loadSongs(false)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception before the day is stored leaves it unrecorded, so the next
            // readTrackFiles tries the server again.
            loadSongs(false)
        }
    }
}
