/*
 * Android screen for writing and publishing a post made of text, optional images and an optional
 * topic. Setup builds the reorderable image grid, the bottom toolbar and the view-model observers,
 * and starts the topic fetch. Publishing runs as a chain of LiveData callbacks. When the toolbar
 * check is on, the blog status is verified first, and Weibo authorization and binding may be
 * needed. Then images, if any, are uploaded with an OSS token. Finally `viewModel.post` is called.
 * On success the user's post count goes up, 6 is sent on RxBus and the cached pictures are
 * deleted.
 */
package lxtx.cl.design.ui.activity.post

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.config.RxBus

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import app.ui.binder.withLoading
import lib.cl.ui.activity.BaseActivity
import app.ui.dialog.LoadingDialog as CLLoadingDialog

import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType

import log.Logger

import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityPostBinding
import lxtx.cl.design.ui.activity.PhotosActivityCreator
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.dialog.RemindDialog
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.comment.reply.PostViewModel
import lxtx.cl.util.checkPermissions
import lxtx.cl.util.measureWidthRounded
import lxtx.cl.util.toast
import lxtx.cl.util.withToast
import lxtx.cl.model.OSSToken
import lxtx.cl.model.User
import lxtx.cl.model.post.Topic
import lxtx.cl.oss.OSSUploadHelper
import lxtx.cl.oss.UploadListener
import app.util.StoragePaths
import app.util.TextUtil
import lxtx.cl.view.ItemTouchCallBack
import lxtx.cl.view.RecyclerItemTouchListener
import lxtx.cl.view.ToolBarView

import vector.DensitySuffix
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.hide
import vector.ext.view.setMargins
import vector.ext.view.show
import vector.ext.view.showKeyboard
import vector.util.CameraUtil
import vector.util.getColor
import vector.util.getString

/**
 * @For 发帖页
 * Null value：0;
 * Content：1;
 */
@Creator
class PostActivity : BaseActivity<PostViewModel>() {

    /**
     * Assigned in flowOfNavBar and starts disabled. The textChange observer toggles it, so it must
     * be assigned before that observer fires.
     */
    private lateinit var tvRelease: TextView

    /** 话题 */
    private var topic: Topic? = null

    /**
     * When non-null, the picture area is shown at setup and the path is passed to the adapter
     * factory.
     */
    @Arg(true)
    var sharePicPath: String? = null

    /**
     * An empty value skips the topic fetch. The value is still sent with topic selection and with
     * the post.
     */
    @Arg(true)
    var currencyId = ""

    /**
     * Created in initRecyclerView. The touch listener uses it to start drags manually on release.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    private val etContent: EditText by bindView(R.id.post_et_content)
    private val recyclerView: RecyclerView by bindView(R.id.post_recycler_view)
    private val toolBarView: ToolBarView by bindView(R.id.comment_toolbar)

    /**
     * Shown and dismissed only by the showLoading observer. The upload step builds its own
     * separate dialog.
     */
    private val loadingDialog: CLLoadingDialog by lazy { CLLoadingDialog(this) }

    /**
     * Passes the current topic text to the topic picker.
     */
    val selectTopicClick: OnClickBinding = BindingFactory.onClick {
        SelectTopicActivityCreator.create(currencyId, viewModel.topicContent.get()).start(this)
    }

