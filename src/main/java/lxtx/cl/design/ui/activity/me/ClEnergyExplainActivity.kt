/*
 * Shows an explanation text loaded from EnergyExplainRepository over a transparent floating nav
 * bar. flowOfSetup starts the fetch with view-state handling, and onRetryClick fetches again.
 * Results arrive through the repository's energyExplain stream, whose lines are joined into
 * explain for the layout.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import live.LiveString
import lxtx.cl.binding2.ActivityClEnergyExplainBinding
import lxtx.cl.model.me.EnergyExplain
import lxtx.cl.repo.EnergyExplainRepository
import lxtx.cl.util.addBackWhiteIcon
import vector.config.NavBarState
import vector.design.ui.activity.SimpleActivityEx
import vector.util.StatusBarHelper

@Creator
class ClEnergyExplainActivity : SimpleActivityEx() {
    override fun createBinding(): ViewDataBinding {
        return ActivityClEnergyExplainBinding.inflate(layoutInflater).also {
            it.activity = this
        }
   }

    override fun getNavBarState(): NavBarState {
        return  NavBarState.FLOATING
    }

    private val repo = EnergyExplainRepository()
    /**
     * Taken from the same repository instance that fetchExplain calls, so fetched results reach
     * this observer.
     */
    private val explainNLive = repo.energyExplain
    val explain = LiveString()

    override fun onRetryClick() {
        fetchExplain()
    }

    private fun fetchExplain(): Binder<EnergyExplain> {
        return repo.fetchEnergyExplain().withViewState(this)
    }

    override fun flowOfNavBar() {
        StatusBarHelper.applyStatusBarThemeInverse(this, Color.WHITE)
        navBar.addBackWhiteIcon(this@ClEnergyExplainActivity)
        // Alpha 0x00 makes the bar fully transparent over the content, matching the FLOATING nav
        // bar state.
        navBar.backgroundAlpha = 0x00
    }

    override fun flowOfSetup() {
        fetchExplain()
        explainNLive.observeValue(this){
            // Each line is followed by a newline, the last one too: ["a", "b"] gives "a\nb\n"; an
            // empty list gives an empty string.
            var str = ""
            it.data.forEach {
                str += "$it\n"
            }
            explain.value = str
        }

    }
}
