/*
 * Holds the app's one SQLite database. The schema is made on first open, and each table has its
 * own DAO sharing this helper. The companion keeps the instance made by create, which every caller
 * reaches through getInstance.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database: the ring list (media and the tags that map to them), the mantra songs and
 * the favourites, as the web API's models hold them. RingtoneApplication makes it when the app starts;
 * the repositories read it through getInstance().
 */
class AppDatabase private constructor(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {

    /**
     * All three DAOs share this helper, and through it one database connection.
     */
    private val mediaDao = MediaDao(this)
    private val favouriteDao = FavouriteDao(this)
    private val songDao = SongDao(this)

    fun mediaDao(): MediaDao = mediaDao

    fun favouriteDao(): FavouriteDao = favouriteDao

    fun songDao(): SongDao = songDao

    override fun onCreate(db: SQLiteDatabase) {
        // The rank column orders the ring list, highest first. MediaDao's rank updates push rows
        // from an older list below 0.
        db.execSQL(
            "CREATE TABLE media (id INTEGER PRIMARY KEY, name TEXT NOT NULL, duration INTEGER NOT NULL, " +
                "mediapath TEXT NOT NULL, imagepath TEXT NOT NULL, rank INTEGER NOT NULL)"
        )
        // One row for each tag of each media (mediamapid is the media's id)
        db.execSQL(
            "CREATE TABLE tags (id INTEGER NOT NULL, mediamapid INTEGER NOT NULL, name TEXT NOT NULL, " +
                "sequence INTEGER NOT NULL)"
        )
        // Song ids are text. The name and path columns may hold null.
        db.execSQL("CREATE TABLE songs (id TEXT PRIMARY KEY, name TEXT, path TEXT, duration INTEGER NOT NULL)")
        // A favourite is just the media id, so each media can be a favourite at most once.
        db.execSQL("CREATE TABLE favourites (fid INTEGER PRIMARY KEY)")
    }

    // There is only the first version of the schema.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val NAME = "mahakal.db"

        @Volatile
        private var instance: AppDatabase? = null

        /** The database made when the app started, or null before that. */
        fun getInstance(): AppDatabase? = instance

        /**
         * The application context is used so the helper never holds an activity. Calling create
         * again replaces the stored instance.
         */
        fun create(context: Context): AppDatabase = AppDatabase(context.applicationContext).also { instance = it }
    }
}
