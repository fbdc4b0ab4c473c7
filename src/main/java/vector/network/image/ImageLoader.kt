/*
 * Blocking image fetch contract that returns a file or a bitmap for a URL at a requested size.
 * Callers must handle interruption and execution failures.
 */
package vector.network.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * 图片加载
 */
interface ImageLoader {

    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadFile(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int): File

    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadBitmap(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int): Bitmap
}
