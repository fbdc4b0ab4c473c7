/*
 * Shows the market home page for one coin, and also lets a logged-in user publish posts about it.
 * The coin comes in as an argument, and its data is loaded on setup and again on retry. A custom
 * header is placed in the middle of the nav bar. While the page is resumed it keeps a K-line
 * registration open. Scroll offset changes drive the header animations, and they also tell the
 * current pager fragment whether the page has reached the top. Observers on the view model handle
 * two events: a synopsis sets up the publish menu and the pager, and a profile-check result
 * decides where publishing goes.
 */
package lxtx.cl.design.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import live.LiveInt
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.adapter.TrendTimeAdapter
import lxtx.cl.binding2.MarketHomePageActivityBinding
import lxtx.cl.binding2.MarketHomepageMidBinding
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.me.DraftBoxActivityCreator
import lxtx.cl.design.ui.activity.personal.PersonalDataActivityCreator
import lxtx.cl.design.ui.activity.post.PostActivityCreator
import lxtx.cl.design.ui.activity.post.PublishArticleActivityCreator
import lxtx.cl.design.ui.frag.BooleanCallback
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.model.market.Coin
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import lxtx.cl.viewmodel.MarketHomePageViewModel
import vector.ext.toast
import vector.ext.view.bindView
import vector.callback.BindingFactory
import vector.network.image.CircleShaper
import vector.util.LayoutManagers
import vector.util.ResourceHelper
import vector.design.ui.adapter.pager.FragPagerAdapter

/**
 * 行情首页
 * */
