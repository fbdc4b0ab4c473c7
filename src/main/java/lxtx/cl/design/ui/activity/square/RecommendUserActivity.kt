/*
 * Shows a single-page pager holding a RecommendAttentionFrag under a titled nav bar with a back
 * icon. The binding gets only the activity; the fragment lists and loads the users.
 */
package lxtx.cl.design.ui.activity.square

import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityRecommendUserBinding
import lxtx.cl.design.ui.frag.square.RecommendAttentionFrag
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager

/**
 * The users recommended to follow (the task wall's follow task opens it).
 */
@Creator
class RecommendUserActivity : BaseActivity<BaseViewModel>() {

    /**
     * One page, so there is no tab row.
     */
    val pager = pager {
        add { RecommendAttentionFrag() }
    }

    override fun createBinding(): ViewDataBinding = ActivityRecommendUserBinding.inflate(layoutInflater).apply {
        setActivity(this@RecommendUserActivity)
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.recommend_users)
        }
    }
}
