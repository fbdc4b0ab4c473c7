/*
 * Adapts the app's BitmapTransform steps to Glide: each step gets the previous step's bitmap, and
 * the pool and output size are ignored.
 */
package vector.network.image.glide.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import vector.network.image.transform.BitmapTransform
import java.security.MessageDigest

/**
 * Runs the bitmap through [transforms], in order.
 */
class InterceptorTransformation(private val transforms: List<BitmapTransform>) : BitmapTransformation() {

    /**
     * An empty list returns the input bitmap unchanged.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        transforms.fold(toTransform) { bitmap, transform -> transform.transform(bitmap) }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key comes from the list's hashCode, which is built from each element's hashCode in
        // order, so reordered or different steps get another key.
        messageDigest.update("vector.interceptors.${transforms.hashCode()}".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is InterceptorTransformation && other.transforms == transforms

    override fun hashCode(): Int = transforms.hashCode()
}
