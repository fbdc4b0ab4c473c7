/*
 * Lists PraiseCommentModel rows; the layout receives this adapter as owner, so taps call
 * onCommentClick or onClickUser, which start screens from the app context.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.CommentReplyActivityCreator
import lxtx.cl.model.me.PraiseCommentModel
import vector.AppState
import vector.display.AppContext
import vector.design.ui.adapter.AdapterEx
import vector.ext.ToastUtils
import vector.util.Size
import vector.network.image.CircleShaper

class PraiseCommentAdapter : AdapterEx<PraiseCommentModel>() {
    /**
     * A 32 dp square in pixels, computed once when the adapter is built.
     */
    val avatarResize = Size(AppContext.get().dp(32), AppContext.get().dp(32))

    override fun onBindBinding(item: PraiseCommentModel, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId() = R.layout.layout_item_praise_comment

    /**
     * Does nothing when posts_comments is null; a comment whose state is "3" shows its content as
     * a toast instead of opening the reply screen.
     */
    fun onCommentClick(item: PraiseCommentModel) {
        item.posts_comments?.let {
            if (it.state == "3") {
                ToastUtils.show(it.content)
            } else {
                val creator = CommentReplyActivityCreator.create(it.id)
                creator.start(AppState.appContext)
            }
        }
    }

    val avatarShaper: CircleShaper by lazy { CircleShaper() }

    override fun areItemsTheSame(
        old: PraiseCommentModel,
        new: PraiseCommentModel
    ): Boolean {
        // Both id and created_desc must match, so a row whose created_desc changes counts as a new
        // item.
        return old.id == new.id && old.created_desc == new.created_desc
    }

    fun onClickUser(item: PraiseCommentModel) {
        item.users?.id?.let {
            val creator = HomepageActivityCreator.create(it)
            creator.start(AppState.appContext)
        }
    }
}
