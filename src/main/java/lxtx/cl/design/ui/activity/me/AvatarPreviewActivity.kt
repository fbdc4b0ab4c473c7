/*
 * Shows an avatar and lets the user replace it with a camera shot or one album photo, each
 * launched through a permission check and a bottom dialog. Both routes end by writing a file path
 * into photoPath, whose observer opens ClipImgActivity with this screen's uploadServer and
 * uploadType, so changing photoPath is the only trigger for cropping. onActivityResult sorts
 * returns by request code: album results carry the photo in the RESULT extra, while camera results
 * rely on cameraPath stored before the camera started. The screen also finishes itself when either
 * of two RxBus events arrives.
 */
package lxtx.cl.design.ui.activity.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import live.LiveString
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityAvatarPreviewBinding
import lxtx.cl.design.ui.activity.PhotosActivityCreator
import lxtx.cl.design.ui.activity.personal.ClipImgActivity
import lxtx.cl.design.ui.activity.personal.ClipImgActivityCreator
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.model.ChoicePhoto
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import app.util.StoragePaths
import vector.DensitySuffix
import vector.callback.BindingFactory
import vector.design.ui.activity.SimpleActivityEx
import vector.display.AppContext
import vector.ext.ExtHelper
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.ImageShaper
import vector.util.CameraUtil

/**
 * 头像预览 修改头像 上传
 */
@Creator
class AvatarPreviewActivity : SimpleActivityEx() {
    companion object {
        const val REQUEST_ALBUM = 0
        const val REQUEST_CAMERA = 1
        const val REQUEST_CLIP = 2
        const val RESULT = "RESULT"
    }

    /** 上传类型 -> 1 圆角图, 其他 圆形头像*/
    @Arg(true)
    var uploadType: Int = 0

    //图片地址
    @Arg
    var url = ""

    //是否要上传图片到服务器
    @Arg(true)
    var uploadServer = true

    /**
     * Both the album and the camera branches go through this value, so the clip-screen launch
     * lives in one observer instead of in each result branch.
     */
    private val photoPath = LiveString()
    /**
     * Stays null until checkCamera runs, and the camera branch copies it into photoPath as it is.
     */
    private var cameraPath: String? = null

    /**
     * Lazy, so uploadType is read at first use and not while the object is built. If uploadType
     * equals UPLOAD_NODE_AVATAR the image gets 2dp corners, and any other value, including the
     * default 0, gives a circle.
     */
    val avatarShaper: ImageShaper by lazy {
        if (uploadType == ClipImgActivity.UPLOAD_NODE_AVATAR) {
            CornerShaper(AppContext.get().dp(2))
        } else {
            CircleShaper()
        }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityAvatarPreviewBinding.inflate(layoutInflater)
        // Giving the binding this activity lets layout expressions reach its public members, such
        // as the click handlers and avatarShaper.
        binding.setActivity(this)
        return binding
    }

    override fun flowOfSetup() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // The clip screen returns with REQUEST_CLIP, which onActivityResult has no branch for, so
        // only the bus events close this screen after cropping.
        photoPath.observe(this) {
            ClipImgActivityCreator.create(it)
                .uploadServer(uploadServer)// 是否要上传到服务器
                .uploadType(uploadType)
                .start(this, REQUEST_CLIP)
        }

        //  收到事件后结束当前界面
        RxBus.instance.with(this).take(10).subscribe { finish() }

        //  结束"头像大图"界面
        RxBus.instance.with(this).take(82).subscribe { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves photoPath unchanged, so no clip screen opens.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_ALBUM -> {
                val result = data?.getSerializableExtra(RESULT)
                // The type and size checks guard the index read; only element 0 is used because
                // the album is opened with max(1), and the element is cast to ChoicePhoto
                // unchecked.
                if (result != null && result is java.util.ArrayList<*> && result.isNotEmpty()) {
                    val photo = result[0] as ChoicePhoto
                    photoPath.value = photo.url
                }
                ExtHelper()
            }
            REQUEST_CAMERA -> {
                // The camera reply is not read from data; the path comes from the field set in
                // checkCamera.
                photoPath.value = cameraPath
            }
        }
    }

    /**
     * 关闭当前页面
     */
    val onClickClose = BindingFactory.create { this.finish() }

    /**
     * 弹出列表对话框
     */
    val onClickChangeAvatar = BindingFactory.create {
        // The click index follows the order of this array, so 0 is the camera and 1 is the album.
        BottomDialog.create(this, intArrayOf(R.string.photos_camera, R.string.photos_album)) {
            onItemClick {
                when (it) {
                    0 -> checkCamera()
                    1 -> checkAlbum()
                }
            }
        }.show()
    }

    //  选择相册照片
    private fun checkAlbum() {
        checkActivityPermissionsWithMessageId(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            R.string.permission_write
        ) {
            // max(1) limits the picker to one photo, which matches the single read in the
            // REQUEST_ALBUM branch.
            PhotosActivityCreator.create()
                .max(1)
                .start(this, REQUEST_ALBUM)

        }
    }


    //  跳转到相机
    private fun checkCamera() {
        checkActivityPermissionsWithMessageId(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            R.string.permission_camera
        ) {
            // The name joins the DCIM path, "photo", the current millis and the JPEG suffix, so a
            // call at millis 123 gives the DCIM path followed by "photo123" and the suffix.
            val path = "${StoragePaths.getDcimPath()}photo${System.currentTimeMillis()}${DensitySuffix.JPEG.suffix}"
            // This is stored before takePhoto so the later REQUEST_CAMERA result can find the
            // file.
            cameraPath = path
            CameraUtil.takePhoto(this, path, REQUEST_CAMERA)
        }
    }
}
