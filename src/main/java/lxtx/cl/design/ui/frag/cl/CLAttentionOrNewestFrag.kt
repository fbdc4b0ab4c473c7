/*
 * Shows either a list of recommended users or the base feed, chosen in refresh by the view model's
 * followNumber. followNumber is read again on each resume, and a change triggers a reload. The
 * layout binds this fragment for the decorations, adapter, layout manager and footer, and binds
 * the view model as presenter. Follow buttons go through loginAction, and follow state from other
 * screens arrives by bus event and is copied onto the listed users.
 */
package lxtx.cl.design.ui.frag.cl

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragClAttentionOrNewestBinding
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.adapter.cl.RecommendAttentionAdapter
import lxtx.cl.model.EventParam
import lxtx.cl.square2.SquareAttentionViewModel
import lxtx.cl.util.withToast
import lxtx.cl.view.RecommendAttentionDecoration
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.trigger.BindTrigger
import vector.util.LayoutManagers
import vector.util.ResourceHelper
import vector.util.getColor

/**
 * The followed feed of the CL square: the posts of the authors the user follows; the newest posts
 * while nobody is logged in; users to follow for a user who follows nobody yet.
 */
class CLAttentionOrNewestFrag : BasePopularFrag<SquareAttentionViewModel>() {

    /** The button under the recommended users: follows them all. */
    open class FooterView(context: Context) : AppCompatTextView(context) {
        /**
         * Centred text with 15dp padding on every side.
         */
        init {
            gravity = Gravity.CENTER
            val padding = DimensFactory.get().dp(15)
            setPadding(padding, padding, padding, padding)
            setTextColor(ResourceHelper.getColor(R.color.color_3b55e7))
            setText(R.string.cl_follow_all)
        }
    }

    /**
     * Feed dividers: a 5dp offset in color_f3f4f5.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(5)
        setDividerColor(R.color.color_f3f4f5.getColor())
    }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    /**
     * Built on first read; the follow click asks loginAction first, then follows with loading
     * shown.
     */
    val recommendAdapter by lazy {
        RecommendAttentionAdapter().apply {
            onClickAvatar = { HomepageActivityCreator.create(it.id).start(context) }
            onClickAttention = { item ->
                viewModel.loginAction { viewModel.attention(item.id).withLoading(this@CLAttentionOrNewestFrag).withToast() }
            }
        }
    }

    val recommendDecoration = RecommendAttentionDecoration.create {
        color = R.color.color_f3f4f5.getColor()
        offset = DimensFactory.get().dp(1)
    }

    val recommendLayoutManager: LayoutManagers.LayoutManagerFactory = LayoutManagers.linear()

    val footerView by lazy {
        FooterView(requireContext()).apply {
            // followAll may return null, and then nothing runs.
            setOnClickListener { viewModel.followAll()?.withLoading(this@CLAttentionOrNewestFrag)?.withToast() }
        }
    }

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun createBinding(): ViewDataBinding = FragClAttentionOrNewestBinding.inflate(layoutInflater).apply {
        setFragment(this@CLAttentionOrNewestFrag)
        setPresenter(viewModel)
    }

    override fun flowOfSetup() {
        // The base setup runs first.
        super.flowOfSetup()
        // Copies each recommendation result into recommendAttentionData, the list the rows show
        // and the bus handler edits.
        viewModel.recommendAttentions.observe(this) { viewModel.recommendAttentionData.value = it }
        // Each follow result brings the listed users' mutual state in line.
        viewModel.attentionsResult.observe(this) { viewModel.syncMutualState(it.list) }
        // A follow from any screen: the recommended user's button shows it too.
        RxBus.instance.with(this).take(9).subscribe {
            // The tag must be an EventParam whose any is an Int, or the casts throw; users not in
            // the list are left alone.
            val param = it.tag as EventParam
            viewModel.recommendAttentionData.value?.forEach { user ->
                if (user.id == param.id) user.has_mutual = param.any as Int
            }
        }
        refresh()
    }

    override fun onResume() {
        // Logging in or out, or following a first author elsewhere, changes what the tab shows.
        val shown = viewModel.followNumber.value
        super.onResume()
        viewModel.refreshFollowNumber()
        // For example, a value that goes from 1 to 2 while the user is away switches the tab from
        // recommendations to the feed.
        if (shown != null && shown != viewModel.followNumber.value) refresh()
    }

    private fun refresh() {
        // Refreshed before reading so the branch uses the current value: 1 selects the recommended
        // users, and anything else, null included, selects the feed from getData.
        viewModel.refreshFollowNumber()
        if (viewModel.followNumber.value == 1) {
            viewModel.loadRecommendAttentions().withViewState(this).withToast()
        } else {
            getData().withViewState(this).withToast()
        }
    }

    /**
     * A retry runs the same branch choice.
     */
    override fun onRetryClick() = refresh()
}
