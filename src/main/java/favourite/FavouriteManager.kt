/*
 * Stores the list as one JSON array string under a single key; each change reads the whole list,
 * edits it and writes all of it back.
 */
package favourite

import android.content.Context
import org.json.JSONArray

/** The favourite status messages, in the order they were added, kept in the app's preferences. */
class FavouriteManager {
    fun getFavorites(context: Context): ArrayList<String> {
        // A missing key yields an empty array, and a stored value that is not a JSON array throws
        // JSONException.
        val saved = JSONArray(prefs(context).getString(KEY, "[]"))
        return ArrayList((0 until saved.length()).map { saved.getString(it) })
    }

    fun addFavourite(context: Context, text: String?) {
        val favourites = getFavorites(context)
        // Null and duplicate texts are ignored and nothing is written for them, so each text is
        // stored at most once.
        if (text != null && text !in favourites) {
            favourites.add(text)
            save(context, favourites)
        }
    }

    fun removeFavourite(context: Context, text: String?) {
        val favourites = getFavorites(context)
        if (favourites.remove(text)) {
            save(context, favourites)
        }
    }

    private fun save(context: Context, favourites: List<String>) {
        prefs(context).edit().putString(KEY, JSONArray(favourites).toString()).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences("favourites", Context.MODE_PRIVATE)

    private companion object {
        const val KEY = "messages"
    }
}
