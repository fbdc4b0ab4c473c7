/*
 * Bottom-up screen that lists one post's forwards inside ForwardFrag. Setup hands postId to the
 * fragment and subscribes to bus events: 62 updates the total and the title, and 95 closes the
 * screen.
 */
package lxtx.cl.design.ui.activity.post

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityPostDetailForwardBinding
import lxtx.cl.design.ui.frag.post.ForwardFrag
import lxtx.cl.comment.reply.PostDetailViewModel2 as PostUserViewModel
import vector.callback.BindingFactory
import vector.ext.view.bindFragment

@Creator
class ForwardListActivity : BottomUpActivity<PostUserViewModel>() {

    @Arg
    var postId: String = ""

    val fragForward: ForwardFrag by bindFragment(R.id.frag_forward)
    /**
     * Bound through the layout binding; any click closes the screen.
     */
    val close = BindingFactory.onClick {
        finish()
    }

    private fun initBus() {
        // Event 62 carries the new total as an Int tag; the title is rebuilt after the total is
        // set, so it reflects that count.
        RxBus.instance.with(this).take(62).subscribe {
            viewModel.total = it.tag as Int
            viewModel.forwardTitle.set(viewModel.forwardContent())
        }
        // Event 95 closes the screen whatever it carries.
        RxBus.instance.with(this).take(95).subscribe {
            finish()
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityPostDetailForwardBinding.inflate(layoutInflater).apply {
            activity = this@ForwardListActivity
            viewModel = this@ForwardListActivity.viewModel
        }
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        // Runs after the base setup, so subscriptions start before the fragment receives its
        // postId.
        initBus()
        fragForward.postId = postId
    }
}
