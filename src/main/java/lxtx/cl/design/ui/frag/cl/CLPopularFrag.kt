/*
 * Shows the popular feed with the base class's adapter and load, adding only the binding, the
 * banner taps and the first load. The layout binds this fragment and its view model, so it reads
 * decoration and refreshTrigger from here, and the load waits for the IDLE lazy-load mode.
 * flowOfSetup must call the base setup first, because the banner listener goes on the adapter the
 * base class provides.
 */
package lxtx.cl.design.ui.frag.cl

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.FragClPopularBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.square2.PopularSquareViewModel
import lxtx.cl.util.withToast
import vector.design.ui.frag.SimpleFragEx
import vector.display.DimensFactory
import vector.trigger.BindTrigger
import vector.util.getColor

/**
 * The popular feed of the CL square: the banners, then the hot posts.
 */
@Creator
class CLPopularFrag : BasePopularFrag<PopularSquareViewModel>() {

    /**
     * A 5 dp gap between rows, drawn in the light grey divider colour.
     */
    val decoration = LinearLayoutDecoration.create {
        offset = DimensFactory.get().dp(5)
        setDividerColor(R.color.color_f3f4f5.getColor())
    }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun createBinding(): ViewDataBinding = FragClPopularBinding.inflate(layoutInflater).apply {
        setFragment(this@CLPopularFrag)
        setViewModel(this@CLPopularFrag.viewModel)
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        adapter.setOnBannerClick { openBanner(it) }
        getData().withViewState(this).withToast()
    }

    /** A banner opens the post, the user's homepage or the web page it names. */
    private fun openBanner(banner: PopularBanner) {
        // Any other type, and an "intent" link that does not name the homepage, is ignored.
        when (banner.type) {
            "post_id" -> PostDetailActivityCreator.create(banner.url, "2").start(context)
            "link" -> CommonWebActivityCreator.create(CommonWebActivity.AD, banner.url).start(context)
            "intent" -> if (banner.url.contains("homepage", ignoreCase = true)) {
                // The homepage id is whatever follows "id=": a link ending "homepage?id=42" opens
                // user 42, and a link without "id=" opens it with an empty id.
                HomepageActivityCreator.create(banner.url.substringAfter("id=", "")).start(context)
            }
        }
    }
}
