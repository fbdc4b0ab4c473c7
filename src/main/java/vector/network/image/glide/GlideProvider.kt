/*
 * Collects image-loading options through chained setters that all return the same provider, then
 * turns them into one Glide request for a single ImageView. The setters only store values in
 * fields. Nothing is sent until load, which picks a bitmap or drawable request and hands it to an
 * inner loader. That loader reads the provider's fields at that moment and chooses one source
 * model. It then adds fade, thumbnail, placeholder, size, listener, fallback and transformations,
 * and finally calls into on the view. init must run before load or clear, since both read the view
 * field.
 */
package vector.network.image.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import vector.ext.letIfAllNonZero
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.IrregularShaper
import vector.network.image.Provider
import vector.network.image.ScaleType
import vector.network.image.ImageShaper
import vector.network.image.glide.transform.CircleTransformation
import vector.network.image.glide.transform.InterceptorTransformation
import vector.network.image.glide.transform.IrregularCrop
import vector.network.image.transform.BitmapTransform

/**
 * Holds per-view state. Fields persist across load calls until a setter changes them, so a later
 * load reuses every earlier option.
 */
class GlideProvider : Provider {

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, which load
     * and clear would both hit.
     */
    private lateinit var iv: ImageView

    /**
     * url, bitmap, bytes and res each clear the other four sources; storage leaves bitmap set.
     * load picks res first, then a non-empty path, a non-empty url, non-empty bytes, and otherwise
     * bitmap, even when that is null.
     */
    private var path: String? = null
    /**
     * When non-null, a second request for this URL is registered as the error fallback.
     */
    private var reserveUrl: String? = null
    private var thumbnail: String? = null
    private var bytes: ByteArray? = null
    private var bitmap: Bitmap? = null
    private var url: String? = null

    /**
     * Zero means no resource. Any non-zero id takes precedence over every other source.
     */
    @DrawableRes
    private var res: Int = 0

    private var scaleType: ScaleType = ScaleType.CENTER_CROP
    private var shaper: ImageShaper? = null

    /**
     * Null until the first addInterceptor call. Interceptors accumulate across calls, and nothing
     * shown removes them.
     */
    private var interceptors: MutableList<BitmapTransform>? = null

    private var width: Int = 0
    private var height: Int = 0

    /**
     * Used only when positive, and then it wins over placeholderDrawable.
     */
    private var placeholder: Int = 0
    private var placeholderDrawable: Drawable? = null

    /**
     * A request listener is attached only when at least one of these callbacks is set.
     */
    private var onLoadError: ((e: Exception?) -> Unit)? = null
    private var onLoadReady: ((width: Int, height: Int) -> Unit)? = null

    private var fadeIn: Boolean = true
    /**
     * Chooses between BitmapLoader and DrawableLoader in load.
     */
    private var asBitmap: Boolean = false

    override fun storage(path: String?): Provider {
        this.path = path
        this.bytes = null
        this.url = null
        this.res = 0
        return this
    }

    override fun reserveUrl(reserveUrl: String?): Provider {
        this.reserveUrl = reserveUrl
        return this
    }

    override fun thumbnail(url: String?): Provider {
        this.thumbnail = url
        return this
    }

    override fun asBitmap(): Provider {
        this.asBitmap = true
        return this
    }

    override fun url(url: String?): Provider {
        this.url = url
        this.bytes = null
        this.res = 0
        this.path = null
        this.bitmap = null
        return this
    }

    override fun bitmap(bitmap: Bitmap?): Provider {
        this.bitmap = bitmap
        this.path = null
        this.bytes = null
        this.url = null
        this.res = 0
        return this
    }

    override fun bytes(bytes: ByteArray?): Provider {
        this.bytes = bytes
        this.res = 0
        this.url = null
        this.path = null
        this.bitmap = null
        return this
    }

    override fun res(@DrawableRes id: Int): Provider {
        this.res = id
        this.bytes = null
        this.url = null
        this.path = null
        this.bitmap = null
        return this
    }

    override fun scaleType(type: ScaleType): Provider {
        this.scaleType = type
        return this
    }

    override fun shaper(shaper: ImageShaper): Provider {
        this.shaper = shaper
        return this
    }

