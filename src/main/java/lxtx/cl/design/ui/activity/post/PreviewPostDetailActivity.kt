/*
 * Shows a post in preview mode: setup asks the view model for the post named by postId, hands each
 * preview draft back to the view model, and gives the comment list a ScrollLinearLayoutManager.
 * The adapter is built lazily and sends image taps to the photo viewer. Link taps go either to
 * PostDetailActivity or to a generic web page. Load errors arrive through observeError, and the
 * retry button repeats the same load.
 */
package lxtx.cl.design.ui.activity.post

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityPreviewPostDetailBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.adapter.CommentPresenter
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import vector.AppState
import vector.ext.view.bindView
import vector.view.scrollable.ListView

@Creator
class PreviewPostDetailActivity : BaseActivity<PostDetailViewModel>() {

    companion object {

        /**
         * Compared with the code of each error that observeError delivers in getPreviewPost; a
         * match shows a toast and closes the screen.
         */
        private const val successCode = "100000"
    }

    /**
     * Set through PreviewPostDetailActivityCreator, as ScanActivity does with create(id); the lazy
     * adapter reads it on first access, so it must already hold the id by then.
     */
    @Arg
    var postId = ""

    private val listView: ListView by bindView(R.id.post_detail_listview)

    val adapter: CommentPresenter by lazy {
        val detailAdapter = CommentPresenter(this, postId)
        detailAdapter.setPreviewMode(true)
        detailAdapter.setOnImageClick {
            PreviewPhotosActivityCreator.create().photos(it.list).index(it.index).name(it.name).avatarUrl(it.avatarUrl).content(it.content).start(this)
        }
        detailAdapter.setOnUrlClick {
            val url = viewModel.hostOf(it)
            // A link on PostDetailActivity.domain is matched on its path with the leading slash
            // trimmed. A path containing long-post is tested first, since it also contains post,
            // and opens type 2; a path containing post opens type 1. The text after the first
            // slash is the parameter: /long-post/42 becomes long-post/42, the slash is at 9, and
            // the parameter is 42.
            if (url != null && url.contains(PostDetailActivity.domain)) {
                val tag = viewModel.pathOf(it).trimStart('/')
                if (tag.contains("long-post")) {
                    val ind = tag.indexOf("/") + 1
                    val params = tag.substring(ind)
                    PostDetailActivityCreator.create(params, "2").start(detailAdapter.context())
                } else if (tag.contains("post")) {
                    val ind = tag.indexOf("/") + 1
                    val params = tag.substring(ind)
                    PostDetailActivityCreator.create(params, "1").start(detailAdapter.context())
                } else {
                    CommonWebActivityCreator.create(CommonWebActivity.DEFAULT, it).start(AppState.appContext)
                }
            } else {
                // A null host or any other host opens in the generic web screen, started from the
                // application context.
                CommonWebActivityCreator.create(CommonWebActivity.DEFAULT, it).start(AppState.appContext)
            }
        }

        detailAdapter
    }

    /**
     * Called from setup and again from the retry button.
     */
    private fun getPreviewPost() = viewModel.loadPreviewPost(postId).withViewState(this).observeError(this) {
        if (it.code == successCode) {
            this.toast(it)
            finish()
        }
    }

    override fun createBinding(): ViewDataBinding = ActivityPreviewPostDetailBinding.inflate(layoutInflater).apply {
        activity = this@PreviewPostDetailActivity
        presenter = viewModel
    }

    override fun onRetryClick() {
        getPreviewPost()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.setBackgroundColor(Color.WHITE)
        navBar.mid.setMidTitle {
            setTextRes(R.string.post_review)
            boldText = true
        }
    }

    override fun flowOfSetup() {
        getPreviewPost()
        // Each draft that previewDraft emits while this activity observes is passed to bindDraft.
        viewModel.previewDraft().observe(this) {
            viewModel.bindDraft(it)
        }

        listView.scrollable.layoutManager = ScrollLinearLayoutManager(this)
    }

}
