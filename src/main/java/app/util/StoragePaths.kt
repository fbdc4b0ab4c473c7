/*
 * Holds storage directory paths derived from the AbstractCacheDir base. The DCIM, Pictures and
 * Download paths are built by makeDir once, when the object initialises.
 */
package app.util

import vector.util.AbstractCacheDir

object StoragePaths: AbstractCacheDir() {
    private val DCIM_PATH = makeDir(DCIM_FOLDER)
    private val PICTURES_PATH = makeDir(PICTURES_FOLDER)
    private val DOWNLOAD_PATH = makeDir(DOWNLOAD_FOLDER)

    private const val DOWNLOAD_FOLDER = "/Download/"

    private const val DOCUMENTS_FOLDER = "/Documents/"

    private const val DCIM_FOLDER = "/DCIM/"

    const val PICTURES_FOLDER = "/Pictures/"

    /**
     * 图片目录
     */
    fun getBasePath2(): String = PICTURES_PATH


    fun getDcimPath() = DCIM_PATH
    fun getDownloadPath() = DOWNLOAD_PATH
}
