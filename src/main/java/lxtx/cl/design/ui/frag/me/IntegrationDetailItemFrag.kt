/*
 * Shows one integration detail tab (available, locked or frozen), chosen by the `type` argument,
 * with two panes that slide between a "today" and a "total" view. `createBinding` picks the layout
 * for `type` and binds this fragment and the view model into it. `flowOfSetup` then prepares the
 * panes, marks the child fragments, and fills the labels from each `integrationModel` emission. A
 * one-shot pre-draw listener measures the pools info header before collapsing it, and
 * `onClickSeeMore` later expands it back to that height. The click bindings keep `currentPage` and
 * the pane positions in step.
 */
package lxtx.cl.design.ui.frag.me

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import live.LiveInt
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.binding2.FragIntegrationDetailItemFreezeBinding
import lxtx.cl.binding2.FragIntegrationDetailItemUnlockBinding
import lxtx.cl.binding2.IntegrationDetailItemFragBinding
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel
import lxtx.cl.util.withToast
import app.util.AnimationUtil
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.screen.ScreenHelper
import vector.ext.view.bindView
import vector.util.ResourceHelper

@Creator
class IntegrationDetailItemFrag : BaseFrag<IntegrationDetailViewModel>() {

    companion object {
        const val TAB_TODAY = 0
        const val TAB_LOCK = 1
    }

    @Arg(true)
    var dataType: Int = 0

    /**
     * Selects the layout, the child fragments and the labels: 0 is the available tab, 1 the lock
     * tab and 2 the freeze tab. `createBinding` sends any value other than 0 or 1 to the freeze
     * layout, but `flowOfSetup` acts only on 0, 1 and 2.
     */
    @Arg(true)
    var type = 0

    /**
     * Full height of the pools info header, stored by `FrameHeightListener` just before it
     * collapses the header. `onClickSeeMore` expands back to this height. It stays 0 until the
     * first pre-draw.
     */
    var poolsInfoViewHeight: Int = 0

    private val poolsInfoView: View by bindView<View>(R.id.pools_info_view)

    private val todayView: FrameLayout by bindView<FrameLayout>(R.id.integration_detail_today_view)

    private val totalView: View by bindView<View>(R.id.integration_detail_total_view)

    private val lockView: View by bindView<View>(R.id.integration_detail_lock_view)

    private val unlockView: View by bindView<View>(R.id.integration_detail_unlock_view)

    private val freezeTodayView: View by bindView<View>(R.id.integration_detail_fl_freeze_today)

    private val freezeTotalView: View by bindView<View>(R.id.integration_detail_fl_freeze_total)

    /**
     * 0 means the first pane is shown and 1 the second. The click bindings compare against it, so
     * a repeated click on the current pane starts no animation.
     */
    val currentPage = LiveInt(0)

    val titles: MutableList<Int> = mutableListOf(
        R.string.integration_detail_available,
        R.string.integration_detail_lock,
        R.string.integration_detail_freeze
    )

    /**
     * Returns the highlight drawable only when the live value is this item's tab. Otherwise it
     * returns null, so the item has no background. For example, a value of 1 gives a drawable from
     * `getTotalBg` and null from `getTodayBg`.
     */
    fun getTodayBg(type: LiveInt): Drawable? {
        return getSelectMenuItemBg(type, TAB_TODAY)
    }

    fun getTotalBg(type: LiveInt): Drawable? {
        return getSelectMenuItemBg(type, TAB_LOCK)
    }

    fun getTodayTextColor(type: LiveInt): Int = getSelectMenuItemTextColor(type, TAB_TODAY)

    fun getTotalTextColor(type: LiveInt): Int = getSelectMenuItemTextColor(type, TAB_LOCK)

    private fun getSelectMenuItemBg(liveType: LiveInt, type: Int): Drawable? {
        return if (liveType.value == type) ResourceHelper.getDrawable(requireContext(), R.drawable.shape_integration_detail_title_item_bg)
        else null
    }