    /**
     * The binding exposes this activity and its view model to the layout, which is how layout
     * expressions reach selectTopicClick and the observable fields.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityPostBinding.inflate(layoutInflater).apply {
            activity = this@PostActivity
            viewModel = this@PostActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.left.addTextView {
            setTextRes(R.string.cancel)
            setOnClick { finish() }
        }
        navBar.mid.setMidTitle {
            setTextRes(R.string.post_title)
            boldText = true
        }
        tvRelease = navBar.right.addTextView {
            setTextRes(R.string.publish_article_publish)
            setTextColor(R.color.white)
            setTextSize(DimensFactory.get().dp(15))
            setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
            // With the check on, getBlogStatus runs first. Its success, or the authorize-then-bind
            // path, later calls releaseCheck. With the check off, releaseCheck runs directly.
            setOnClick {
                //识别检测
                if (toolBarView.isCheck())
                //监测
                    viewModel.getBlogStatus().withLoading(this@PostActivity)
                else
                //发布
                    releaseCheck()
            }
        }
        tvRelease.layoutParams.height = DimensFactory.get().dp(28)
        navBar.right.setMargins(right = DimensFactory.get().dp(20))
        // Stays disabled until textChange reports true.
        tvRelease.isEnabled = false
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        initRecyclerView()
        initToolBarView()
        initObserver()
        initTopic()
        // The 300 limit matches the maximum shown by the toolbar counter.
        etContent.filters = TextUtil.getInputFilters(300)
        showPictures(sharePicPath != null)
    }

    /**
     * @Description 监听
     */
    private fun initObserver() {
        with(viewModel) {
            //加载
            showLoading.observe(this@PostActivity) {
                if (it) {
                    // The isShowing guards keep repeated true or false values from showing or
                    // dismissing the dialog twice.
                    if (loadingDialog.isShowing.not())
                        loadingDialog.show()
                } else {
                    if (loadingDialog.isShowing)
                        loadingDialog.dismiss()
                }
            }
            //图片是否显示
            showPics.observe(this@PostActivity) {
                showPictures(it)
            }
            //发布按钮
            textChange.observe(this@PostActivity) {
                tvRelease.isEnabled = it
                // The counter shows the measured, rounded text length out of 300.
                toolBarView.setCount(measureWidthRounded(etContent.text), 300)
            }
            // num is the current image count. At MAX or above no dialog opens. Item index 0 opens
            // the camera and 1 opens the album, matching the list order.
            addPhotoAction.observe(this@PostActivity) { num ->
                if (num < MAX) {
                    //打开的弹框
                    BottomDialog.create(this@PostActivity, listOf(R.string.photos_camera.getString(), R.string.photos_album.getString())) {
                        this.onItemClick {
                            when (it) {
                                0 -> checkCamera()
                                1 -> checkAlbum(num)
                            }
                        }
                    }.show()
                }
            }
            post.observe(this@PostActivity) {
                // The server message, if present, is toasted. Dismissing the success dialog closes
                // the screen.
                it.currency_message?.toast()
                RemindDialog(this@PostActivity).apply {
                    this.setMessage(R.string.post_success.getString())
                    this.setStatus(true)
                    show()
                    this.doOnDismiss {
                        finish()
                    }
                }
                User.get().let {
                    //动态数量加1
                    it.post_number += 1
                }
                RxBus.instance.send(6)
                // Cached pictures are cleared only after a successful post.
                viewModel.deleteAllCachePics()
            }
            post.observeError(this@PostActivity) {
                // Error code "200017" gets a status-style toast. All other errors get a plain
                // toast of their message.
                if ("200017" == it.code) {
                    this@PostActivity.toastWithStatus(it.message ?: "", false, 1)
                } else {
                    it.message.toast()
                }
            }
            blogStatus.observe(this@PostActivity) {
                releaseCheck()
            }
            blogStatus.observeError(this@PostActivity) {
                when(it.code) {
                    //授权分享信息
                    "803001", "803002" ->  authorize()
                    else -> viewModel.toast(it)
                }
            }
            //文件上传
            ossToken.observe(this@PostActivity) {p ->
                uploadAndPost(p, viewModel.dragImages.subList(0, viewModel.dragImages.size - 1))
            }
            // The token observer uploads every entry of dragImages except the last one. For
            // example, four entries upload the first three.
            ossToken.observeError(this@PostActivity) {
                toast(it)
            }
            // A successful binding after authorization resumes the normal release path.
            blogBinding.observe(this@PostActivity) {
                releaseCheck()
            }
            topics.observe(this@PostActivity) {
                // Only the first topic is used. An empty list leaves the current topic unchanged.
                if (it.size > 0) {
                    topic = it[0]
                    viewModel.topicContent.set(it[0].name)
                }
            }
        }
        // Only the first 100 events are taken. A tag that is not a Topic clears both the topic and
        // its text.
        RxBus.instance.with(this).take(100).subscribe {
            topic = it.tag as? Topic
            if (topic != null) {
                viewModel.topicContent.set(topic!!.name)
            } else {
                viewModel.topicContent.set("")
            }
        }
    }

