// Stand-in for an SDK 36 class that Robolectric's wallpaper shadow names.
package android.app.wallpaper;

public class WallpaperDescription {
}
