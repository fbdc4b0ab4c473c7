/*
 * Each load call builds a fresh GlideProvider bound to this view and gives it the view's scale
 * type. It then picks storage or url from the source string and returns the provider. The caller
 * adds options and calls load on it.
 */
package vector.network.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import vector.ext.isUri
import vector.network.image.glide.GlideProvider

/**
 * An image view that loads its picture (a url, a file of the device) through Glide.
 */
open class NImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Read only when load builds a provider, so a change affects later loads only.
     */
    private var imageScaleType = vector.network.image.ScaleType.CENTER_CROP

    fun setImageScaleType(type: vector.network.image.ScaleType) {
        imageScaleType = type
    }

    /**
     * A load of [source] into this view (a url when it has a scheme other than content or file,
     * else a file of the device); call [Provider.load] on it to start.
     */
    fun load(source: String?): Provider {
        val provider = GlideProvider()
        provider.init(this)
        provider.scaleType(this.imageScaleType)
        // A string without "://", such as /sdcard/a.jpg, always goes to storage, and null always
        // goes to url; other strings depend on isUri.
        return if (source != null && (source.isUri || !source.contains("://"))) {
            provider.storage(source)
        } else {
            provider.url(source)
        }
    }
}
