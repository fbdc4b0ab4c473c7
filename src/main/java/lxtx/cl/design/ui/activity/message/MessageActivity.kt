/*
 * Inflates the message screen's binding with both the activity and its view model, and gives it a
 * white nav bar with a back icon, a title and a divider.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.MessageActivityBinding
import lxtx.cl.design.viewModel.me.MessageViewModel
import lxtx.cl.util.addBackBlackIcon

/**
 * 消息: the screen its binding holds, with the nav bar.
 */
@Creator
class MessageActivity : BaseActivity<MessageViewModel>() {

    override fun createBinding(): ViewDataBinding = MessageActivityBinding.inflate(layoutInflater).apply {
        activity = this@MessageActivity
        viewModel = this@MessageActivity.viewModel
    }

    /**
     * Nav-bar styling is identical on the three message screens.
     */
    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.message) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
    }
}
