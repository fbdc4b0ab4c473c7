/*
 * Chainable wrapper over the SDK's share parameters, read through build when share runs.
 */
package lib.jiguang.model.share

import android.graphics.Bitmap
import cn.jiguang.share.android.api.Platform

class ShareParams {

    private val params = cn.jiguang.share.android.api.ShareParams()

    fun setTitle(title: String) = apply { params.title = title }

    fun setText(text: String) = apply { params.text = text }

    fun setImage(image: Bitmap) = apply { params.imageData = image }

    fun setImageUrl(url: String) = apply { params.setImageUrl(url) }

    /**
     * Maps URL to webpage sharing and IMAGE_URL to image sharing. It returns Unit, so it ends a
     * call chain.
     */
    fun setShareType(shareType: ShareType) {
        when (shareType) {
            ShareType.URL -> {
                params.shareType = Platform.SHARE_WEBPAGE
            }
            ShareType.IMAGE_URL -> {
                params.shareType = Platform.SHARE_IMAGE
            }
        }
    }

    fun setUrl(url: String) = apply { params.url = url }

    /**
     * Returns the wrapped object, not a copy, so later setters still change it.
     */
    fun build() = params
}
