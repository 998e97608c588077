/*
 * Chooses between a server refresh and a database load by comparing the day of month stored under
 * "mantraSongs" with today's.
 */
package app.mantra

import ads.CommonUtils
import java.util.Calendar

class SongCacheRefresher(private val viewModel: MantraViewModel) {

    suspend fun refresh() {
        // The stored day of month tells whether the songs were already fetched today
        val isSameDay = try {
            val storedDay = CommonUtils.sharedPreferences.getString(
                "mantraSongs",
                null
            )
            // Only the day of month is compared, so a stored "5" matches the 5th of any month. A
            // missing value gives false and forces a refresh.
            storedDay.equals(
                "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If preferences cannot be read, nothing is loaded and the state stays unchanged.
            return
        }
        try {
            if (!isSameDay) {
                viewModel.refreshSongs()
            } else {
                viewModel.loadSongs(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
