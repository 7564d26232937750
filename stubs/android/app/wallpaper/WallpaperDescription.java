// Stand-in for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names and SDK 35's android-all lacks; on the test class path only, never called on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
