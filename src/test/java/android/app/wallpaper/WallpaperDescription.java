package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * members, which SDK 35's android-all lacks, so WallpaperManager can't load under the tests without it.
 */
public final class WallpaperDescription {
}
