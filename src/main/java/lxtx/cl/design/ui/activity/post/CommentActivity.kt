/*
 * Screen for writing a comment or a reply on a post, sent through the view model with the outcome
 * broadcast on RxBus. flowOfSetup picks normal or reply mode from commentId, wires the toolbar's
 * send action to viewModel.sendComment, subscribes to commentLive, and restores any saved draft.
 * The companion holds one draft (post ID plus text) shared by every instance. Tapping the
 * translucent area saves that draft, while a successful send clears it, records the returned score
 * and closes the screen.
 */
package lxtx.cl.design.ui.activity.post

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import eth.data.ApiError
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.CommentActivityBinding as ActivityCommentBinding
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.comment.reply.IntegrationCommentViewModel as CommentViewModel
import lxtx.cl.util.measureWidthRounded
import lxtx.cl.model.CommentModel
import app.util.TextUtil
import lxtx.cl.view.ToolBarView
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.AppContext
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.hide
import vector.ext.view.onClick
import vector.ext.view.show
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.ScaleType
import vector.util.getColor
import vector.util.getString

/**
 * 评论
 */
@Creator
class CommentActivity : BottomUpActivity<CommentViewModel>() {
    /**
     * Draft fields live in the companion, so they outlast the activity and hold at most one draft
     * at a time; an empty draftPostId means there is no draft.
     */
    companion object {
        private const val COMMENT_TYPE_NORMAL = 1
        private const val COMMENT_TYPE_REPLY = 2
        const val FROM_TYPE_POST_DETAIL = 0
        const val FROM_TYPE_SEND_COMMENT = 1
        const val FROM_TYPE_SEND_REPLY_COMMENT = 2
        const val MAX_COUNT = 140
        var draftPostId: String = ""
        var draftContent: String = ""
        fun clearDraft() {
            draftPostId = ""
            draftContent = ""
        }
    }

    /**0:帖子详情页面发表评论;1:非详情页面发表评论,2:评论回复*/
    @Arg(true)
    var fromType: Int = 0

    /**动态ID*/
    @Arg
    var postId: String = ""

    /**评论ID*/
    @Arg(true)
    var commentId: String = "0"

    /**回复评论，评论者的名字*/
    @Arg(true)
    var name: String = ""

    /**回复评论，评论者的头像*/
    @Arg(true)
    var avatar: String = ""

    /**评论内容*/
    @Arg(true)
    var commentContent: String = ""


    val avatarShaper by lazy { CircleShaper() }
    val avatarResize = Size(AppContext.get().dp(32), AppContext.get().dp(32))
    val scaleType = ScaleType.CENTER_CROP
    private var commentType: Int = COMMENT_TYPE_NORMAL

    /**
     * Send is enabled only when the trimmed text is non-blank. The counter gets the measured width
     * against a limit of 300, the same limit as the input filter in flowOfSetup.
     */
    val afterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged { text ->
        toolBar.setEnabledSend(!text.trim().isBlank())
        toolBar.setCount(measureWidthRounded(text), 300)
    }

    private fun changeContentMaxLines() {//拉开输入框时TextView展开后的maxLine的设置
        tvContent.maxLines = 5
    }

    /**
     * Fills the view model's LiveData for the bound layout: doneText gets the reply template
     * formatted with name, and inputText, hintText and emptyText get name, avatar and
     * commentContent.
     */
    private fun initReplyCommentViews() {
        val str = getString(R.string.post_comment_reply)
        viewModel.doneText.value = String.format(str, name)
        viewModel.inputText.value = name
        viewModel.hintText.value = avatar
        viewModel.emptyText.value = commentContent
    }

    private fun initToolBar() {
        toolBar.hideSaveTv()
        toolBar.hidePictureTv()
        toolBar.isShowSend(true)
        toolBar.setCount(0, MAX_COUNT)
        toolBar.init(etContent, supportFragmentManager)
        // Sets the initial send state with the same non-blank rule as afterTextChanged, since that
        // callback only fires on later edits.
        toolBar.setEnabledSend(!etContent.text.trim().isBlank())
        toolBar.setCheckBoxText(getString(R.string.comment_also_forward))
        toolBar.isShowCheckBoxText(false)
        toolBar.setMenuBarHeight(AppContext.get().dp(65))
        // Sends the live Editable with fromType, and withLoading ties a loading state to this
        // activity.
        toolBar.onClickSend {
            viewModel.sendComment(postId, commentId, etContent.text, fromType).withLoading(this)
        }
    }

