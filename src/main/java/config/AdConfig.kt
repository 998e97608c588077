/*
 * Loads the bundled properties once, on first use, and serves each setting by its key. There are
 * two access styles: the get()-backed properties look the key up again on every read, while the
 * setting() values are Lazy<String> objects that cache their first lookup and are read through
 * .value.
 */
package config

import java.util.Properties

/**
 * The app's settings: ad unit ids, the web API's addresses and parameters, and the AES and HMAC keys
 * of its payloads, read from app_settings.properties, which ships with the app.
 */
object AdConfig {
    private val settings: Properties by lazy {
        Properties().apply {
            // getResourceAsStream returns null when the file is not on the classpath, so !! throws
            // NullPointerException on first access; use closes the stream after load.
            AdConfig::class.java.getResourceAsStream("/app_settings.properties")!!.use { load(it) }
        }
    }

    private fun setting(name: String): Lazy<String> = lazy { settings.getProperty(name) }

    val baseUrl: String get() = settings.getProperty("api.base_url")

    val appOpenAdUnitId = setting("ads.app_open_unit_id")
    val interstitialAdUnitId = setting("ads.interstitial_unit_id")
    @JvmField
    val nativeAdUnitId = setting("ads.native_unit_id")

    // The ring list's address and its one parameter
    val urlPrefix: String get() = settings.getProperty("api.rings.url_prefix")
    val urlMiddle: String get() = settings.getProperty("api.rings.url_middle")
    val urlSuffix: String get() = settings.getProperty("api.rings.url_suffix")
    val paramKey: String get() = settings.getProperty("api.rings.param_key")
    val paramValue: String get() = settings.getProperty("api.rings.param_value")

    // The song list's address and its one parameter
    val part1 = setting("api.songs.path_part1")
    val part2 = setting("api.songs.path_part2")
    val part3 = setting("api.songs.path_part3")
    val keyName = setting("api.songs.key_name")
    val keyValue = setting("api.songs.key_value")

    fun getAesKey(): String = settings.getProperty("api.aes_key")

    fun getHmacKey(): String = settings.getProperty("api.hmac_key")
}
