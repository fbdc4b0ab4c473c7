/*
 * Shows two child fragments, for yesterday's and total contributions, and switches between them
 * with a slide plus a moving, cross-fading menu highlight. Setup collects the children by
 * container id, passes each its list index as type and the node id, and parks the total view
 * off-screen. Clicks change currentPage and animate only on a real change.
 */
package lxtx.cl.design.ui.frag.node

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.frag.BaseFrag
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.FragContributionBinding
import lxtx.cl.design.ui.activity.node.BoolCallback
import lxtx.cl.design.ui.frag.assets.RefreshAble
import app.node.manage.ContributionViewModel
import app.util.AnimationUtil
import vector.callback.BindingFactory
import vector.display.AppContext
import vector.ext.view.bindView
import vector.screen.ScreenHelper

@Creator
class ContributionFrag : BaseFrag<ContributionViewModel>(), RefreshAble {
	/**
	 * Passed to each child as nodeId; null becomes an empty string.
	 */
	@Arg var id: String? = null

	private val yesterdayView by bindView<View>(R.id.contribution_yesterday_view)
	private val totalView by bindView<View>(R.id.contribution_total_view)
	private val menuBg by bindView<View>(R.id.contribution_menu_bg)
	private val yesterdayMenuBg by bindView<View>(R.id.contribution_menu_bg_yesterday)
	private val totalMenuBg by bindView<View>(R.id.contribution_menu_bg_total)

	val frags: MutableList<Fragment> = arrayListOf()
	/**
	 * 0 means yesterday and 1 means total; the click handlers test it so that repeated taps do not
	 * replay the animation.
	 */
	val currentPage = LiveInt(0)
	val onClickYesterday = BindingFactory.create {
		if (currentPage.value != 0) {
			currentPage.value = 0
			AnimationUtil.slideOutToRight(yesterdayView, totalView)
			AnimatorSet().apply {
				// The highlight slides back from 75dp to 0 while the two menu backgrounds swap
				// opacity over 300 ms.
				play(ObjectAnimator.ofFloat(yesterdayMenuBg, "alpha", 0f, 1f)).with(ObjectAnimator.ofFloat(totalMenuBg, "alpha", 1f, 0f)).with(ObjectAnimator.ofFloat(menuBg, "translationX", AppContext.get().dp(75).toFloat(), 0f))
				duration = 300
				start()
			}
		}
	}
	val onClickTotal = BindingFactory.create {
		if (currentPage.value != 1) {
			currentPage.value = 1
			AnimationUtil.slideInFromRight(yesterdayView, totalView)
			AnimatorSet().apply {
				// This mirrors onClickYesterday: the highlight moves from 0 to 75dp.
				play(ObjectAnimator.ofFloat(totalMenuBg, "alpha", 0f, 1f)).with(ObjectAnimator.ofFloat(yesterdayMenuBg, "alpha", 1f, 0f)).with(ObjectAnimator.ofFloat(menuBg, "translationX", 0f, AppContext.get().dp(75).toFloat()))
				duration = 300
				start()
			}
		}
	}

	override fun flowOfSetup() {
		setBackgroundColor(Color.TRANSPARENT)
		// Order sets type: yesterday gets 0 and total gets 1, unless yesterday is absent, which
		// shifts total to 0.
		childFragmentManager.findFragmentById(R.id.contribution_yesterday)?.let { frags.add(it) }
		childFragmentManager.findFragmentById(R.id.contribution_total)?.let { frags.add(it) }
		frags.forEachIndexed { i, fragment ->
			val frag = fragment as ContributionItemFrag
			frag.type = i
			frag.nodeId = id ?: ""
		}
		// Starting one screen width to the right lets the total page slide in.
		totalView.translationX = ScreenHelper.screenWidth().toFloat()
	}

	override fun createBinding(): ViewDataBinding {
		return FragContributionBinding.inflate(layoutInflater).apply { fragment = this@ContributionFrag }
	}

	/**
	 * Date changes are ignored here.
	 */
	override fun changeDate(year: Int, month: Int, day: Int, byDay: Boolean) {}

	override fun enableRefresh(enable: Boolean) {
		// Each child is cast, so every one must implement BoolCallback.
		frags.forEach {
			(it as BoolCallback).onChanged(enable)
		}
	}
}
