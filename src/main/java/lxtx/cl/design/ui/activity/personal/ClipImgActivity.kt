/*
 * Crops a centered square from the image at the given path, saves it as a JPEG, uploads it to OSS
 * and then either hands the resulting URL straight back to the caller or submits it through the
 * view model. Control goes from the save button to save(), which writes the file and asks the view
 * model for an OSS token; the token observer starts the upload, and its listener either finishes
 * with a result or calls uploadUrl(). The observers set up in initObserve() close the screen after
 * the server reply. The upload URL is kept in url so that those later callbacks can reuse it.
 */
package lxtx.cl.design.ui.activity.personal

import android.content.Intent
import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.dialog.LoadingDialog
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ClipImgBinding as ActivityClipImgBinding
import lxtx.cl.dialog.toastWithStatus
import app.profile.edit.NodeAvatarViewModel as ClipImgViewModel
import lxtx.cl.util.withToast
import lxtx.cl.model.OSSToken
import lxtx.cl.model.User
import lxtx.cl.oss.OSSUploadHelper
import lxtx.cl.oss.UploadListener
import app.util.StoragePaths
import lxtx.cl.view.ClipImgMaskView
import lxtx.cl.view.ClipView
import live.observeValue as observeK
import vector.DensitySuffix
import vector.config.NavBarState
import vector.display.DimensFactory
import vector.ext.saveBitmap
import vector.ext.view.bindView
import vector.network.image.ScaleType
import vector.screen.ScreenHelper
import java.io.File

// 裁剪头像并上传
@Creator
class ClipImgActivity : BaseActivity<ClipImgViewModel>() {

    /**
     * Source image path, loaded into the clip view in flowOfSetup.
     */
    @Arg
    var path: String? = null

    /**
     * When true, the uploaded URL is sent on through uploadUrl() and the screen is not finished
     * right after the upload.
     */
    @Arg(true)
    var uploadServer: Boolean = false
    /**
     * 上传的时图片的类型 : 个人 or 节点
     */
    @Arg(true)
    var uploadType = 0

    /**
     * Set by save() to the saved JPEG path before the token is requested, so uploadAndSubmit reads
     * a filled path.
     */
    private var cropPicPath = ""

    private val clipView by bindView<ClipView>(R.id.clip_view)
    private val maskView by bindView<ClipImgMaskView>(R.id.clip_img_mask_view)
    /**
     * URL of the first successful upload, read again by the observers after the server responds.
     */
    var url = ""
    /**
     * Side of the square crop, capped at the screen width: if dp(280) is 840px on a 720px-wide
     * screen, the side becomes 720.
     */
    private val clipImgSize: Int by lazy {
        if (DimensFactory.get().dp(280) > ScreenHelper.screenWidth()) {
            ScreenHelper.screenWidth()
        } else DimensFactory.get().dp(280)
    }

    /**
     * Uploads only the single cropped file, showing a loading dialog while it runs.
     */
    private fun uploadAndSubmit(ossToken: OSSToken) {
        OSSUploadHelper.uploadFiles(ossToken, listOf(cropPicPath),
            object : UploadListener {
                override fun onUploadFinished(
                    successResults: List<String>,
                    failureResults: List<String>,
                    sourceIds: Map<String, String>?
                ) {
                    // If no file succeeded, nothing further happens and the screen stays open.
                    if (successResults.isNotEmpty()) {
                        url = successResults[0]
                        if (uploadServer) {
                            uploadUrl()
                        } else {
                            // Local-only path: the URL is broadcast and returned under CROP_RESULT
                            // on the launching intent.
                            RxBus.instance.send(82, url)
                            setResult(RESULT_OK, intent.putExtra(CROP_RESULT, url))
                            finish()
                        }
                    }
                }
            }, LoadingDialog(this))
    }

    /**
     * Must run during setup so the token and server results are observed before save() triggers
     * them.
     */
    private fun initObserve() {
        viewModel.ossToken.observe(this) { oss ->
            uploadAndSubmit(oss)
        }
        // Also stores the URL as the current user's picture and persists it before closing.
        viewModel.uploadResult.observe(this) {
            toastWithStatus(it.message.orEmpty())
            User.get().run {
                picture = url
                update()
            }
            RxBus.instance.send(10, url)
            finish()
        }

        // Returns the URL under the "modify" key in a fresh Intent, unlike the local-only path.
        viewModel.status.observeK {
            toastWithStatus(R.string.node_setting_update_avatar)
            RxBus.instance.send(82, url)
            setResult(RESULT_OK, Intent().putExtra("modify", url))
            finish()
        }
    }

    override fun getNavBarState() = NavBarState.FLOATING
    override fun flowOfNavBar() {
        navBar.run {
            backgroundAlpha = 0
            left.addCustomView {
                setImage(R.drawable.clip_img_ic_close)
                setOnClick {
                    finish()
                }
            }
            right.addTextView {
                setTextRes(R.string.article_crop_save)
                setTextColor(R.color.white)
                setOnClick { save() }
            }
        }
    }

    override fun flowOfSetup() {
        // The mask gets the same upload type that later picks the server call.
        maskView.type = uploadType
        maskView.invalidate()
        clipView.load(path).scaleType(ScaleType.FIT_CENTER).load()
        initObserve()
    }

    override fun createBinding(): ViewDataBinding = ActivityClipImgBinding.inflate(layoutInflater).also {
        it.activity = this
    }


    /**
     * 保存
     */
    private fun save() {
        // Offsets that center the crop square; a 1080x1920 view with an 840px side gives x=120 and
        // y=540.
        val x = (clipView.width - clipImgSize) / 2
        val y = (clipView.height - clipImgSize) / 2
        val bitmap = clipView.crop(x, y, clipImgSize, clipImgSize)
        fun toSaveCardInt(bitmap: Bitmap) {
            val outputFile =
                File(StoragePaths.getBasePath2(), System.currentTimeMillis().toString() + DensitySuffix.JPEG.suffix)
            bitmap.saveBitmap(outputFile, 100, Bitmap.CompressFormat.JPEG)
            cropPicPath = outputFile.path
            // The token result reaches the ossToken observer, which starts the upload.
            viewModel.loadOssToken().withToast()
        }
        toSaveCardInt(bitmap)
    }


    /**
     * 点击保存 : 1.上传图片 --> 2.更新头像
     */
    private fun uploadUrl() {
        // Any uploadType other than 0 or 1 makes no request, so the screen stays open.
        when (uploadType) {
            UPLOAD_AVATAR -> viewModel.uploadFile(url).withLoading(this).withToast()
            UPLOAD_NODE_AVATAR -> viewModel.updateAvatar(url).withLoading(this).withToast()
        }
    }

    companion object {
        const val CROP_RESULT = "crop_result_avatar"
        /**
         * Default uploadType; selects uploadFile in uploadUrl().
         */
        const val UPLOAD_AVATAR = 0
        const val UPLOAD_NODE_AVATAR = 1
    }
}
