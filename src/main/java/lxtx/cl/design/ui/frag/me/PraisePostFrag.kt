/*
 * Shows the likes received on posts as a paged list, in the same way as the comment-reply list.
 * Each time viewModel.data emits, every model is tagged with PAGE_PRAISE_POST before the adapter
 * shows it. All loads go through praisePost: initial setup, retry and swipe pass a null state, and
 * load-more passes the paging state. The adapter's three click callbacks lead to the post detail
 * screen or the photo preview, and an unavailable post shows a toast instead.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.PraisePostBinding as FragPraisePostBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.adapter.me.MyCommentAdapter
import lxtx.cl.design.viewModel.me.PraisePostViewModel
import lxtx.cl.model.me.MyCommentModel
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.ext.toast
import vector.view.scrollable.Scrollable

//动态收到的赞
class PraisePostFrag : BaseFrag<PraisePostViewModel>() {

    /**
     * setMeFragment exposes this fragment's public vals to the layout, and the view model is bound
     * next to it.
     */
    override fun createBinding(): ViewDataBinding {
        return FragPraisePostBinding.inflate(layoutInflater).apply {
            setMeFragment(this@PraisePostFrag)
            viewModel = this@PraisePostFrag.viewModel
        }
    }

    override fun flowOfSetup() {

        // This tagging observer is registered before the first load starts, so even the first page
        // is tagged. Each new emission tags the whole list again.
        viewModel.data.observe(this) { list ->
            list.forEach { it.pageType = MyCommentModel.PAGE_PRAISE_POST }
        }

        viewModel.data.observeError(this) { viewModel.toast(it) }
        praisePost().withViewState(this)
    }

    override fun onRetryClick() {
        praisePost().withViewState(this)
    }

    /**
     * A null state restarts from the first page, and a LoadMore.State requests the page after it.
     */
    private fun praisePost(state: LoadMore.State? = null) = viewModel.praisePost(state)

    /**
     * A swipe reloads from the first page and reports through withListState with the scrollable
     * that fired it.
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { rv: Scrollable<*> ->
        praisePost().withListState(this@PraisePostFrag, rv)
    }

    /**
     * This uses the same spacing as the comment-reply list: 7dp gaps, 10dp side margins, and
     * dividers above the first row and below the last.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(7)
        setDividerColorRes(R.color.color_f9f9f9)
        drawHeader = true
        drawFooter = true
        marginLeft = DimensFactory.get().dp(10)
        marginRight = DimensFactory.get().dp(10)
    }

    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { rv: Scrollable<*>, state: LoadMore.State ->
        praisePost(state).withListState(this@PraisePostFrag, rv)
    }

    /**
     * The adapter is created eagerly when the fragment is built, not lazily.
     */
    val adapter = MyCommentAdapter().apply {
        onItemClick {
            val id = it.post?.id ?: ""
            val type = it.post?.type.toString()
            if (it.post == null) {
                PostDetailActivityCreator.create(id, type).start(this@PraisePostFrag.context)
            } else if (AppConstants.isUnavailable(it.post!!.state)) {
                toast(it.post!!.content)
            } else {
                PostDetailActivityCreator.create(id, type).start(this@PraisePostFrag.context)
            }
        }
        // Every field of the click payload (photo list, start index, author name, avatar and text)
        // is passed to the preview screen.
        onPhotoClick {
            PreviewPhotosActivityCreator.create()
                .photos(it.list)
                .index(it.index)
                .name(it.name)
                .avatarUrl(it.avatarUrl)
                .content(it.content)
                .start(this@PraisePostFrag.context)
        }
        // Unlike onItemClick, this callback opens the detail screen without checking whether the
        // post is available.
        onPostClick {
            val id = it.post?.id ?: ""
            PostDetailActivityCreator.create(id, it.post?.type.toString()).start(this@PraisePostFrag.context)
        }
    }

}
