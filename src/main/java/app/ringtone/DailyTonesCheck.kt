/*
 * Decides whether the ring list must be fetched again. It builds today's day of the month, asks
 * StringUtils.containsDay whether the stored "tones" preference holds it, and either fetches rings
 * or re-emits results for the selected tags.
 */
package app.ringtone

import ads.CommonUtils
import app.utils.StringUtils
import java.util.Calendar

class DailyTonesCheck(
    private val owner: RingViewModel,
    private val selectedTags: ArrayList<String?>,
) {

    suspend fun check() {
        try {
            // Only the day of the month is used, so on the 7th this is "7".
            val dayToCheck: String = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString() + ""
            val containsDay = StringUtils.containsDay(CommonUtils.sharedPreferences.getString("tones", null), dayToCheck, false)
            try {
                if (!containsDay) {
                    owner.fetchRings(selectedTags)
                } else {
                    owner.emitResults(true, selectedTags)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
