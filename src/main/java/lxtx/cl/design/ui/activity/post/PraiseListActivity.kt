/*
 * Shows the list of users who praised a post, in a bottom-up screen whose layout is bound to this
 * activity and its view model. The count passed at launch seeds the view model's total, and bus
 * events can later replace that total or close the screen. The post id from the launch arguments
 * is handed to the embedded PraiseFrag during setup.
 */
package lxtx.cl.design.ui.activity.post

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.PostDetailPraiseBinding as ActivityPostDetailPraiseBinding
import lxtx.cl.design.ui.frag.post.PraiseFrag
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import vector.callback.BindingFactory
import vector.ext.ExtHelper

@Creator
class PraiseListActivity : BottomUpActivity<PostUserViewModel>() {

    @Arg
    var praiseUsersAmount = 0

    @Arg
    var postId = ""

    val close = BindingFactory.create {
        finish()
    }

    override fun createBinding(): ViewDataBinding = ActivityPostDetailPraiseBinding.inflate(layoutInflater).apply {
        activity = this@PraiseListActivity
        viewModel = this@PraiseListActivity.viewModel
    }

    override fun flowOfData() {
        // The launch argument only gives the starting count; event 60 can overwrite it later while
        // the screen is open.
        viewModel.updateTotal(praiseUsersAmount)
    }

    override fun flowOfSetup() {
        super.flowOfSetup()

        initBus()

        (supportFragmentManager.findFragmentById(R.id.frag_praise) as? PraiseFrag)?.postId = postId
        ExtHelper()
    }

    private fun initBus() {
        // Event 60 carries the new praise count
        RxBus.instance.with(this).take(60).subscribe {
            // The tag must be an Int for this cast. The title is rebuilt right after the total
            // changes, so the shown title follows the new count.
            viewModel.total = it.tag as Int
            viewModel.praiseTitle.set(viewModel.praiseTitleContent())
        }
        // Event 95 closes this screen
        RxBus.instance.with(this).take(95).subscribe {
            finish()
        }
    }
}
