/*
 * Shows an explanation screen under a floating, fully transparent nav bar with a white back icon.
 * During setup it first registers an observer that passes each `explainList` value to
 * `viewModel.showExplain`, then starts the `explainData` load tied to the activity's view state.
 * The retry action repeats only that load, because the observer is already registered.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.binding2.ActivityClInfluenceExplainBinding
import lxtx.cl.design.viewModel.me.ExplainViewModel
import lxtx.cl.util.addBackWhiteIcon
import vector.config.NavBarState
import vector.util.StatusBarHelper

@Creator
class ClInfluenceExplainActivity : BaseActivity<ExplainViewModel>() {

    @Arg
    var profession = ""

    @Arg
    var active = ""

    private fun initObserve() {
        viewModel.explainList.observeValue(this) {
            viewModel.showExplain(it)
        }
    }

    private fun getExplain() = viewModel.explainData.withViewState(this)

    override fun flowOfNavBar() {
        StatusBarHelper.applyStatusBarThemeInverse(this, -1)
        navBar.addBackWhiteIcon(this)
        // An alpha of 0 makes the bar background invisible, so content shows through beneath the
        // floating bar.
        navBar.backgroundAlpha = 0
    }

    override fun flowOfSetup() {
        initObserve()
        getExplain()
    }

    override fun onRetryClick() {
        getExplain()
    }

    override fun getNavBarState() = NavBarState.FLOATING

    override fun createBinding(): ViewDataBinding {
        return ActivityClInfluenceExplainBinding.inflate(layoutInflater).also { b ->
            b.activity = this
            b.viewModel = viewModel
        }
    }
}
