/*
 * Wraps ResourceMaskTransform for one drawable id as a Glide transformation. The pool and
 * requested size are unused, and the mask step is built anew on every transform.
 */
package vector.network.image.glide.transform

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import vector.network.image.transform.ResourceMaskTransform
import java.security.MessageDigest

/**
 * Cuts the bitmap to the shape of the drawable [resId] (its opaque part).
 */
class IrregularCrop(@DrawableRes private val resId: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        ResourceMaskTransform(resId).transform(toTransform)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the id enters the key, so every IrregularCrop of the same drawable shares cached
        // results.
        messageDigest.update("vector.irregular.$resId".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is IrregularCrop && other.resId == resId

    override fun hashCode(): Int = resId
}
