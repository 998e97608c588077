/*
 * Flips one media item's favourite state in the local database and mirrors the new state on the
 * activity's favourite icon. Only the icon change is posted to the UI thread; the DAO calls run in
 * the calling coroutine.
 */
package ringtone.data

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.FavouriteData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity

class FavouriteToggler(
    private val media: MediaData,
    private val activity: RingToneActivity
) {
    // Adds the media to favourites or removes it, then writes the media row back and updates the icon.
    suspend fun toggle() {
        val database = AppDatabase.getInstance() ?: return
        val favouriteDao = database.favouriteDao()
        val fid = favouriteDao.isFavourite(media.id)
        // A non-null id means the item is currently a favourite, so this branch deletes its
        // favourites row.
        if (fid != null) {
            favouriteDao.deleteFavourite(FavouriteData(media.id))
            val mediaDao = database.mediaDao()
            val storedMedia = mediaDao.getMediaById(media.id)
            // In this branch the icon is switched off before the media row is written back. The
            // add branch writes the row first and switches the icon on afterwards.
            activity.runOnUiThread(Runnable { activity.setFavouriteIcon(false) })
            mediaDao.update(storedMedia)
        } else {
            favouriteDao.addFavourite(FavouriteData(media.id))
            val mediaDao = database.mediaDao()
            val storedMedia = mediaDao.getMediaById(media.id)
            mediaDao.update(storedMedia)
            activity.runOnUiThread(Runnable { activity.setFavouriteIcon(true) })
        }
    }
}
