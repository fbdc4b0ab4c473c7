/*
 * Shows a single-page pager holding a PraisePostFrag under the received-praise title. The binding
 * gets only the activity; all data loading belongs to the fragment.
 */
package lxtx.cl.design.ui.activity.message

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.PraisePostBinding2
import lxtx.cl.design.ui.frag.me.PraisePostFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * 收到的赞: the praises one's posts got.
 */
@Creator
class PraisePostActivity : BaseActivity<BaseViewModel>() {

    /**
     * There is just one page, and its fragment is built when this block runs.
     */
    val pager = pager {
        add { PraisePostFrag() }
    }

    override fun createBinding(): ViewDataBinding = PraisePostBinding2.inflate(layoutInflater).apply {
        activity = this@PraisePostActivity
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.praise_post_comment_post) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
    }
}