    private fun showNavBar() {
        navBar.run {
            left.addTextView {
                setTextRes(R.string.cancel)
                setOnClick {
                    finish()
                }
            }

            mid.setMidTitle {
                setTextRes(R.string.replay_comment)
                boldText = true
            }
        }
    }

    /**
     * Exposes both the activity and the view model to the layout, so it can bind afterTextChanged
     * and stretchLayout.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityCommentBinding.inflate(layoutInflater).also { binding ->
            binding.activity = this
            binding.handler = viewModel
        }
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        // A commentId of "0" (the default) means a normal comment; any other value switches to
        // reply mode.
        commentType = if (commentId == "0") {
            viewModel.doneText.value = getString(R.string.post_comment_hint)
            COMMENT_TYPE_NORMAL
        } else {
            initReplyCommentViews()
            COMMENT_TYPE_REPLY
        }

        // Closing by tapping outside keeps the current text as the draft for this post and returns
        // RESULT_OK.
        flTranslucence.onClick {
            draftPostId = postId
            draftContent = etContent.text.toString()
            setResult(Activity.RESULT_OK)
            finish()
        }

        initToolBar()
        // Observers are registered before the user can press send, so every result reaches
        // onEventSuccess or onEventFail.
        viewModel.commentLive.observeValue(this, ::onEventSuccess)
        viewModel.commentLive.observeError(this, ::onEventFail)

        etContent.filters = TextUtil.getInputFilters(300)
        // 有草稿时恢复输入内容；草稿属于其他动态时清空
        if (draftPostId.isNotEmpty()) {
            // A draft saved for another post is discarded. For example, with a draft for post A
            // and this screen opened for post B, the field starts empty.
            if (postId != draftPostId)
                draftContent = ""
            etContent.setText(draftContent)
            toolBar.setEnabledSend(!etContent.text.trim().isBlank())
            toolBar.setCount(measureWidthRounded(etContent.text), 300)
        }
    }

    /**
     * A normal comment always posts event 31. A reply posts 32, 33, or both 93 and 31, depending
     * on fromType; any other fromType posts nothing. The draft is cleared only after a success.
     */
    private fun onEventSuccess(commentModel: CommentModel) {
        val b = RxBus.instance
        if (commentType == COMMENT_TYPE_NORMAL) {
            b.send(31, commentModel)
        } else {
            when (fromType) {
                FROM_TYPE_POST_DETAIL -> b.send(32, commentModel)
                FROM_TYPE_SEND_COMMENT -> b.send(33, commentModel)
                FROM_TYPE_SEND_REPLY_COMMENT -> {
                    b.send(93, commentModel)
                    b.send(31, commentModel)
                }
            }
        }
        viewModel.integration(commentModel.score)
        clearDraft()
        finish()
    }

    private fun onEventFail(error: ApiError) {
        // Error code "200017" gets the status-style toast; every other error gets a plain toast of
        // its message.
        if (error.code == "200017")
            toastWithStatus(error.message ?: "", false, 1)
        else toast(error.message)
    }

    override fun onDestroy() {
        // Reports the integration before super.onDestroy, while the view model is still usable.
        viewModel.reportIntegration()
        super.onDestroy()
    }

    /**
     * Switches to full-screen editing. It hides the overlay, shows the nav bar, allows five
     * content lines and sets the heights to -1 (MATCH_PARENT). The clicked view is hidden while
     * the layout changes, then shown again.
     */
    fun stretchLayout(): OnClickBinding = BindingFactory.onClick {
        flTranslucence.hide()
        it.hide()
        showNavBar()
        changeContentMaxLines()
        llBottom.layoutParams.height = -1
        etContent.layoutParams.height = -1
        it.show()
        setBackgroundColor(getColor(R.color.color_f9f9f9))
    }

    /**
     * Views are resolved lazily by ID, so they are valid only once the binding's layout is set.
     */
    private val etContent: EditText by bindView(R.id.comment_et_content)
    private val flTranslucence: FrameLayout by bindView(R.id.comment_fl)
    private val llBottom: LinearLayout by bindView(R.id.ll_bottom)
    private val toolBar: ToolBarView by bindView(R.id.comment_toolbar)
    private val tvContent: TextView by bindView(R.id.comment_tv_content)
}
