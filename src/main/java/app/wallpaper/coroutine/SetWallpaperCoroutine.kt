/*
 * Checks whether a wallpaper is set, then asks WallpaperHelper to request one if not, or calls the
 * fragment's applyWallpaper if it is.
 */
package app.wallpaper.coroutine

import app.service.core.wallpaper.helper.WallpaperHelper
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import oOooo0O0.o0O000O0.oOOOO0Oo

suspend fun WallPaperFragment.setWallpaper() {
    // The check runs off the calling thread
    val isSet = withContext(oOOOO0Oo.o0O000O0_4) {
        WallpaperHelper.isWallpaperSet()
    }
    if (!isSet) {
        WallpaperHelper.requestWallpaper(requireContext())
    } else {
        applyWallpaper()
    }
}