    override fun addInterceptor(interceptor: BitmapTransform): Provider {
        if (interceptors == null) {
            interceptors = mutableListOf()
        }
        interceptors?.add(interceptor)
        return this
    }

    override fun size(width: Int, height: Int): Provider {
        this.width = width
        this.height = height
        return this
    }

    override fun placeholder(id: Int): Provider {
        // A zero id is ignored, so it cannot clear an id set earlier.
        if (id != 0) {
            this.placeholder = id
        }
        return this
    }

    override fun placeholder(drawable: Drawable?): Provider {
        this.placeholderDrawable = drawable
        return this
    }

    override fun fadeInEnabled(enabled: Boolean): Provider {
        this.fadeIn = enabled
        return this
    }

    override fun onLoadReady(action: (width: Int, height: Int) -> Unit): Provider {
        this.onLoadReady = action
        return this
    }

    override fun onLoadError(action: (e: Exception?) -> Unit): Provider {
        this.onLoadError = action
        return this
    }

    override fun init(v: ImageView) {
        this.iv = v
    }

    /**
     * Each call looks up the request manager from the view again and builds a fresh request from
     * the current fields.
     */
    override fun load() {
        if (asBitmap) {
            loadBitmap()
        } else {
            loadDrawable()
        }
    }

    override fun clear() {
        // With a destroyed FragmentActivity, clearing is skipped instead of calling ImageLoader.getRequestManager
        // on it.
        if (checkNotNull(iv.context)) {
            ImageLoader.getRequestManager(iv).clear(iv)
        }
    }

    // False for a missing context or a destroyed activity; theme wrappers are unwrapped.
    private fun checkNotNull(context: Context?): Boolean {
        return if (context != null) {
            // FragmentActivity is tested before ContextWrapper because an activity is itself a
            // ContextWrapper. In the other order, its destroyed flag would never be read; its base
            // context would be checked instead.
            if (context is FragmentActivity) {
                !context.isDestroyed
            } else {
                if (context is ContextWrapper) {
                    checkNotNull(context.baseContext)
                } else {
                    // A context that is neither an activity nor a wrapper counts as usable.
                    true
                }
            }
        } else {
            false
        }
    }

    @SuppressLint("CheckResult")
    private fun loadBitmap() {
        val request =
            ImageLoader.getRequestManager(iv).asBitmap()
        BitmapLoader(request).load()
    }

    @SuppressLint("CheckResult")
    private fun loadDrawable() {
        val request =
            ImageLoader.getRequestManager(iv).asDrawable()
        DrawableLoader(request).load()
    }

