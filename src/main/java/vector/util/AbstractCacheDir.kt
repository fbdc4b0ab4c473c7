/*
 * Resolves the app's storage folder, falling back to the internal files folder when there is no
 * external one, and builds subfolders by joining strings.
 */
package vector.util

import vector.AppState
import java.io.File

/**
 * Folders of the application's own storage (its external files folder, or else its files folder).
 */
abstract class AbstractCacheDir {

    /** The folder all others are made in. */
    fun getBasePath(): String =
        (AppState.appContext.getExternalFilesDir(null) ?: AppState.appContext.filesDir).absolutePath

    /** Makes the folder [folder] (such as "/Download/") in the base folder and gives its path. */
    fun makeDir(folder: String): String {
        val dir = File(getBasePath() + folder)
        // An existing folder is kept, and the path comes back either way.
        dir.mkdirs()
        return dir.absolutePath
    }
}
