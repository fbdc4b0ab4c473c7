/*
 * Hosts two reply lists, received and sent, in one pager whose tabs sit in the nav bar. The page
 * index lives in currentPage, which both the pager and the tab row read through their bindings.
 * flowOfSetup runs after the nav bar is built and can move the start page to the sent list.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityReplyBinding
import lxtx.cl.binding2.MyReplyNavBarBinding
import lxtx.cl.design.ui.frag.me.ReplyFrag
import lxtx.cl.design.ui.frag.me.ReplyFragCreator
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 回复: the replies one received and sent in two pages, their tabs in the nav bar; showReplySend
 * opens on the sent ones.
 */
@Creator
class ReplyActivity : BaseActivity<BaseViewModel>() {

    @Arg(true)
    var showReplySend: Boolean = false

    /**
     * The order matches the pager: index 0 is the received list (TYPE_DEFAULT) and index 1 is the
     * sent list (TYPE_OTHER).
     */
    val titles = listOf(R.string.reply_receive, R.string.reply_send)

    /**
     * Each add block is a factory, so a page's fragment is created only when that block runs.
     */
    val pager = pager {
        add { ReplyFragCreator.create(ReplyFrag.TYPE_DEFAULT).get() }
        add { ReplyFragCreator.create(ReplyFrag.TYPE_OTHER).get() }
    }

    /**
     * Starts at 0, the received list, and stays there unless showReplySend is set.
     */
    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = ActivityReplyBinding.inflate(layoutInflater).apply {
        activity = this@ReplyActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = MyReplyNavBarBinding.inflate(layoutInflater).also {
            // Without a lifecycle owner, the tab binding would not follow changes to currentPage.
            it.lifecycleOwner = this
            it.replyActivity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }

    override fun flowOfSetup() {
        // Runs once during setup and switches to the sent page, index 1.
        if (showReplySend) currentPage.set(1)
    }
}
