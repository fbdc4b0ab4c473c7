/*
 * Shows a single-page pager holding a ReceiveCommentFrag under a white nav bar with a divider. The
 * binding sees only the activity; the fragment does the loading and list handling.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityReceiveCommentBinding
import lxtx.cl.design.ui.frag.me.ReceiveCommentFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 收到的评论: the comments and replies others wrote to one's posts and comments.
 */
@Creator
class ReceiveCommentsActivity : BaseActivity<BaseViewModel>() {

    /**
     * The pager has one page, so there are no tabs or swiping; the fragment does all the work.
     */
    val pager = pager {
        add { ReceiveCommentFrag() }
    }

    override fun createBinding(): ViewDataBinding = ActivityReceiveCommentBinding.inflate(layoutInflater).apply {
        activity = this@ReceiveCommentsActivity
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.my_comment_receive) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
    }
}
