/*
 * Runs the screen for writing an article (title, optional cover, rich content with images) and
 * then either saving it as a draft or opening a preview screen to publish it. The Next button and
 * both draft paths set saveType and call uploadImage. When local image files remain, uploadImage
 * asks the view model for an OSS token; the ossTokenResult observer uploads the files, and
 * saveOrPublish receives a map from local path to URL. Most steps chain through observers
 * registered in initObserve rather than direct calls. isFinishSaveDrafts, set by Cancel and Back,
 * makes a successful draft save close the screen.
 */
package lxtx.cl.design.ui.activity.post

import android.Manifest
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.ui.binder.withLoading
import app.ui.dialog.LoadingDialog
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity

import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType
import lib.jiguang.model.auth.AuthInfo

import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.PublishArticleBinding
import lxtx.cl.design.ui.activity.MainActivityCreator
import lxtx.cl.design.ui.activity.PhotosActivityCreator
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.dialog.RemindDialog
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.comment.reply.PublishArticleViewModel
import lxtx.cl.util.checkPermissions
import lxtx.cl.util.toast
import lxtx.cl.model.OSSToken
import lxtx.cl.model.User
import lxtx.cl.oss.OSSUploadHelper
import lxtx.cl.oss.UploadListener
import app.util.KeyboardUtil
import app.util.StoragePaths
import app.util.TextUtil
import lxtx.cl.view.ToolBarView
import lxtx.richeditor.DeletableEditText
import lxtx.richeditor.RichEditor
import lxtx.richeditor.RichEditorAdapter
import lxtx.richeditor.util.ConvertDataUtil

import vector.DensitySuffix
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.databinding.onBind.OnFocusChangedBinding
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.hideKeyboard
import vector.ext.view.setMargins
import vector.network.image.CornerShaper
import vector.network.image.NImageView
import vector.network.image.ScaleType
import vector.screen.ScreenHelper
import vector.util.CameraUtil
import vector.util.getString

@Creator
open class PublishArticleActivity : BaseActivity<PublishArticleViewModel>() {

    /**
     * Starts as the launch argument and is replaced by the id from each successful draft save, so
     * later saves go to the same draft and the preview screen receives it.
     */
    @Arg(true)
    var draftsId: String? = null//当前文章的草稿id

    @Arg(true)
    var currencyId: String = ""

    /**
     * Assigned in flowOfNavBar; the publishEnable observer writes to it, so the nav bar must exist
     * before that observer fires.
     */
    protected lateinit var tvPublish: TextView
    private val etTitle: EditText by bindView(R.id.publish_article_et_title)
    private val etContent: RichEditor by bindView(R.id.publish_article_et_content)
    private val toolBar: ToolBarView by bindView(R.id.tool_bar_container)

    /**
     * Read only at the end of saveOrPublish, which may run after an async upload, so every entry
     * path sets it before calling uploadImage.
     */
    private var saveType = SAVE_TYPE_ARTICLE
    /**
     * True when Cancel or Back started the flow, false for the toolbar save button; it decides
     * whether empty input or a finished draft save closes the screen.
     */
    private var isFinishSaveDrafts = false

    val imgScaleType: ScaleType = ScaleType.CENTER_CROP

    val cornerShapeCover: CornerShaper by lazy {
        CornerShaper(DimensFactory.get().dp(5))
    }

    /**
     * The request code tells the picker result apart from a content picture; cover and content
     * images both use a one-image picker.
     */
    val onClickAddCover: OnClickBinding =
        BindingFactory.create { view ->
            view.requestFocus()
            openPicture(REQUEST_CODE_ADD_COVER)
        }

    /**
     * Marking the toolbar INVISIBLE also matters to the keyboard listener, which shows the menu
     * bar only while this value is VISIBLE, so typing in the title keeps it hidden.
     */
    val onFocusChangedTitle: OnFocusChangedBinding =
        BindingFactory.create { _, hasFocus: Boolean ->
            if (hasFocus) {
                viewModel.toolBarVisibility.value = View.INVISIBLE
                toolBar.isShowMenuBar(false)
            }
        }

