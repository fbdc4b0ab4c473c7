/*
 * Shows one comment and its replies, and keeps the follow and praise state in step with the rest
 * of the app. Loading starts in flowOfData, and paging continues through loadMore; both go through
 * getData to the view model. The commentLive observer takes the first list item as the head
 * comment and stores it in commentModel, which the click, follow and bus handlers then read.
 * Scrolling makes the view model choose between showUserAnimation and hideUserAnimation, which
 * swap the user strip and the title in the nav bar. Both animations depend on navBarHeight, which
 * is measured in flowOfSetup before the first draw.
 */
package lxtx.cl.design.ui.activity.post

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binder.withListState
import app.ui.binder.withLoading as withProgress
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.binding2.CommentReplyActivityBinding as ActivityCommentReplyBinding
import lxtx.cl.binding2.LayoutItemCommentNavBarBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.post.CommentReplyAdapter
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.comment.reply.CommentReplyViewModel
import app.config.RxBus
import lxtx.cl.model.CommentModel
import lxtx.cl.model.EventParam
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import lxtx.cl.util.withToast
import vector.AppState
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.OnScrollBinding
import vector.design.ui.delegate.LoadMore
import vector.design.ui.nav.NavBar
import vector.ext.ExtHelper
import vector.ext.view.bindView
import vector.ext.view.hide
import vector.view.scrollable.ListView

@Creator
class CommentReplyActivity : BaseActivity<CommentReplyViewModel>() {

    companion object {
        /**
         * Both the head comment and each reply start CommentActivity with this request code.
         */
        const val REQUEST_CODE = 3

        //动画执行状态
        const val SHOW = 1
        const val HIDE = 2
    }

    /**
     * This is the id of the comment whose replies are loaded; every getData call passes it to
     * getCommentList.
     */
    @Arg
    var cId: String = ""

    //记录评论
    private var commentModel: CommentModel? = null

    //记录关注操作的用户
    private var attentionUserId: String? = null

    //列表对象
    private val listView: ListView by bindView(R.id.activity_comment_listView)

    //用户信息
    private val navBarUser: View by bindView(R.id.post_comment_nav_bar_user)

    private val navBarTitle: View by bindView(R.id.comment_tv_title)
    /**
     * This starts as the configured bar height and is replaced by the measured height in
     * flowOfSetup. The animations use it as the offset that pushes the user strip out of view.
     */
    private var navBarHeight = NavBar.config().height().toFloat()

    /**
     * These wrap the animations as plain functions so that handlerAnimation can pick which one to
     * run without calling the activity.
     */
    private val showUserAnimation: () -> Unit = { runShowAnimation() }
    private val hideUserAnimation: () -> Unit = { runHideAnimation() }

