/*
 * Configures Glide for the app; the annotation has Glide's processor generate the ImageLoader
 * facade that GlideImageLoader calls.
 */
package vector.network.image.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: its generated facade is ImageLoader (requests GlideRequests and
 * ImageRequestBuilder, options ImageOptions); the manifest modules of libraries are not read.
 */
@GlideModule(glideName = "ImageLoader")
class VectorGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
