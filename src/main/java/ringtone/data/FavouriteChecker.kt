/*
 * Checks whether one media item is stored as a favourite and sets the activity's favourite icon to
 * match. The icon update is posted to the UI thread.
 */
package ringtone.data

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity

class FavouriteChecker(
    private val media: MediaData,
    private val activity: RingToneActivity
) {
    suspend fun check() {
        // Without a database instance it returns silently, so the icon keeps its previous state.
        val database = AppDatabase.getInstance() ?: return
        database.favouriteDao()?.let {
            val fid = it.isFavourite(media.id)
            // A non-null isFavourite result means a favourites row exists for this id.
            if (fid != null) {
                activity.runOnUiThread(Runnable { activity.setFavouriteIcon(true) })
            } else {
                activity.runOnUiThread(Runnable { activity.setFavouriteIcon(false) })
            }
        }
    }
}
