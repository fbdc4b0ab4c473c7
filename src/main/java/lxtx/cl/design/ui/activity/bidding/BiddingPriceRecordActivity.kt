/*
 * Shows a paged list of BiddingArticle items loaded from BiddingRepo, under a white nav bar with a
 * bold title, a back icon and a divider. The first load in flowOfData, swipe refresh and load-more
 * all go through longArticle. longArticle changes the shared page with the load-more state and
 * hands it to the repo.
 */
package lxtx.cl.design.ui.activity.bidding

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withViewState
import app.bindings.Binder
import lib.cl.view.list.LinearLayoutDecoration
import vector.util.ResourceHelper
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityBiddingPriceRecordBinding
import lxtx.cl.design.repo.bidding.BiddingRepo
import lxtx.cl.adapter.BiddingAdapter
import lxtx.cl.model.Page
import lxtx.cl.model.bidding.BiddingArticle
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.util.getString
import inject.annotation.creator.Creator

@Creator
class BiddingPriceRecordActivity : SimpleActivityEx() {


    private val repo = BiddingRepo()
    val longArticles = repo.biddingArticleList
    /**
     * Shared by all three loads: each request goes through page.change, which gets null unless the
     * load comes from load-more.
     */
    var page = Page()

    val adapter by lazy { BiddingAdapter() }
    /**
     * Swipe calls longArticle with no state, so page.change receives null just as it does for the
     * first load.
     */
    val onSwipe = BindingFactory.Scroll.create { scv -> longArticle().observeListViews(this, scv).withToast() }
    /**
     * Load-more forwards its LoadMore.State to page.change; both scroll handlers bind the result
     * to the given view's list state and wrap it with withToast.
     */
    val onLoadMore = BindingFactory.Scroll.create { view, state -> longArticle(state).observeListViews(this, view).withToast() }
    val decoration by lazy {
        LinearLayoutDecoration.create {
            setBackgroundColor(ResourceHelper.getColor(R.color.color_f9f9f9))
            // The 10 dp gap is converted to pixels through AppContext.
            offset = AppContext.get().dp(10)
            drawFooter = true
        }
    }


    override fun flowOfData() {
        // The first load binds to the activity's view state, not to a list view as the scroll
        // handlers do.
        longArticle().withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(R.string.bidding_ad_my_price_record.getString())
            setTextSize(AppContext.get().dp(16))
            boldText = true
        }
        navBar.addBackBlackIcon(this)
        navBar.setDividerEnable(true)
        navBar.setBackgroundColor(Color.WHITE)
    }

    override fun createBinding(): ViewDataBinding = ActivityBiddingPriceRecordBinding.inflate(layoutInflater).also {
        // Gives the layout binding this activity, so it can reach public members such as adapter,
        // decoration and the scroll handlers.
        it.activity = this
    }

    /**
     * State defaults to null, and page.change(state) yields the page passed to
     * loadBiddingArticles.
     */
    private fun longArticle(state: LoadMore.State? = null): Binder<List<BiddingArticle>> = repo.loadBiddingArticles(page.change(state))

}
