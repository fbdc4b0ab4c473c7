/*
 * Reports a finished share to the common service. A failed share is ignored, and a successful one
 * starts the SHARE service with the post id, the platform name and a share type string based on
 * the selected item's type.
 */
package lxtx.cl.design.ui.frag.cl

import lxtx.cl.design.ui.dialog.ShareDialog
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator

/**
 * 分享结果回调
 */
internal class ShareResultCallback(
        private val dialog: ShareDialog,
        private val postId: String, // 分享的 Post id
        private val frag: BasePopularFrag<*>,
        private val flag: Boolean) : ((Boolean, String) -> Unit) {

    override fun invoke(success: Boolean, platformName: String) {
        if (success) {
            // shareFrom becomes "1" only when currentItem's type equals 1, and a null item or any
            // other type keeps "2".
            var shareFrom = "2"
            frag.currentItem
                    ?.type
                    ?.takeIf { 1 == it }
                    ?.also { shareFrom = "1" }

            CommonServiceCreator
                    .create(CommonService.SHARE)
                    .postId(postId)
                    .shareType(shareFrom)
                    .sharePlatform(platformName)
                    .start(dialog.hostContext())
        }
    }
}
