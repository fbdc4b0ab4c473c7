/*
 * A builder-style contract in which every setter returns a Provider, so calls chain.
 * NImageView.load calls init and scaleType before it sets the source, and ImageBindingAdapter adds
 * its options and calls load last.
 */
package vector.network.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import vector.network.image.transform.BitmapTransform

/**
 * Loads one image into an image view: where it comes from (the last source set wins), how it is
 * scaled and shaped, and what shows while it loads. [init] names the view, [load] starts.
 */
interface Provider {
    /** A file of the device, by its path (or content Uri). */
    fun storage(path: String?): Provider

    /** Loaded when [url] fails. */
    fun reserveUrl(reserveUrl: String?): Provider

    /** Shown until the image itself came. */
    fun thumbnail(url: String?): Provider

    fun asBitmap(): Provider

    fun url(url: String?): Provider

    fun bitmap(bitmap: Bitmap?): Provider

    fun bytes(bytes: ByteArray?): Provider

    fun res(@DrawableRes id: Int): Provider

    /**
     * NImageView.load sets the view's own scale type first; ImageBindingAdapter may call this
     * again with the bound value.
     */
    fun scaleType(type: ScaleType): Provider

    fun shaper(shaper: ImageShaper): Provider

    /** A step applied to the decoded bitmap before it is scaled and shaped. */
    fun addInterceptor(interceptor: BitmapTransform): Provider

    /** Decodes at this size (pixels); 0 keeps the view's size. */
    fun size(width: Int, height: Int): Provider

    fun placeholder(@DrawableRes id: Int): Provider

    fun placeholder(drawable: Drawable?): Provider

    fun fadeInEnabled(enabled: Boolean): Provider

    fun onLoadReady(action: (width: Int, height: Int) -> Unit): Provider

    fun onLoadError(action: (e: Exception?) -> Unit): Provider

    /**
     * Binds the target view; NImageView.load calls it before any other method.
     */
    fun init(v: ImageView)

    /**
     * ImageBindingAdapter.loadImage calls this after every option has been set.
     */
    fun load()

    fun clear()
}
