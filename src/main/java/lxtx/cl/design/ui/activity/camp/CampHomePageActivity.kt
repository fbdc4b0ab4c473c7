/*
 * Shows a scrolling list of camps under a floating nav bar that fades in as the list scrolls.
 * flowOfData first loads the whole list with view state, then registers the codes and camps
 * observers, then subscribes to bus events that reload the list, and onRetryClick repeats the same
 * full load. Further pages come through onLoadMore and getRankData. Joining a camp needs a login:
 * the tapped camp is kept in joinCamp, then a code is loaded, and when codes emit that camp is
 * replaced in the list. Camp rows and reach buttons open a web page built from campUrl, the camp
 * id and "?device=android".
 */
package lxtx.cl.design.ui.activity.camp

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binder.withListState as observeListViews
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import app.config.RxBus
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.CampHomePageBinding as ActivityCampHomepageBinding
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.adapter.CampHomeAdapter as CampHomePageAdapter
import lxtx.cl.camp.CampViewModel as CampHomePageViewModel
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp
import lxtx.cl.util.addBackWhiteIcon
import lxtx.cl.util.withToast
import live.observe
import java.util.concurrent.TimeUnit
import vector.display.AppContext
import vector.config.NavBarState
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.OnScrollBinding
import vector.design.ui.delegate.LoadMore
import vector.ext.runOnUi
import vector.ext.setNavigationBarColor
import vector.util.StatusBarHelper
import vector.util.getColor

@Creator
class CampHomePageActivity : BaseActivity<CampHomePageViewModel>() {

    /**
     * Each load-more request hands its paging state to loadCamps and binds the result to the list
     * views.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { it, state ->
        getRankData(state).observeListViews(this, it).withToast()
    }
    /**
     * Built on first access; every callback starts its screen from this activity.
     */
    val adapter: CampHomePageAdapter by lazy {
        CampHomePageAdapter(this).apply {
            onClickJoinCamp = { myCamp ->
                if (viewModel.isLogin()) {
                    // Stored before loadCode so the codes observer in netObserver knows which camp
                    // to replace.
                    this@CampHomePageActivity.joinCamp = myCamp
                    //当触发按钮的时候，检查后拉取口令
                    viewModel.loadCode(myCamp.id ?: "").withLoading(this@CampHomePageActivity).withToast()
                } else LoginActivityCreator.create().isToMain(false).start(this@CampHomePageActivity)
            }
            onClickCampExplain = {
                CommonWebActivityCreator.create(7, AppConstants.campRulesUrl).start(this@CampHomePageActivity)
            }
            onClickReachCamp = { myCamp ->
                myCamp.id?.let { campId ->
                    val url = AppConstants.campUrl + campId + "?device=android"
                    CommonWebActivityCreator.create(7, url).start(this@CampHomePageActivity)
                }
            }
        }
    }

    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        val adapterItem = viewModel.camps.get()?.getOrNull(position)
        if (adapterItem is MyCamp && (adapterItem.layoutType == ICamp.CAMP_RANK_LIST || adapterItem.layoutType == ICamp.CAMP_INFO)) {
            val url = AppConstants.campUrl + adapterItem.id + "?device=android"
            CommonWebActivityCreator.create(7, url).start(this@CampHomePageActivity)
        }
    }

    /**
     * Stays null until the first logged-in join tap, so replaceCamp may receive null.
     */
    private var joinCamp: MyCamp? = null

    private fun getRankData(state: LoadMore.State): Binder<List<ICamp>> {
        return viewModel.loadCamps(state)
    }

    private fun observeEvents() {
        // Each matching bus event reloads the whole list, not just the next page.
        RxBus.instance.with(this).take(96, 51).subscribe {
            getTotalData().withViewState(this).withToast()
        }
    }

    private fun netObserver() {
        viewModel.codes.observe {
            // The list is updated first, then after a 100 ms delay the nav bar is reset to fully
            // transparent.
            viewModel.replaceCamp(joinCamp)
            runOnUi(100, TimeUnit.MILLISECONDS) {
                setNavBarAlpha(0f)
            }
        }
        viewModel.camps.observe {
            // Every camps change reapplies the nav bar color.
            setNavigationBarColor(getColor(R.color.color_10104e))
        }
    }

    override fun createBinding(): ViewDataBinding {
        // Gives the layout this activity and the view model, so it can reach the public bindings
        // declared above.
        return ActivityCampHomepageBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun onRetryClick() {
        getTotalData().withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        // The bar starts fully transparent with the title and search hidden; setNavBarAlpha fades
        // them in.
        navBar.run {
            backgroundAlpha = 0
            right.alpha = 0f
            right.addCustomView(NavSearchAction(this, this@CampHomePageActivity))
            addBackWhiteIcon(this@CampHomePageActivity)
            mid.setMidTitle(NavTitleStyle)
            mid.alpha = 0f
        }
        StatusBarHelper.setColor(this, -1)
    }

    override fun flowOfData() {
        getTotalData().withViewState(this).withToast()
        netObserver()
        observeEvents()
    }

    override fun getNavBarState(): NavBarState? {
        return NavBarState.FLOATING
    }

    private val navBarAnimator: (Float) -> Unit = { alpha ->
        setNavBarAlpha(alpha)
    }

    val onScroll: OnScrollBinding = BindingFactory.Scroll.create { recyclerView, dx, dy, scrollFeature ->
        viewModel.fadeCampView(navBar.height * 2f, recyclerView?.layoutManager as LinearLayoutManager, 5, navBarAnimator)
    }

    private fun setNavBarAlpha(alpha: Float) {
        // Maps alpha from 0 to 1 onto a background alpha from 0 to 255; for example, 0.5 gives
        // 127.5, which truncates to 127.
        navBar.run {
            setBackgroundColor(getColor(R.color.color_10104e))
            mid.setAlpha(alpha)
            right.setAlpha(alpha)
            backgroundAlpha = (alpha * 255).toInt()
        }
    }

    private fun getTotalData(): Binder<List<ICamp>> {
        // Loads the full list, while getRankData loads by page.
        return viewModel.loadCampList()
    }
}
