/*
 * Loads one dynamic by id and binds it into the view model. The observer on dynamics is registered
 * before the first request, so the result is always passed to bind. Retry and the first load share
 * the same call, which reports through the page's view state.
 */
package lxtx.cl.design.ui.activity.news

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.DynamicDetailBinding
import lxtx.cl.design.viewModel.news.DynamicItemViewModel
import lxtx.cl.util.addBackBlackIcon
import vector.network.image.CircleShaper

/**
 * 动态详情: one dynamic of the news tab (its source, time, text and translation), loaded by [id].
 */
@Creator
class DynamicDetailActivity : BaseActivity<DynamicItemViewModel>() {

    @Arg
    var id = ""

    /**
     * Shapes the source logo into a circle.
     */
    val logoShaper = CircleShaper()

    override fun createBinding(): ViewDataBinding = DynamicDetailBinding.inflate(layoutInflater).apply {
        activity = this@DynamicDetailActivity
        viewModel = this@DynamicDetailActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.dynamic_detail) }
    }

    override fun flowOfSetup() {
        // Each value that arrives is copied into the view model's fields with bind.
        viewModel.dynamics.observe(this) { viewModel.bind(it) }
        // The first load goes through the retry path, so both report loading and failure the same
        // way.
        onRetryClick()
    }

    override fun onRetryClick() {
        viewModel.loadDynamic(id).withViewState(this)
    }
}