    /**
     * Shared request assembly for both result types. Subclasses supply only the type-specific
     * fade, thumbnail and fallback requests. Being inner, it reads the provider's fields when load
     * runs, not when it is constructed.
     */
    abstract inner class GlideLoader<T>(val req: ImageRequestBuilder<T>) {

        @SuppressLint("CheckResult")
        fun load() {
            var listener: RequestListener<T>? = null

            when {
                res != 0 -> req.load(res)
                else -> {
                    // Example: after bitmap(b) then storage(""), path is empty and url and bytes
                    // are null, so b is loaded.
                    val model: Any? = when {
                        !path.isNullOrEmpty() -> path
                        !url.isNullOrEmpty() -> url
                        // An empty array is skipped like a null one and falls through to bitmap.
                        bytes != null && bytes?.isNotEmpty() == true -> bytes
                        else -> bitmap
                    }
                    req.load(model)
                }
            }

            // Builder results are discarded throughout, so these calls rely on req being changed
            // in place.
            if (fadeIn) setFadeIn()
            if (thumbnail != null) setThumbnail()

            val drawable = placeholderDrawable
            when {
                // The drawable is used only when no positive id was set.
                placeholder > 0 -> req.placeholder(placeholder)
                drawable != null -> req.placeholder(drawable)
            }
            letIfAllNonZero(width, height) { w, h ->
                req.override(w, h)
            }

            if (onLoadError != null || onLoadReady != null) {
                // Both callbacks return false, so Glide still runs its own handling after them,
                // delivering the image or the error state to the view.
                listener = object : RequestListener<T> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<T>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        onLoadError?.invoke(e)
                        return false
                    }

                    override fun onResourceReady(
                        resource: T,
                        model: Any?,
                        target: Target<T>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        var width: Int = 0
                        var height: Int = 0
                        // Sizes stay 0 for any other resource type. A Drawable without an
                        // intrinsic size reports -1.
                        when (resource) {
                            is Bitmap -> {
                                width = resource.width
                                height = resource.height
                            }
                            is Drawable -> {
                                width = resource.intrinsicWidth
                                height = resource.intrinsicHeight
                            }
                        }
                        onLoadReady?.invoke(width, height)
                        return false
                    }
                }
                req.listener(listener)
            }
            // Called after the listener is built, so the fallback request gets the same callbacks.
            // With no callbacks set, it receives null.
            if (reserveUrl != null) onError(listener)
            // Transformations must be set before into, which starts the request.
            setShaper()
            req.into(iv)
        }

        private fun setShaper() {
            // List order is application order: interceptors first, then scaling, then shaping.
            val transformList: MutableList<Transformation<Bitmap>> = mutableListOf()
            interceptors?.let {
                transformList.add(InterceptorTransformation(it))
            }
            val shaper = shaper

            //先处理缩放
            if (shaper == null || shaper is CornerShaper) {
                // Circle and irregular shapers get no scale step. Example: a CornerShaper with
                // radius 8, CENTER_CROP and no interceptors yields [CenterCrop,
                // RoundedCorners(8)]; radius 0 yields just [CenterCrop].
                when (scaleType) {
                    ScaleType.CENTER_CROP -> transformList.add(CenterCrop())
                    ScaleType.FIT_CENTER -> transformList.add(FitCenter())
                    ScaleType.CENTER_INSIDE -> transformList.add(CenterInside())
                }
            }
            when (shaper) {
                is CircleShaper -> transformList.add(
                    CircleTransformation(
                        shaper.width, shaper.color
                    )
                )
                is CornerShaper -> if (shaper.radius > 0) transformList.add(RoundedCorners(shaper.radius))
                is IrregularShaper -> transformList.add(IrregularCrop(shaper.resId))
            }
            // With nothing collected, no transform is set and the request keeps its defaults.
            if (transformList.isNotEmpty()) {
                req.transform(MultiTransformation(transformList))
            }
        }

        abstract fun setFadeIn()
        abstract fun setThumbnail()
        abstract fun onError(requestListener: RequestListener<T>?)
    }

    @SuppressLint("CheckResult")
    inner class DrawableLoader(
        req: ImageRequestBuilder<Drawable>,
    ) : GlideLoader<Drawable>(req) {

        override fun onError(requestListener: RequestListener<Drawable>?) {
            // The fallback is a separate drawable request for reserveUrl with only the listener
            // attached here. Size, placeholder and transformations set on req are not added to it
            // in this code.
            req.error(
                ImageLoader.getRequestManager(iv).load(reserveUrl)
                    .listener(requestListener)
            )
        }

        override fun setFadeIn() {
            // Cross-fade is enabled so the placeholder fades out while the image fades in, rather
            // than the image being drawn over it.
            val option = DrawableTransitionOptions
                .withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
            req.transition(option)
        }

        override fun setThumbnail() {
            // The thumbnail request is plain, without this request's transformations or size, and
            // shows until the main request completes.
            req.thumbnail(ImageLoader.getRequestManager(iv).load(thumbnail))
        }
    }

    @SuppressLint("CheckResult")
    inner class BitmapLoader(
        req: ImageRequestBuilder<Bitmap>,
    ) : GlideLoader<Bitmap>(req) {

        override fun onError(requestListener: RequestListener<Bitmap>?) {
            // asBitmap keeps the fallback request's result type the same as the Bitmap request it
            // backs.
            req.error(
                ImageLoader.getRequestManager(iv)
                    .asBitmap()
                    .load(reserveUrl)
                    .listener(requestListener)
            )
        }

        override fun setFadeIn() {
            val option = BitmapTransitionOptions
                .withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build())
            req.transition(option)
        }

        override fun setThumbnail() {
            // asBitmap is required so the thumbnail request has the same Bitmap type as req.
            req.thumbnail(
                ImageLoader.getRequestManager(iv)
                    .asBitmap()
                    .load(thumbnail)
            )
        }
    }
}