    /**
     * The selected item gets white text. The other item keeps the accent color, which matches the
     * background given by `getSelectMenuItemBg`.
     */
    private fun getSelectMenuItemTextColor(liveType: LiveInt, type: Int): Int =
        if (liveType.value == type) ResourceHelper.getColor(R.color.white) else ResourceHelper.getColor(R.color.color_f8882e)

    fun isBoleTabOne(type: LiveInt): Boolean {
        return type.value == TAB_TODAY
    }

    override fun flowOfSetup() {
        // Tells the view model which tab this is before any observers are attached or any data is
        // requested.
        viewModel.applyTab(type)

        when (type) {
            TAB_TODAY -> {
                // Pushes the second pane one screen width to the right, so only the first pane
                // shows. `onClickTotal` slides it back in.
                totalView.translationX = ScreenHelper.screenWidth().toFloat()
                (childFragmentManager.findFragmentById(R.id.integration_detail_tab_today) as IntegrationDetailFrag).isToday = true
                (childFragmentManager.findFragmentById(R.id.integration_detail_tab_total) as IntegrationDetailFrag).isToday = false
            }
            TAB_LOCK -> {
                unlockView.translationX = ScreenHelper.screenWidth().toFloat()
                (childFragmentManager.findFragmentById(R.id.integration_detail_tab_lock) as IntegrationDetailLockFrag).isLock = true
                (childFragmentManager.findFragmentById(R.id.integration_detail_tab_unlock) as IntegrationDetailLockFrag).isLock = false
            }
            // The literal 2 is the freeze tab. A `type` outside 0..2 leaves both panes and the
            // child fragments untouched.
            2 -> {
                freezeTotalView.translationX = ScreenHelper.screenWidth().toFloat()
                (childFragmentManager.findFragmentById(R.id.integration_detail_frag_freeze_today) as IntegrationDetailFreezenFrag).isToday = true
                (childFragmentManager.findFragmentById(R.id.integration_detail_frag_freeze_total) as IntegrationDetailFreezenFrag).isToday = false
            }
        }

        with(poolsInfoView) {
            viewTreeObserver.run {
                // Adding a listener to an observer that is no longer alive throws, so the header
                // measurement is only set up while the observer is still valid.
                if (isAlive) {
                    addOnPreDrawListener(FrameHeightListener(this@with, false, this, this@IntegrationDetailItemFrag))
                }
            }
        }

        // Each emission is copied into `selectedIntegration`. Then `extraLabel` gets the total
        // that fits this tab. The lock tab also writes three texts, each made of the surplus
        // string followed by one pool's unlocked amount.
        viewModel.integrationModel.observe(this) {
            viewModel.selectedIntegration.set(it)
            when (type) {
                TAB_TODAY -> {
                    viewModel.extraLabel.set(it.table?.allEffective)
                }
                TAB_LOCK -> {
                    viewModel.extraLabel.set(it.table?.allUnlocked)
                    viewModel.descriptionText.set("${ResourceHelper.getString(R.string.integration_detail_surplus)}${it.table?.dividendPoolUnLocked}")
                    viewModel.subtitleText.set("${ResourceHelper.getString(R.string.integration_detail_surplus)}${it.table?.invitePoolUnLocked}")
                    viewModel.titleText.set("${ResourceHelper.getString(R.string.integration_detail_surplus)}${it.table?.rewardPoolUnLocked}")
                }
                2 -> {
                    viewModel.extraLabel.set(it.table?.freezeTotal)
                }
            }
        }
        // Requests the data that feeds `integrationModel`, with loading state and error toasts
        // tied to this fragment. `onRetryClick` repeats the same call.
        viewModel.getLoginInfo().withViewState(this).withToast()
    }

    override fun onRetryClick() {
        super.onRetryClick()
        viewModel.getLoginInfo().withViewState(this).withToast()
    }

