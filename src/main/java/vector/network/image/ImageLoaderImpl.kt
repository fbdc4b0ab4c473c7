/*
 * Singleton ImageLoader that forwards both calls unchanged to one GlideImageLoader instance, so
 * arguments and exceptions pass straight through.
 */
package vector.network.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.util.concurrent.ExecutionException
import vector.network.image.glide.GlideImageLoader

internal object ImageLoaderImpl : ImageLoader {

    /**
     * Created once with the object and shared by every caller of both methods.
     */
    private val glideLoader = GlideImageLoader()

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadFile(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int): File = glideLoader.loadFile(context, imageUrl, width, height)

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun loadBitmap(
        context: Context,
        imageUrl: String,
        width: Int,
        height: Int): Bitmap = glideLoader.loadBitmap(context, imageUrl, width, height)
}
