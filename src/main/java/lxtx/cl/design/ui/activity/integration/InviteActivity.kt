/*
 * Hosts the invitation and invite-record pages in a pager, with their tabs inflated from a
 * separate binding into the nav bar's middle; both bindings receive this activity, which carries
 * titles and currentPage. The companion keeps the invite-level caps for the whole process, not per
 * screen: callers set them from strings, and readers get floats that stay 1 until a setter runs.
 */
package lxtx.cl.design.ui.activity.integration

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityInviteFriendsBinding
import lxtx.cl.binding2.LayoutInviteNavBarBinding
import lxtx.cl.design.ui.frag.integration.InviteFriendFrag
import lxtx.cl.design.ui.frag.integration.InviteRecordFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 邀请好友: the invitation (code, poster, share) and the invite records, their tabs in the nav bar.
 * The records' progress bars scale against the invite levels' caps that the invitation brings.
 */
@Creator
class InviteActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private var oneLevelMaxInviteClc = 1f
        private var oneLevelMaxInviteSpeed = 1f
        private var twoLevelMaxInviteClc = 1f
        private var twoLevelMaxInviteSpeed = 1f

        /**
         * toFloat throws NumberFormatException on text that is not a number, leaving the previous
         * cap in place; "50" sets 50.0.
         */
        fun setOneLevelMaxInviteClc(max: String) { oneLevelMaxInviteClc = max.toFloat() }
        fun setOneLevelMaxInviteSpeed(max: String) { oneLevelMaxInviteSpeed = max.toFloat() }
        fun setTwoLevelMaxInviteClc(max: String) { twoLevelMaxInviteClc = max.toFloat() }
        fun setTwoLevelMaxInviteSpeed(max: String) { twoLevelMaxInviteSpeed = max.toFloat() }

        /** The CLC cap of a first-level invite (a friend the user invited). */
        fun getClcMax() = oneLevelMaxInviteClc

        /** The CLC cap of the other levels (friends of friends). */
        fun getDefaultClcMax() = twoLevelMaxInviteClc

        /**
         * Returns the first-level speed cap, which is 1 until setOneLevelMaxInviteSpeed runs.
         */
        fun getSpeedMax() = oneLevelMaxInviteSpeed
    }

    val titles = listOf(R.string.invite_friend, R.string.invite_record)

    val pager = pager {
        add { InviteFriendFrag() }
        add { InviteRecordFrag() }
    }

    val currentPage = LiveInt(0)

    override fun createBinding(): ViewDataBinding = ActivityInviteFriendsBinding.inflate(layoutInflater).apply {
        activity = this@InviteActivity
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        val tabs = LayoutInviteNavBarBinding.inflate(layoutInflater).also {
            // Inflated apart from the main binding, so it needs its own lifecycle owner to follow
            // live values such as currentPage.
            it.lifecycleOwner = this
            it.activity = this
        }
        navBar.mid.addExistingView(tabs.root)
    }
}