    override fun createBinding(): ViewDataBinding {
        return when (type) {
            TAB_TODAY -> IntegrationDetailItemFragBinding.inflate(layoutInflater)
            TAB_LOCK -> FragIntegrationDetailItemUnlockBinding.inflate(layoutInflater)
            else -> FragIntegrationDetailItemFreezeBinding.inflate(layoutInflater)
        }.apply {
            // Binding the fragment as `owner` lets the layouts call the background, text-color and
            // tab helpers and use the click bindings below.
            setVariable(BR.owner, this@IntegrationDetailItemFrag)
            setVariable(BR.viewModel, viewModel)
        }
    }

    // Records the pools info height once it is laid out, then collapses the view.
    private class FrameHeightListener(
        private val view: View,
        private val keepAlive: Boolean,
        private val observer: ViewTreeObserver,
        private val outer: IntegrationDetailItemFrag
    ) : ViewTreeObserver.OnPreDrawListener {

        /**
         * Runs on the first pre-draw, after layout, so `poolsInfoView.height` is already the real
         * measured height. With `keepAlive` false it removes itself, so the height is captured
         * only once. When the captured observer is dead, it falls back to the view's current
         * observer. It returns true so the frame is still drawn.
         */
        override fun onPreDraw(): Boolean {
            with(outer) {
                poolsInfoViewHeight = poolsInfoView.height
                viewModel.headerVisible.set(false)
                AnimationUtil.collapseHeight(poolsInfoView, 0)

                if (!keepAlive) {
                    if (observer.isAlive) {
                        observer.removeOnPreDrawListener(this@FrameHeightListener)
                    } else {
                        this@FrameHeightListener.view.viewTreeObserver.removeOnPreDrawListener(this@FrameHeightListener)
                    }
                }
            }
            return true
        }
    }

    /**
     * Acts only when the second pane is showing. It sets page 0 and slides the first pane back in
     * for whichever layout `type` selected.
     */
    val onClickToday: OnClickBinding = BindingFactory.create {
        if (currentPage.value != TAB_TODAY) {
            currentPage.value = TAB_TODAY
            when (type) {
                TAB_TODAY -> AnimationUtil.slideOutToRight(todayView, totalView)
                TAB_LOCK -> AnimationUtil.slideOutToRight(lockView, unlockView)
                else -> AnimationUtil.slideOutToRight(freezeTodayView, freezeTotalView)
            }
        }
    }

    val onClickTotal: OnClickBinding = BindingFactory.create {
        // The literal 1 is the second pane, the same value as `TAB_LOCK`. It slides the "total"
        // pane in from the right.
        if (currentPage.value != 1) {
            currentPage.value = 1
            when (type) {
                TAB_TODAY -> AnimationUtil.slideInFromRight(todayView, totalView)
                TAB_LOCK -> AnimationUtil.slideInFromRight(lockView, unlockView)
                else -> AnimationUtil.slideInFromRight(freezeTodayView, freezeTotalView)
            }
        }
    }

    val onClickSeeMore: OnClickBinding = BindingFactory.create {
        // The current label text decides the direction. If it reads "see more", the header is
        // shown, the list limit is lifted to `Int.MAX_VALUE`, the header grows to the stored
        // height, and the label switches to "shrink". Otherwise the limit drops to 2, the header
        // collapses, and the label switches back to "see more".
        viewModel.seeMoreLabel.set(
            if (viewModel.seeMoreLabel.get() == ResourceHelper.getString(R.string.integration_detail_see_more)) {
                viewModel.headerVisible.set(true)
                viewModel.limit.value = Int.MAX_VALUE
                AnimationUtil.animateHeightTo(poolsInfoView, poolsInfoViewHeight)
                ResourceHelper.getString(R.string.integration_detail_shrink)
            } else {
                viewModel.limit.value = 2
                AnimationUtil.collapseHeight(poolsInfoView)
                ResourceHelper.getString(R.string.integration_detail_see_more)
            }
        )
    }

}
