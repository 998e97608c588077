/*
 * Checks FavouriteManager's storage: adds keep their order, a second add of the same title is
 * ignored, a removal drops its title, and the list outlives the manager that wrote it.
 */
package favourite

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouriteManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun favouritesKeepTheirOrderOnceEachAndOutliveTheManager() {
        val manager = FavouriteManager()
        manager.addFavourite(context, "Om Namah Shivaya")
        manager.addFavourite(context, "Har Har Mahadev")
        manager.addFavourite(context, "Om Namah Shivaya")
        manager.addFavourite(context, "Bam Bam Bhole")
        manager.removeFavourite(context, "Har Har Mahadev")
        // Reading through a new manager shows the list comes from storage, not from the first
        // instance.
        assertEquals(listOf("Om Namah Shivaya", "Bam Bam Bhole"), FavouriteManager().getFavorites(context))
    }
}
