/*
 * Lists recommended users and follows them one at a time or all at once. A tap on an avatar opens
 * that user's homepage, and a follow tap calls loadAttention under a loading sign. Each single
 * follow's answer comes back through attentions and updates that author's mutual flag. The
 * follow-all answer comes through attentionsResult and syncs the whole list. The first load and
 * retry both drive the page's view state.
 */
package lxtx.cl.design.ui.frag.square

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import lxtx.cl.attention.RecommendAttentionViewModel
import lxtx.cl.binding2.FragRecommendAttentionBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter
import lxtx.cl.design.ui.frag.cl.CLAttentionOrNewestFrag
import lxtx.cl.util.withToast
import lxtx.cl.view.RecommendAttentionDecoration
import vector.display.DimensFactory
import vector.util.LayoutManagers
import vector.util.getColor

/**
 * Users to follow, each with its follow button, and a button under them that follows them all.
 */
class RecommendAttentionFrag : BaseFrag<RecommendAttentionViewModel>() {

    /**
     * Reuses the followed feed's footer as the follow-all button.
     */
    class FooterView(context: Context) : CLAttentionOrNewestFrag.FooterView(context)

    val adapter by lazy {
        RecommendAttentionAdapter().apply {
            onClickAvatar = { HomepageActivityCreator.create(it.id).start(context) }
            onClickAttention = { viewModel.loadAttention(it.id).withLoading(this@RecommendAttentionFrag).withToast() }
        }
    }

    /**
     * 1 dp lines in the light grey divider colour.
     */
    val decoration = RecommendAttentionDecoration.create {
        color = R.color.color_f3f4f5.getColor()
        offset = DimensFactory.get().dp(1)
    }

    val layoutManager: LayoutManagers.LayoutManagerFactory = LayoutManagers.linear()

    val footer by lazy {
        FooterView(requireContext()).apply {
            // followAll can return null; then nothing is sent and no loading sign shows.
            setOnClickListener { viewModel.followAll()?.withLoading(this@RecommendAttentionFrag)?.withToast() }
        }
    }

    override fun createBinding(): ViewDataBinding = FragRecommendAttentionBinding.inflate(layoutInflater).apply {
        setFragment(this@RecommendAttentionFrag)
        setModel(viewModel)
    }

    override fun flowOfSetup() {
        viewModel.attentions.observe(this) { viewModel.updateMutual(it.author_id, it.has_mutual) }
        viewModel.attentionsResult.observe(this) { viewModel.syncMutual(it.list) }
        viewModel.fetchRecommendList().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.fetchRecommendList().withViewState(this).withToast()
    }
}