    /**
     * The user strip fades out while it slides down by navBarHeight, and the title fades in at the
     * same time. All three run together for the view model's animateDuration.
     */
    private fun runHideAnimation() {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(navBarUser, "alpha", 1f, 0f))
            .with(
                ObjectAnimator.ofFloat(
                    navBarUser, "translationY", 0f, navBarHeight
                )
            )
            .with(
                ObjectAnimator.ofFloat(
                    navBarTitle, "alpha", 0f, 1f
                )
            )
        set.duration = viewModel.animateDuration
        set.start()
    }

    /**
     * This is the reverse of runHideAnimation: the strip slides up from navBarHeight to 0 and
     * fades in, while the title fades out.
     */
    private fun runShowAnimation() {
        val set = AnimatorSet()
        set.play(
            ObjectAnimator.ofFloat(
                navBarUser,
                "alpha",
                0f,
                1f
            )
        ).with(
            ObjectAnimator.ofFloat(
                navBarUser,
                "translationY",
                navBarHeight,
                0f
            )
        ).with(ObjectAnimator.ofFloat(navBarTitle, "alpha", 1f, 0f))
        set.duration = viewModel.animateDuration
        set.start()
    }

    //列表数据
    val adapter: CommentReplyAdapter by lazy {
        val adapter = CommentReplyAdapter(this)
        //点击跳转评论详情
        adapter.onClickComment = {
            CommentActivityCreator.create(commentModel?.id)
                .commentId(it.id)
                .name(it.users?.nickname)
                .avatar(it.users?.picture)
                .commentContent(it.content)
                .fromType(CommentActivity.FROM_TYPE_SEND_REPLY_COMMENT)
                .start(this, REQUEST_CODE)
        }
        // A reply is praised only when has_praise is 0, so taps on a reply that is already praised
        // do nothing. The view model updates the item locally before the service posts the praise.
        adapter.onClickPraise = {
            if (it.has_praise == 0) {
                viewModel.handlerPraiseComment(it, true)
                CommonServiceCreator.create(CommonService.PRAISE_REPLY)
                    .postId(it.id)
                    .start(this)
            }
        }
        adapter.onClickAttention = {
            attention(it)
        }
        adapter
    }

    //滑动事件
    val onScroll: OnScrollBinding = BindingFactory.Scroll.create { _, _, _, _ ->
        val layoutManager = listView.scrollable.layoutManager as LinearLayoutManager
        // The cast assumes the list uses a LinearLayoutManager; any other manager throws here on
        // each scroll.
        viewModel.handlerAnimation(layoutManager, 0, showUserAnimation, hideUserAnimation)
    }

    //初始化点赞
    val onClickPraise: OnClickBinding = BindingFactory.create { view ->
        commentModel?.apply {
            // The count and flag change in place, so the head comment shows as praised before the
            // request runs. A second tap is then ignored because has_praise is already 1. Event 34
            // carries the clicked view's id.
            if (this.has_praise == 0) {
                this.praise++
                this.has_praise = 1
                viewModel.initData(this)
                CommonServiceCreator.create(CommonService.PRAISE_COMMENT).postId(this.id).start(this@CommentReplyActivity)
                RxBus.instance.send(34, view.id)
            }
        }
    }

    //初始化点评论
    val onClickComment: OnClickBinding = BindingFactory.create { _ ->
        commentModel?.let {
            // An empty commentId marks a reply to the head comment itself, while reply items pass
            // their own id.
            CommentActivityCreator.create(it.id)
                .commentId("")
                .name(it.users?.nickname)
                .avatar(it.users?.picture)
                .commentContent(it.content)
                .fromType(CommentActivity.FROM_TYPE_SEND_REPLY_COMMENT)
                .start(this, REQUEST_CODE)
        }
    }

    //加载更多
    val loadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        getData(state).withListState(this, view)
    }

    //跳转第一条评论
    val onClickCommentPosition: OnClickBinding = BindingFactory.create { _ ->
        //点击显示第一条评论
        listView.scrollToPosition(0, true)
    }

    /**
     * The layout receives this activity as owner together with the view model, so its bindings can
     * reach the public binding fields declared here.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityCommentReplyBinding.inflate(layoutInflater).let {
            it.setVariable(BR.owner, this)
            it.setVariable(BR.viewModel, viewModel)
            it
        }
    }

    /**
     * 数据加载
     * @param state 加载状态
     */
    fun getData(state: LoadMore.State? = null): Binder<List<CommentModel>> {
        // A null state means a first or fresh load, and loadMore passes its paging state.
        return viewModel.getCommentList(cId, state)
    }

    /**
     * A retry reloads the same way as the first load, driving the page view state and toasting
     * failures.
     */
    override fun onRetryClick() {
        withToast(
            getData().withViewState(
                this
            )
        )
    }

    override fun flowOfData() {
        withToast(
            getData().withViewState(
                this
            )
        )
    }

    /**
     * The middle of the nav bar gets its own binding, and setting the lifecycle owner lets
     * LiveData in the view model update it.
     */
    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.right.hide()
        navBar.setBackgroundColor(Color.WHITE)
        val navBinding = LayoutItemCommentNavBarBinding.inflate(layoutInflater)
        navBinding.setActivity(this)
        navBinding.setCommentNavModel(viewModel)
        navBinding.setLifecycleOwner(this)
        navBar.mid.addView(navBinding.root)
    }

    override fun flowOfSetup() {
        initBus()
        viewModel.commentLive.observeValue(this) {
            // Index 0 is taken as the head comment, so an empty result would throw here. The same
            // model is shared by commentReply, titleModel and commentModel.
            val model = it[0]
            model.layoutType = 21
            model.isComment = true
            viewModel.commentReply.set(model)
            commentModel = model
            viewModel.titleModel = model
            viewModel.comments.set(it)
            commentModel?.let { it1 -> viewModel.initData(it1) }
        }
        viewModel.attentionNLive.observeValue(this) {
            toastWithStatus(it.message)
            RxBus.instance.send(
                9,
                EventParam(attentionUserId, it.has_mutual)
            )
        }
        viewModel.attentionNLive.observeError(this) { viewModel.toast(it) }
        viewModel.unSubscribeNLive.observeValue(this) {
            RxBus.instance.send(9, EventParam(attentionUserId, 0))
        }
        viewModel.unSubscribeNLive.observeError(this) { viewModel.toast(it) }
        //获取导航栏高度
        val barView: View = navBar
        // The nav bar is measured once just before it is drawn, and the user strip is pushed down
        // by that height so it starts out of view.
        val vto = barView.viewTreeObserver
        if (vto.isAlive) {
            vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    navBarHeight = navBar.height.toFloat()
                    navBarUser.translationY = navBarHeight
                    // The observer captured earlier may no longer be alive by the time this runs,
                    // so removal falls back to the view's current observer.
                    if (vto.isAlive) {
                        vto.removeOnPreDrawListener(this)
                    } else {
                        barView.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the pending draw go ahead.
                    return true
                }
            })
        }
    }

    //初始化公共接收
    fun initBus() {
        /** 改变关注用户*/
        RxBus.instance.with(this).take(9)
            .subscribe { msg ->
                val param = msg.tag as EventParam

                // The cast assumes every event 9 carries an Int, and the sends in this class pass
                // has_mutual or 0. Only the head comment's user is updated, and a null id is
                // compared as an empty string.
                val mutual = param.any as Int
                val id = param.id ?: ""
                if (id == commentModel?.users?.id) {
                    commentModel?.users?.hasMutual = mutual
                }
            }
        /** 回复评论*/
        RxBus.instance.with(this).take(93)
            .subscribe {
                // A new reply goes in at index 1, just after the head comment at index 0, and the
                // head comment's replyNum is raised to match.
                when (val commentModel = it.tag) {
                    is CommentModel -> {
                        val models =
                            viewModel.comments.get() as MutableList<CommentModel>?
                        models?.add(1, commentModel)
                        viewModel.comments.set(models)
                        this.commentModel?.let { model ->
                            model.replyNum++
                        }
                    }
                }
                ExtHelper()
            }
    }

    /**点击用户*/
    fun onClickUser(item: CommentModel) {
        // The post author's id is used first and the comment user's id second; if both are null,
        // nothing opens.
        val id = item.postDetailModel?.users?.id ?: item.users?.id
        id?.let {
            HomepageActivityCreator
                .create(it)
                .start(AppState.appContext)
        }
    }

    /**
     * attentionUserId is recorded first so that the follow and unsubscribe observers can broadcast
     * event 9 for the right user. A hasMutual of 0 sends a follow request, and any other value
     * unsubscribes.
     */
    fun attention(commentModel: CommentModel) {
        commentModel.users?.let {
            attentionUserId = it.id
            if (it.hasMutual == 0) {
                viewModel.attention(commentModel.users?.id ?: "").withProgress(this)
            } else {
                viewModel.unSubscribe(it.id ?: "").withProgress(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Event 94 is sent after the base teardown has run.
        RxBus.instance.send(94)
    }
}
