/*
 * Fluent image request. Most setters return an ImageRequest, so the source (url, fallback,
 * thumbnail, drawable, bitmap or bytes), size, shape, transform, placeholder and callbacks can be
 * chained before into or start runs it.
 */
package vector.network.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import vector.network.image.transform.BitmapTransform

/**
 * 图片加载
 *
 */
interface ImageRequest {

    fun size(width: Int, height: Int): ImageRequest

    fun thumbnail(url: String?): ImageRequest

    fun fallbackUrl(url: String?): ImageRequest

    fun url(url: String?): ImageRequest

    fun drawable(drawable: Drawable?): ImageRequest

    fun bitmap(bitmap: Bitmap?): ImageRequest

    fun data(resId: ByteArray?): ImageRequest

    fun onProgress(progressListener: (Int, Int) -> Unit): ImageRequest

    fun onError(errorAction:(Exception) -> Unit): ImageRequest

    /**
     * 设置占位图片
     */
    fun placeholder(@DrawableRes resId: Int): ImageRequest

    fun cacheable(cacheable: Boolean): ImageRequest

    /**
     * 设置ScaleType
     */
    fun scaleType(type: ScaleType): ImageRequest

    /**
     * Accepts any ImageShaper, such as CircleShaper, CornerShaper or IrregularShaper.
     */
    fun shaper(shaper: ImageShaper): ImageRequest

    fun transform(transform: BitmapTransform):ImageRequest

    fun errorRes(@DrawableRes res: Int): ImageRequest

    /**
     * into targets an ImageView, while start takes no view and returns nothing.
     */
    fun into(view: ImageView): Unit

    fun start(): Unit

    fun cacheKey(cacheKey: String?):ImageRequest

    fun reset():ImageRequest

    fun clear()
}
