/*
 * Shows sent and received comments as two pages, SendCommentFrag then ReceiveCommentFrag in the
 * order of titles, with their tabs inflated into the nav bar from a separate binding. Both
 * bindings receive this activity, so the pages and the tabs share titles, pager and currentPage,
 * which starts at 0.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityMyCommentBinding
import lxtx.cl.binding2.MyCommentNavBarBinding
import lxtx.cl.design.ui.frag.me.ReceiveCommentFrag
import lxtx.cl.design.ui.frag.me.SendCommentFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 我的评论: the comments one sent and received in two pages, their tabs in the nav bar.
 */
@Creator
class MyCommentActivity : BaseActivity<BaseViewModel>() {

    val titles = listOf(R.string.my_comment_send, R.string.my_comment_receive)

    val pager = pager {
        add { SendCommentFrag() }
        add { ReceiveCommentFrag() }
    }

    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = ActivityMyCommentBinding.inflate(layoutInflater).apply {
        activity = this@MyCommentActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = MyCommentNavBarBinding.inflate(layoutInflater).also {
            // Needed because this tab binding is inflated on its own and must follow currentPage.
            it.lifecycleOwner = this
            it.activity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }
}
