/*
 * Shows the praises in three pages, PraisePostFrag, PraiseCommentFrag and PraiseCommentReplyFrag,
 * in the order of titles, and puts their tabs, inflated from a separate binding, in the nav bar's
 * middle. Both bindings receive this activity, which owns titles, pager and currentPage;
 * currentPage starts at 0, the post page.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.PraisePostCommentBinding
import lxtx.cl.binding2.PraisePostCommentNavBarBinding
import lxtx.cl.design.ui.frag.me.PraiseCommentFrag
import lxtx.cl.design.ui.frag.me.PraiseCommentReplyFrag
import lxtx.cl.design.ui.frag.me.PraisePostFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 赞: the praises one's posts, comments and replies got, in three pages, their tabs in the nav bar.
 */
@Creator
class PraisePostCommentActivity : BaseActivity<BaseViewModel>() {

    val titles = listOf(R.string.praise_post_comment_post, R.string.praise_post_comment_comment, R.string.praise_post_comment_reply)

    val pager = pager {
        add { PraisePostFrag() }
        add { PraiseCommentFrag() }
        add { PraiseCommentReplyFrag() }
    }

    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = PraisePostCommentBinding.inflate(layoutInflater).apply {
        activity = this@PraisePostCommentActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = PraisePostCommentNavBarBinding.inflate(layoutInflater).also {
            // The tab binding gets its own lifecycle owner because it is inflated outside the main
            // binding and follows currentPage.
            it.lifecycleOwner = this
            it.activity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }
}
