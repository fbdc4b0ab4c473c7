/*
 * Both methods block the calling thread on Glide's future until the request finishes, so they
 * belong on worker threads; a failed load surfaces as the ExecutionException of get().
 */
package vector.network.image.glide

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * The blocking loads of vector.network.image.ImageLoader, through Glide.
 */
internal class GlideImageLoader : vector.network.image.ImageLoader {

    override fun loadFile(context: Context, imageUrl: String, width: Int, height: Int): File =
        ImageLoader.getGlideRequests(context).downloadOnly().load(imageUrl).submit(width, height).get()

    override fun loadBitmap(context: Context, imageUrl: String, width: Int, height: Int): Bitmap =
        ImageLoader.getGlideRequests(context).asBitmap().load(imageUrl).submit(width, height).get()
}