    /**
     * Any text change re-evaluates whether publishing is allowed, which updates publishEnable and
     * thus tvPublish.
     */
    val afterTextChanged: AfterTextChangedBinding =
        BindingFactory.Text.afterTextChanged { viewModel.checkCanPublish() }

    override fun flowOfNavBar() {
        val navBar = navBar
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)

        navBar.left.addTextView {
            setTextRes(R.string.cancel)
            setTextColor(R.color.black)
            setTextSize(DimensFactory.get().dp(16))
            setOnClick {
                // Leaving is requested here, so with no input the screen finishes at once, and
                // after a draft save it finishes when the save succeeds.
                isFinishSaveDrafts = true
                showSaveDraftDialog()
            }
        }
        // 标题
        navBar.mid.setMidTitle {
            setTextRes(R.string.publish_article_title)
        }

        tvPublish = navBar.right.addTextView {
            setTextRes(R.string.next)
            setTextColor(R.color.white)
            setPadding(0)
            setTextSize(DimensFactory.get().dp(15))
            setBackgroundRes(R.drawable.selector_publish_article_publish_bg)

            setOnClick {
                etTitle.hideKeyboard()
                // When Weibo forwarding is on, the binding is checked first; checkWeiboResult or
                // bindWeiboResult then resumes with uploadImage.
                saveType = SAVE_TYPE_ARTICLE
                if (toolBar.isTransmitWeibo()) {
                    viewModel.checkWeiboBind().withLoading(this@PublishArticleActivity)
                } else {
                    uploadImage()
                }
            }
        }
        // Size and margins are set after addTextView returns the view, when its layout params
        // exist.
        tvPublish.layoutParams.height = DimensFactory.get().dp(28)
        tvPublish.layoutParams.width = DimensFactory.get().dp(60)
        navBar.right.setMargins(0, 0, DimensFactory.get().dp(20), 0)

    }

    override fun flowOfSetup() {
        // Sets the initial enabled state of the publish button before any text has changed.
        viewModel.checkCanPublish()

        initToolbar()

        initRichEditor()

        initKeyboardListener()

        // Observers are registered before loadDraft starts, so a loaded draft goes through
        // fillDraft.
        initObserve()

        draftsId?.apply {
            viewModel.loadDraft(this).withLoading(this@PublishArticleActivity)
        }

    }

    /**
     * The menu bar shows only when the keyboard is up and the content editor holds focus
     * (toolBarVisibility VISIBLE); otherwise it is hidden. Example: title focused, keyboard opens
     * → INVISIBLE → hidden.
     */
    private fun initKeyboardListener() {
        KeyboardUtil.registerListener(this) { isShowKeyboard ->
            if (isShowKeyboard) {
                if (viewModel.toolBarVisibility.value == View.VISIBLE) {
                    toolBar.isShowMenuBar(true)
                    return@registerListener
                }
            }
            toolBar.isShowMenuBar(false)
        }
    }

    private fun initToolbar() {
        toolBar.onClickSaveDraft {
            // hasInput decides with the title text; with nothing entered, only a toast appears.
            if (!viewModel.hasInput(etTitle.text.toString())) {
                toast(R.string.publish_article_no_input)
                return@onClickSaveDraft
            }
            // The screen stays open after this save; only Cancel and Back set the flag to close
            // it.
            isFinishSaveDrafts = false
            saveDrafts()
        }
        toolBar.onClickImage {
            showChoicePhotosDialog()
        }
    }

    private fun showChoicePhotosDialog() {
        BottomDialog.create(
            this, listOf(
                getString(R.string.photos_camera),
                getString(R.string.photos_album)
            )
        ) {
            onItemClick { position ->
                when (position) {
                    // Positions follow the order of the labels: 0 camera, 1 album.
                    0 -> openCamera()
                    1 -> openPicture(REQUEST_CODE_ADD_CONTENT_PICTURE)
                }
            }
        }.show()
    }

    private fun showSaveDraftDialog() {
        // With no input there is nothing to save: a leave request just finishes, otherwise a toast
        // explains why nothing happened.
        if (!viewModel.hasInput(etTitle.text.toString())) {
            if (isFinishSaveDrafts) {
                finish()
            } else {
                toast(R.string.publish_article_no_input)
            }
            return
        }
        BottomDialog.create(
            this, listOf(
                getString(R.string.publish_article_dialog_no_save_draft),
                getString(R.string.publish_article_dialog_save_draft)
            )
        ) {
            onItemClick { position ->
                when (position) {
                    // 0 discards and closes; 1 saves, and because callers set isFinishSaveDrafts,
                    // the screen closes once saveDraftResult succeeds.
                    0 -> finish()
                    1 -> saveDrafts()
                }
            }
        }.show()
    }


    private fun saveDrafts() {
        saveType = SAVE_TYPE_DRAFT
        uploadImage()
    }

    private fun uploadImage() {
        // With no local files, saveOrPublish runs at once with a null map; otherwise the token
        // request starts the upload chain through ossTokenResult.
        if (getWaitUploadImagePath().isEmpty()) {
            saveOrPublish()
        } else {
            viewModel.requestOssToken().withLoading(this)
        }
    }

    /**
     * Rebuilt on every call from the editor's local paths plus the cover when it is non-blank and
     * not a network URL; uploadImage and uploadAndPost each call it.
     */
    private fun getWaitUploadImagePath(): MutableList<String> {

        val list: MutableList<String> = etContent.getLocalImagePath().toMutableList()
        val cover: String? = viewModel.cover.value
        cover?.apply {
            val isNetUrl = viewModel.isNetUrl(this)
            if (isNotBlank() && !isNetUrl) {
                list.add(this)
            }
        }
        return list
    }

    /**
     * 拿到token，去上传图片
     */
    private fun uploadAndPost(token: OSSToken) {
        OSSUploadHelper.uploadFiles(
            token,
            getWaitUploadImagePath(),
            object : UploadListener {
                override fun onUploadFinished(
                    successResults: List<String>,
                    failureResults: List<String>,
                    wholeResults: Map<String, String>?
                ) {
                    // If any file fails, the user is told and nothing is saved or published; a
                    // null wholeResults also stops the flow without a message.
                    if (failureResults.isNotEmpty()) {
                        this@PublishArticleActivity.toastWithStatus(R.string.post_detail_upload_image)
                        return
                    }
                    if (wholeResults != null) {
                        // The map is keyed by local path; saveOrPublish looks up each local img
                        // value in it.
                        saveOrPublish(wholeResults)
                    }
                }

            },
            LoadingDialog(this)
        )
    }

    private fun initRichEditor() {
        etTitle.filters = TextUtil.getInputFilters(40)
        etContent.apply {
            hint = getString(R.string.publish_article_input_content)
            // Focus in the content editor sets toolBarVisibility, which the keyboard listener and
            // title focus handler also read.
            onRichEditorFocusChangeListener = View.OnFocusChangeListener { _, isFocus ->
                viewModel.toolBarVisibility.value = if (isFocus) View.VISIBLE else View.INVISIBLE
                toolBar.isShowMenuBar(isFocus)
            }
            onRichEditorTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reports whether the editor has content, then re-runs the publish check, so
                    // content and title both gate the button.
                    viewModel.setContentNotEmpty(isNotEmpty())
                    viewModel.checkCanPublish()
                }
            }
            richEditorAdapter = object : RichEditorAdapter() {
                // Inflated with the editor as parent for layout params but not attached;
                // RichEditor places it.
                override fun createEditText() =
                    layoutInflater.inflate(R.layout.layout_item_rich_edit_text, etContent, false) as DeletableEditText
                override fun createImageLayout(
                    urlOrPath: String, width: Int, height: Int
                ): FrameLayout {
                    val frameLayout = layoutInflater.inflate(
                        R.layout.layout_item_rich_image, null
                    ) as FrameLayout
                    val ivPicture = frameLayout.findViewById<NImageView>(R.id.iv_picture)!!
                    ivPicture.setImageScaleType(ScaleType.FIT_CENTER)
                    val maxWidth =
                        (ScreenHelper.screenWidth() - DimensFactory.get().dp(10) * 2)
                    val maxHeight =
                        if (width > 0 && height > 0) (maxWidth * height / width) else DimensFactory.get().dp(196)
                    // The same layout serves local paths and URLs, so drafts loaded with network
                    // images display too.
                    ivPicture.load(urlOrPath).load()
                    return frameLayout
                }

                // These ids tell RichEditor which child removes the image and which shows it.
                override fun getDeleteViewId(): Int = R.id.iv_close
                override fun getImageViewId(): Int = R.id.iv_picture
            }
        }
    }

    override fun createBinding(): ViewDataBinding {
        // The layout reads its handlers (onClickAddCover, afterTextChanged, etc.) and state from
        // these two variables.
        return PublishArticleBinding.inflate(layoutInflater).apply {
            activity = this@PublishArticleActivity
            viewModel = this@PublishArticleActivity.viewModel
        }
    }

    private fun openCamera() {
        checkPermissions(
            Manifest.permission.CAMERA, R.string.permission_camera
        ) {
            val cameraTempPicPath =
                "${StoragePaths.getDcimPath()}${"photo"}${System.currentTimeMillis()}${DensitySuffix.JPEG.suffix}"
            // The path is stored in the view model before the camera opens, so the result can be
            // found once the camera returns.
            viewModel.setCameraPicPath(cameraTempPicPath)
            CameraUtil.takePhoto(this@PublishArticleActivity, cameraTempPicPath, REQUEST_CODE_OPEN_CAMERA)
        }
    }

    fun initObserve() {
        // Content set in the view model (for example from a loaded draft) is pushed into the
        // editor here.
        viewModel.content.observe(this) { content -> etContent.text = content }

        viewModel.insertImagePath.observe(this) { path -> etContent.insertImage(path) }

        // A cover path is sent to the crop screen; its result returns with
        // REQUEST_CODE_ADD_CROP_COVER.
        viewModel.cropCoverPath.observe(this) { path ->
            CropArticleHeadActivityCreator.create(path).start(this@PublishArticleActivity, REQUEST_CODE_ADD_CROP_COVER)
        }

        viewModel.publishEnable.observe(this) { isEnabled -> tvPublish.isEnabled = isEnabled }

        // 草稿相关
        viewModel.saveDraftResult.observeValue(this) {
            // Later saves then update this draft instead of creating another.
            draftsId = it.id

            // 通知草稿已保存
            RxBus.instance.send(20, it)

            toast(R.string.publish_article_save_success)

            // Only Cancel or Back close the screen after saving; the toolbar save keeps editing.
            if (isFinishSaveDrafts) {
                finish()
            }
        }
        viewModel.saveDraftResult.observeError(this) {
            viewModel.toast(it)
        }

        viewModel.publishResult.observeValue(this) {
            // 通知草稿已发布
            RxBus.instance.send(21, draftsId ?: "")
            // The stored user's post count is raised locally before the event below announces it.
            User.get().post_number++
            // 通知发帖数已更新
            RxBus.instance.send(6)

            it.currency_message?.apply {
                toast(this)
            }

            // Going to the main screen waits for the user to dismiss the success dialog.
            RemindDialog(this@PublishArticleActivity).apply {
                setMessage(getString(R.string.post_success))
                setStatus(true)
                show()
                doOnDismiss {
                    MainActivityCreator.create().start(this@PublishArticleActivity)
                }
            }
        }
        viewModel.publishResult.observeError(this) {
            // This code shows the status-style toast; other errors show a plain one.
            if (it.code == "200017") {
                toastWithStatus(it.message ?: "", false, 1)
            } else {
                toast(it.message)
            }
        }

        viewModel.checkWeiboResult.observeValue(this) {
            // A confirmed binding continues the publish path in uploadImage.
            uploadImage()
        }
        viewModel.checkWeiboResult.observeError(this) {
            when (it.code) {
                // 需要先进行微博授权
                "803001", "803002" -> {
                    authorize()
                }
                else -> viewModel.toast(it)
            }
        }

        viewModel.draftResult.observeValue(this) {
            viewModel.fillDraft(it)
        }
        viewModel.draftResult.observeError(this) {
            viewModel.toast(it)
        }


        // The token arrives here, and the upload starts from this observer rather than from
        // uploadImage.
        viewModel.ossTokenResult.observeValue(this) {
            uploadAndPost(it)
        }
        viewModel.ossTokenResult.observeError(this) {
            viewModel.toast(it)
        }


        // After authorizing and binding, publishing resumes exactly as after a successful check.
        viewModel.bindWeiboResult.observeValue(this) {
            uploadImage()
        }

    }

    private fun openPicture(requestCode: Int) {
        checkPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            R.string.permission_read_write
        ) {
            // max(1) limits the picker to one image per pick for both cover and content.
            PhotosActivityCreator.create().max(1).start(this@PublishArticleActivity, requestCode)
        }
    }

    /**
     * 保存或者发布文章
     */
    private fun saveOrPublish(urlMap: Map<String, String>? = null) {
        // Each entry has a tag ("span" for text, "img" for images) and a value.
        val list = etContent.getEditData()

        val title = etTitle.text.toString()
        var content = ""
        val cover: String

        // With uploads done, the view model gets the URL map, then each img entry whose value is
        // not yet a URL is replaced by its map lookup; a path missing from the map becomes null.
        urlMap?.apply {
            viewModel.updateImageUrls(this)
            for (data in list) {
                if (data.tag == "img") {
                    if (!viewModel.isNetUrl(data.value ?: "")) {
                        data.value = this[data.value]
                    }
                }
            }

        }

        cover = viewModel.cover.value ?: ""
        // At this point the cover must be a network URL; a local path still here stops both save
        // and publish.
        if (cover.isNotEmpty() && !viewModel.isNetUrl(cover)) {
            toast(R.string.publish_article_picture_error)
            return
        }

        // 没有文章内容
        if (list.size == 1 && list[0].tag == "span" && list[0].value.isNullOrEmpty()) {
            content = ""
        } else {
            content = ConvertDataUtil.editDataList2Json(list)
        }

        // 发布
        if (saveType == SAVE_TYPE_ARTICLE) {
            // Publishing itself is not done here; the preview screen gets the title, JSON content,
            // cover URL, Weibo flag, draft id and currency id.
            PreviewArticleActivityCreator.create(title, content, cover, toolBar.isTransmitWeibo())
                .draftsId(draftsId).currencyId(currencyId).start(this)
        }
        // 更新草稿
        else {
            // Passes the current draftsId, which is null for a new draft.
            viewModel.saveDraft(draftsId, title, content).withLoading(this)
        }
    }

    private fun authorize() {
        // The auth callback's thread is not fixed here, so binding is posted to the UI thread;
        // missing token or openid are sent as empty strings.
        ShareManager.createProvider().setPlatformType(PlatformType.SinaWeibo).setAuthSuccess { authInfo: AuthInfo ->
            runOnUiThread {
                viewModel.bindWeibo(authInfo.token ?: "", authInfo.openid ?: "")
                    .withLoading(this@PublishArticleActivity)
            }
        }.setError { toast(it) }.auth()
    }

    /**
     * Back works like Cancel: it requests leaving and offers to save the draft.
     */
    override fun onBackPressed() {
        isFinishSaveDrafts = true
        showSaveDraftDialog()
    }

    companion object {
        /**
         * Request codes tell apart the results of the content picker, cover picker, camera and
         * crop screens.
         */
        const val REQUEST_CODE_ADD_CONTENT_PICTURE = 1 // 添加内容图片
        const val REQUEST_CODE_ADD_COVER = 2 // 添加头图
        const val REQUEST_CODE_OPEN_CAMERA = 3 //相机
        const val REQUEST_CODE_ADD_CROP_COVER = 4// 裁剪封面图

        /**
         * Values of saveType chosen by the Next button and the draft paths.
         */
        const val SAVE_TYPE_ARTICLE = 0
        const val SAVE_TYPE_DRAFT = 1
    }
}