    /** 微博授权后绑定 */
    private fun authorize() {
        // The token and openid fall back to empty strings when null. The binding call is made on
        // the UI thread through runOnUiThread.
        ShareManager.createProvider().setPlatformType(PlatformType.SinaWeibo).setAuthSuccess {
            runOnUiThread {
                Logger.d(it.toString())
                viewModel.checkBlogBindingState(it.token ?: "", it.openid ?: "").withLoading(this@PostActivity).withToast()
            }
        }.setError { message ->
            message.toast()
        }.auth()
    }

    /**
     * With pictures, the editor is 120dp tall above the grid. Without them it fills its parent and
     * the grid and order tip are hidden.
     */
    private fun showPictures(show: Boolean) {
        val layoutParams = etContent.layoutParams
        if (show) {
            viewModel.tvOrderTipsVisibility.set(View.VISIBLE)
            recyclerView.show()
            layoutParams.height = DimensFactory.get().dp(120)
        } else {
            viewModel.tvOrderTipsVisibility.set(View.GONE)
            recyclerView.hide()
            //设置高度为填充父级，占满屏幕
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The params are reassigned so the changed height takes effect.
        etContent.layoutParams = layoutParams
    }

    private fun initRecyclerView() {
        // The vertical staggered grid has SPAN_COUNT (5) columns.
        recyclerView.layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = viewModel.getAdapter(sharePicPath)
        val helperCallBack = viewModel.getItemTouchCallBack()
        itemTouchHelper = ItemTouchHelper(helperCallBack)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(object : RecyclerItemTouchListener(recyclerView) {
            // Pressing the add item opens image selection.
            override fun onSelected(holder: RecyclerView.ViewHolder?) {
                //按住
                if (viewModel.isAddBtn(holder)) viewModel.addImages()
            }

            override fun onReleased(holder: RecyclerView.ViewHolder?) {
                //放开
                if (holder != null && viewModel.isAddBtn(holder).not()) {
                    itemTouchHelper.startDrag(holder)
                    //放开后给焦点与键盘
                    etContent.showKeyboard()
                }
            }
        })
        helperCallBack.setListener(object : ItemTouchCallBack.Listener {
            override fun onVisibility(boolean: Boolean) {
                // Controls whether the delete strip is visible.
                if (boolean) {
                    viewModel.tvDelVisibility.set(View.VISIBLE)
                } else {
                    viewModel.tvDelVisibility.set(View.GONE)
                }
            }
            override fun onColor(boolean: Boolean) {
                // true switches the strip to holo_red_light with the post_delete_tv_s text. false
                // switches it to color_ff7277 with post_delete_tv_d.
                if (boolean) {
                    viewModel.tvDelBackground.set(R.color.holo_red_light.getColor())
                    viewModel.tvDelText.set(R.string.post_delete_tv_s.getString())
                } else {
                    viewModel.tvDelBackground.set(R.color.color_ff7277.getColor())
                    viewModel.tvDelText.set(R.string.post_delete_tv_d.getString())
                }
            }
            override fun clearView() {
                // After a gesture ends, the view model re-lays out the pictures.
                viewModel.updatePicsLayout()
            }
        })
    }

    private fun initToolBarView() {
        toolBarView.init(etContent, supportFragmentManager)
        // The counter starts at 0 of 300, and the send and save actions are hidden.
        toolBarView.setCount(0, 300)
        toolBarView.isShowSend(false)
        toolBarView.hideSaveTv()
        toolBarView.onClickImage {
            viewModel.addImages()
        }
        toolBarView.setMenuBarHeight(DimensFactory.get().dp(45))
    }

    private fun initTopic() {
        // A topic is fetched only when currencyId is non-empty.
        if (currencyId.isNotEmpty()) viewModel.getTopic(currencyId)
    }

    private fun openCamera() {
        // The path is the DCIM directory plus "photo", the current millis and the JPEG suffix. It
        // is stored on the view model before the camera launches.
        val filePath = StoragePaths.getDcimPath() + "photo" + System.currentTimeMillis() + DensitySuffix.JPEG.suffix
        viewModel.cameraUrl = filePath
        CameraUtil.takePhoto(this, filePath, REQUEST_CAMERA)
    }

    /** 相册打开多选 */
    private fun openAlbum(num: Int) {
        // The picker limit is the remaining room. For example, 3 images leave 9 − 3 = 6.
        PhotosActivityCreator.create().max(MAX - num).start(this, REQUEST_ALBUM)
    }

    private fun checkAlbum(num: Int) {
        // Each check wraps its opener, so the picker or camera starts only through
        // checkPermissions with the matching permission and rationale string.
        checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_photo) {
            openAlbum(num)
        }
    }