@Creator
class MarketHomePageActivity : BaseActivity<MarketHomePageViewModel>() {
    val shaper: CircleShaper by lazy { CircleShaper() }
    val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }
    val timeAdapter: TrendTimeAdapter by lazy { TrendTimeAdapter() }
    /**
     * Index of the selected pager page. onPageSelected writes it, and onOffsetChanged reads it to
     * choose which fragment to notify.
     */
    var currentPage = LiveInt(0)
    private val coinTitleLayout: LinearLayout by bindView(R.id.coin_name_layout)
    private val coinChangeLayout: ConstraintLayout by bindView(R.id.coin_change_layout)
    /**
     * Assigned in flowOfNavBar. Its height is both the scroll threshold and the animation
     * distance, so it must be set before any offset callback or animation runs.
     */
    lateinit var midView: View

    /**
     * Stays empty until a synopsis arrives. After that it is passed as currencyId when opening the
     * post and publish screens.
     */
    private var coinId: String = ""


    /**
     * Both this activity and the view model are set on the binding, so the layout can reference
     * members of each.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = MarketHomePageActivityBinding.inflate(layoutInflater)
        binding.setActivity(this)
        binding.setPresenter(viewModel)
        return binding
    }

    /**
     * Repeats the same trend request as flowOfData, with view-state handling and a toast.
     */
    override fun onRetryClick() {
        viewModel.mergeTrend(coin.coinId, "USD").withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)

        // The header binding gets this activity as its lifecycle owner so that live values bound
        // in it update.
        val bidding = MarketHomepageMidBinding.inflate(layoutInflater)
        bidding.setLifecycleOwner(this)
        bidding.coin = coin
        bidding.marketHomePage = this
        bidding.marketHandler = viewModel
        midView = bidding.getRoot()
        navBar.mid.addExistingView(bidding.getRoot())

        navBar.apply {
            navBar.setDividerEnable(true)
            navBar.setBackgroundColor(ResourceHelper.getColor(this@MarketHomePageActivity, R.color.white))

            // Once the nav bar has finished layout, coinChangeLayout is pushed down by the nav
            // bar's height.
            whenLayoutComplete { coinChangeLayout.translationY = navBar.height.toFloat() }
        }
    }

    override fun onPause() {
        super.onPause()
        // The K-line registration only lives between onResume and onPause. It is keyed by coin
        // name, while the trend requests use coinId.
        viewModel.unregisterKline()
    }

    override fun onResume() {
        super.onResume()
        viewModel.registerKline(coin.coinName)
    }

    override fun flowOfData() {
        viewModel.mergeTrend(coin.coinId, "USD").withViewState(this).withToast()
    }

    /**
     * 改变中间的内容
     * */
    private fun handlerTitleContent(verticalOffset: Int) {
        // If midView is 120 px tall, an offset of -150 passes the threshold and runs
        // hideAnimation, while -50 runs showAnimation. The isCoinValueShow flag makes each
        // animation start once per crossing, not on every scroll callback.
        if (verticalOffset < -midView.height)  {
            if (!viewModel.isCoinValueShow) {
                viewModel.isCoinValueShow = true
                hideAnimation()
            }
        }
        else {
            if (viewModel.isCoinValueShow) {
                viewModel.isCoinValueShow = false
                showAnimation()
            }
        }
    }

    /**
     * Fades coinTitleLayout in and slides coinChangeLayout from 0 to midView's height at the same
     * time. hideAnimation plays the exact reverse. Both use the view model's animationDuration.
     */
    private fun showAnimation() {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(coinTitleLayout, "alpha", 0f, 1f))
            .with(ObjectAnimator.ofFloat(coinChangeLayout, "translationY", 0f, midView.height.toFloat()))
        set.duration = viewModel.animationDuration
        set.start()
    }

    private fun hideAnimation() {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(coinTitleLayout, "alpha", 1f, 0f))
            .with(ObjectAnimator.ofFloat(coinChangeLayout, "translationY", midView.height.toFloat(), 0f))
        set.duration = viewModel.animationDuration
        set.start()
    }

    private fun initNavBar() {
        // A user who is not logged in is sent to login. A logged-in user gets a bottom dialog, and
        // items 0–2 map to publish article, post, and draft box.
        navBar.right.addImage(R.drawable.nav_bar_ic_issue) {
            if (!viewModel.isLogin()) {
                //发帖推荐登录
                LoginActivityCreator.create().start(this)
            } else {
                BottomDialog.create(
                    this,
                    listOf(
                        ResourceHelper.getString(R.string.publish_article_title),
                        ResourceHelper.getString(R.string.release_graphic),
                        ResourceHelper.getString(R.string.draft_box)
                    )
                ) {
                    onItemClick {
                        when (it) {
                            0 -> {
                                // Only starts the profile check. The result arrives in the
                                // perfectResult observer, which picks the next screen.
                                viewModel.perfectResultLive.withLoading(this@MarketHomePageActivity)
                            }
                            1 -> {
                                PostActivityCreator.create().currencyId(coinId).start(this@MarketHomePageActivity)
                            }

                            2 -> DraftBoxActivityCreator.create()
                                .start(this@MarketHomePageActivity)
                        }
                    }
                }.show()
            }
        }
    }

    private fun netObserver() {
        // The publish icon is added only after a synopsis arrives. Its click handler reads coinId
        // when clicked, after this observer has set it.
        viewModel.synopsis.observe(this) { synopsis ->
            initNavBar()
            //创建页面
            coinId = synopsis.id
            viewModel.initPager(synopsis, coin)
        }

        viewModel.perfectResult.observe(this) { perfectResult ->
            if (perfectResult.status) {
                PublishArticleActivityCreator.create().currencyId(coinId)
                    .start(this)
            }else {
                toast(R.string.publish_article_perfect_info)
                PersonalDataActivityCreator.create().start(this)
            }

        }
    }

    override fun flowOfSetup() {
        netObserver()
    }

    val onPageSelected = BindingFactory.PageSelected.create {
        currentPage.value = it
    }


    /**
     * k 线图里面的点击事件
     * */
    val timeItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        if (position != viewModel.selectPosition) {
            viewModel.trend(coin.coinId, "USD",
                viewModel.dateInterval[position]).withLoading(this)
            viewModel.initKLineTop(position)
        }
    }

    val onOffsetChanged = BindingFactory.Offset.onOffsetChanged { _, verticalOffset -> //移动到顶端
        handlerTitleContent(verticalOffset)
        // close is true only when the layout is fully expanded, at offset 0. The fragment is
        // looked up by page index in the fragment manager's list, and fragments that are not a
        // BooleanCallback are skipped.
        val close = verticalOffset == 0
        val fragments = supportFragmentManager.fragments
        if (fragments.isEmpty()) return@onOffsetChanged
        val page = currentPage.value
        if (page != null) {
            (fragments[page] as? BooleanCallback)?.onChanged(close)
        }
    }

    val timeLayoutManager by lazy { LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL) }

    companion object {
        const val DISCUSS_OPENED = "1"
    }

    /**
     * Set from the launch arguments. It is read by the nav bar setup, the data requests, onResume
     * and the interval clicks, so it must be present before any of them run.
     */
    @Arg
    lateinit var coin: Coin
}
