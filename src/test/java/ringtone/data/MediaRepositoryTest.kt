/*
 * Exercises MediaRepository and the favourite DAO inside runBlocking. The first test ties
 * isFavourite and getFavouriteMedia to adds and deletes. The second calls replaceMediaTags twice
 * and checks the resulting order, tag search and tag names.
 */
package ringtone.data

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local.AppDatabase
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.FavouriteData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.TagData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {

    /**
     * The last MediaData argument is the rank; the other fields follow from the id.
     */
    private fun media(id: Int, rank: Long) = MediaData(id, "ring $id", 2, "media/$id.mp3", "images/$id.png", rank)

    @Test
    fun favouritesAreAddedAndRemoved() = runBlocking {
        MediaRepository.replaceMediaTags(listOf(media(1, 1), media(2, 2)), emptyList())
        val favourites = AppDatabase.getInstance()!!.favouriteDao()

        favourites.addFavourite(FavouriteData(2))
        assertEquals(2, favourites.isFavourite(2))
        assertNull(favourites.isFavourite(1))
        assertEquals(listOf(2), MediaRepository.getFavouriteMedia().map { it.id })

        favourites.deleteFavourite(FavouriteData(2))
        assertNull(favourites.isFavourite(2))
        assertEquals(emptyList<MediaData>(), MediaRepository.getFavouriteMedia())
    }

    @Test
    fun aNewListTakesTheTagsAndPutsTheRowsItLeavesOutLast() = runBlocking {
        MediaRepository.replaceMediaTags(listOf(media(1, 9), media(2, 5)), listOf(TagData(1, 1, "Om", 1), TagData(2, 2, "Om", 1)))
        // Worked order: the new list puts 3 (rank 2) before 2 (rank 1). Row 1, left out of the new
        // list, goes last despite its old rank 9. The first call's tags are gone, so Om finds only
        // 3, and the tag names hold Om once.
        MediaRepository.replaceMediaTags(listOf(media(2, 1), media(3, 2)), listOf(TagData(3, 3, "Om", 1)))

        assertEquals(listOf(3, 2, 1), MediaRepository.getAllMediaList().map { it.id })
        assertEquals(listOf(3), MediaRepository.searchMediaByTags(listOf("Om")).map { it.id })
        assertEquals(listOf("Om"), MediaRepository.getAllTagNames())
    }
}