    private fun checkCamera() {
        checkPermissions(Manifest.permission.CAMERA, R.string.permission_camera) {
            openCamera()
        }
    }

    /**
     * 有图片时先上传，否则直接发布
     */
    private fun releaseCheck() {
        // If any dragged images exist, an STS token is requested, and the ossToken observer
        // continues with upload and post. Otherwise the post goes out with an empty file list.
        if (viewModel.getDragImagesCount() > 0) {
            //先上传文件
            viewModel.getStsToken().withLoading(this)
        } else {
            release(arrayListOf())
        }
    }

    /**
     * 上传并且发布
     */
    private fun uploadAndPost(param: OSSToken, localFiles: List<String>) {
        // localFiles holds the local paths to upload. The helper gets its own new loading dialog
        // for the upload.
        OSSUploadHelper.uploadFiles(param, localFiles, uploadListener = object : UploadListener {
            override fun onUploadFinished(
                successResults: List<String>,
                failureResults: List<String>,
                map: Map<String, String>?
            ) {
                if (failureResults.isEmpty() && successResults.isNotEmpty()) {
                    //组装信息，进行发布
                    val serverResults = mutableListOf<String>()
                    map?.let {
                        localFiles.forEach { localPath ->
                            map[localPath]?.let(serverResults::add)
                        }//end of forEach
                    }//end of let
                    // Only runs when every upload succeeded; otherwise nothing is published and
                    // an error is shown. Server paths are collected in localFiles order, so the
                    // post keeps the order the user arranged, and a local file missing from the
                    // map stops the post with an error.
                    if (serverResults.size == localFiles.size) {
                        release(serverResults)
                    } else {
                        toast(R.string.post_detail_upload_image)
                    }
                } else {
                    // Any failed upload, or no successful upload at all, shows the same
                    // upload-error toast and skips the post.
                    toast(R.string.post_detail_upload_image)
                }//end of if
            }//end of onResult
        }, loadingDialog = CLLoadingDialog(this))
    }

    /**
     * 发布
     */
    private fun release(files: List<String>) {
        // The last argument is 1 when the toolbar check is on and 0 otherwise. topic?.id is null
        // when no topic is set.
        viewModel.post(currencyId, etContent.text.toString(), topic?.id,
            files, if (toolBarView.isCheck()) 1 else 0).withLoading(this)

    }

    companion object {
        const val SHARE_IMAGE = "image/"
        const val SHARE_TEXT = "text/plain"

        /**
         * Caps the number of images, both in the add dialog check and in the album limit.
         */
        const val MAX = 9
        const val SPAN_COUNT = 5

        private const val TYPE_NULL = 0     //Null value
        private const val TYPE_CONTENT = 1     //Content

        /**
         * Request codes passed to the camera and the album picker.
         */
        const val REQUEST_CAMERA = 1       //打开相机
        const val REQUEST_ALBUM = 0        //打开相册

        const val RESULT = "RESULT"
    }
}
