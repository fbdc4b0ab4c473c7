/*
 * Static binding setters that hand image attributes to NImageView's Provider, or set them on an
 * ImageView directly.
 */
package vector.text

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import vector.network.image.ImageShaper
import vector.network.image.NImageView
import vector.network.image.ScaleType
import vector.network.image.transform.BitmapTransform
import vector.util.Size

/**
 * Binding adapters of images.
 */
object ImageBindingAdapter {

    /**
     * Loads the picture at [url] (or the device file at [path] when there is no url) into [view]:
     * [thumbnail] first, [reserveUrl] when the url fails, [placeholder] (or [placeholderRes])
     * meanwhile; scaled by [scaleType] (center crop by default), then run through [transforms] and
     * shaped by [shaper]; decoded at [size]; faded in unless [fadeIn] is false.
     */
    @JvmStatic
    fun loadImage(view: NImageView, url: String?, thumbnail: String?, reserveUrl: String?, placeholder: Drawable?,
                  placeholderRes: Int?, path: String?, scaleType: ScaleType?, transforms: List<BitmapTransform>?,
                  shaper: ImageShaper?, size: Size?, fadeIn: Boolean?) {
        // url wins over path; load then picks storage or url from the string itself.
        val provider = view.load(url ?: path)
        thumbnail?.let { provider.thumbnail(it) }
        reserveUrl?.let { provider.reserveUrl(it) }
        // Set even when null; placeholderRes, applied after it, makes the later call when both are
        // bound.
        provider.placeholder(placeholder)
        placeholderRes?.let { provider.placeholder(it) }
        // Each option is passed only when it is bound. Transforms are added in list order, and
        // load comes last.
        scaleType?.let { provider.scaleType(it) }
        transforms?.forEach { provider.addInterceptor(it) }
        shaper?.let { provider.shaper(it) }
        size?.let { provider.size(it.width, it.height) }
        fadeIn?.let { provider.fadeInEnabled(it) }
        provider.load()
    }

    /** The drawable resource [res]; null or 0 clears the image. */
    @JvmStatic
    fun setImageResource(view: ImageView, res: Int?) {
        // 0 is never a valid resource id, so like null it clears the image.
        if (res == null || res == 0) view.setImageDrawable(null) else view.setImageResource(res)
    }

    @JvmStatic
    fun setBitmap(view: ImageView, bitmap: Bitmap?) {
        // A null bitmap clears the image.
        view.setImageBitmap(bitmap)
    }
}
