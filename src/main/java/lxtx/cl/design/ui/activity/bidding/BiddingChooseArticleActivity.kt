/*
 * Lists the signed-in user's long articles and, when one is tapped, hands it back to the caller
 * under the "article" extra with RESULT_OK and closes. BiddingRepo.loadLongArticles fills the
 * repo's longArticleList, which this activity exposes as longArticles. The first load, swipe
 * refresh and load-more all go through longArticle and share one Page object, so paging state
 * carries from call to call. Each load is skipped when UserPrefs returns no user info. An observer
 * on the list shows a toast whenever an emitted list is empty.
 */
package lxtx.cl.design.ui.activity.bidding

import android.content.Intent
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withViewState
import eth.model.live.NLiveList
import inject.annotation.creator.Creator
import lib.cl.view.list.LinearLayoutDecoration
import vector.util.ResourceHelper
import live.observe
import lxtx.cl.app.R
import lxtx.cl.binding2.BiddingChooseArticleActivityBinding
import lxtx.cl.design.repo.bidding.BiddingRepo
import lxtx.cl.adapter.LongArticleAdapter
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.model.Page
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.getString

/**
 * 竞价广告选择长文章
 */
@Creator
class BiddingChooseArticleActivity : SimpleActivityEx() {

    /**
     * Declared before longArticles because property initializers run in order, and longArticles
     * reads repo.longArticleList during construction.
     */
    private val repo = BiddingRepo()

    /**
     * 长文章列表
     */
    val longArticles: NLiveList<LongArticle> = repo.longArticleList

    /**
     * 分页
     */
    var page: Page = Page()

    /**
     * 长文章适配器
     */
    val adapter: LongArticleAdapter by lazy { LongArticleAdapter() }

    /**
     * 长文章列表分割线
     */
    val decoration: LinearLayoutDecoration by lazy {
        LinearLayoutDecoration.create {
            setBackgroundColor(ResourceHelper.getColor(R.color.color_f9f9f9))
            offset = DimensFactory.get().dp(10)
            drawFooter = true
        }
    }

    /**
     * 列表刷新
     */
    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create { scv ->
        UserPrefs.getUserInfo()?.let { user ->
            longArticle(user.uid).withListState(this@BiddingChooseArticleActivity, scv).withToast()
        }
    }

    /**
     * 获取更多
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        UserPrefs.getUserInfo()?.let { user ->
            longArticle(user.uid, state).withListState(this@BiddingChooseArticleActivity, view).withToast()
        }
    }

    /**
     * 列表点击
     */
    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        val article = longArticles.getOrNull(position)
        // getOrNull gives null for a position outside the list, and that null is still put under
        // "article".
        setResult(RESULT_OK, Intent().putExtra("article", article))
        finish()
    }

    override fun createBinding(): ViewDataBinding {
        return BiddingChooseArticleActivityBinding.inflate(layoutInflater).apply {
            // Sets this activity as the layout's binding variable, so the layout's expressions can
            // read its public members.
            activity = this@BiddingChooseArticleActivity
        }
    }

    override fun flowOfData() {
        // The first load reports through withViewState, unlike refresh and load-more, which use
        // withListState on the scrolling view.
        UserPrefs.getUserInfo()?.let { user ->
            longArticle(user.uid).withViewState(this).withToast()
        }

        // Runs even when there is no user, so the empty-list toast stays wired up.
        observer()
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(getString(R.string.bidding_ad_choose_long_article))
            setTextSize(DimensFactory.get().dp(16))
            boldText = true
        }

        navBar.addBackBlackIcon(this)
        navBar.setDividerEnable(true)
        navBar.setBackgroundColor(Color.WHITE)
    }

    /**
     * The initial load and refresh pass a null state, and onLoadMore passes its LoadMore.State.
     * Every call hands the same page to change.
     */
    private fun longArticle(uid: String, state: LoadMore.State? = null) =
        repo.loadLongArticles(uid, page.change(state))

    private fun observer() {
        longArticles.observe {
            // Checked on every emission, so a refresh that returns nothing shows the toast again.
            if (it.isEmpty()) {
                toastWithStatus(getString(R.string.bidding_has_no_article), false, 1)
            }
        }
    }
}
