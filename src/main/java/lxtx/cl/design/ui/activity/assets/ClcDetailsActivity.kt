/*
 * Shows an assets detail screen whose content depends on the type argument (one of the five
 * companion constants) and the optional TotalAssets argument. createBinding exposes the activity
 * and its view model to the layout, flowOfNavBar picks the title from type, and flowOfSetup hands
 * type to the embedded ClcDetailsFrag, fills the view model's text fields from assets and then
 * starts listening on RxBus. The date picker and the bottom switch dialog both push their choice
 * into the fragment, which does the list loading.
 */
package lxtx.cl.design.ui.activity.assets

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lxtx.cl.app.R
import lxtx.cl.binding2.ClcDetailsActivityBinding
import app.config.RxBus
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.dialog.DatePickerDialog
import lxtx.cl.design.ui.frag.assets.ClcDetailsFrag
import lxtx.cl.design.viewModel.assets.IntegrationDetailViewModel
import lxtx.cl.model.assets.TotalAssets
import lxtx.cl.util.addBackBlackIcon
import vector.callback.BindingFactory
import vector.design.ui.activity.ActivityEx
import vector.ext.ExtHelper
import vector.util.getString

@Creator
class ClcDetailsActivity : ActivityEx<IntegrationDetailViewModel>() {
    companion object {
        const val AVAILABLE = 0
        const val FINANCIAL = 1
        const val LOCK = 2
        const val FREEZE = 3
        const val FINANCIAL_FETCH = 4
    }

    @Arg
    var type = 0

    @Arg
    var assets: TotalAssets? = null

    /**
     * Resolved on first use from the fragment container; the nullable cast means that if no
     * ClcDetailsFrag is found, every detailFrag?. call below does nothing instead of throwing.
     */
    private val detailFrag by lazy {
        supportFragmentManager.findFragmentById(R.id.details_list_frag) as ClcDetailsFrag?
    }

    /**
     * Pull-to-refresh is enabled only while the app bar offset is exactly 0; any other offset,
     * such as -12 after a partial collapse, disables it.
     */
    val appBarOffsetChange = BindingFactory.Offset.onOffsetChanged { _, offset ->
        detailFrag?.enableRefresh(offset == 0)
    }
    /**
     * The picker starts from the view model's current date and mode; a selection is written to the
     * view model first and then forwarded to the fragment so both hold the same date.
     */
    val selectDate = BindingFactory.onClick {
        val date = DatePickerDialog(this)
        date.initDate(viewModel.year, viewModel.month, viewModel.day, viewModel.isDayMode)
        date.onSelectedDate = { y, m, d, day ->
            viewModel.setDate(y, m, d, day)
            detailFrag?.changeDate(y, m, d, day)
        }
        date.show()
    }

    /**
     * 切换 资产详情 <-> 提取详情
     */
    val onClickSwitch = BindingFactory.onClick {
        BottomDialog.create(this, listOf(R.string.assets_total_detail.getString(), R.string.assets_taking_out_detail.getString())) {
            onItemClick { pos ->
                when (pos) {
                    0 -> {
                        // Restores the type the screen was opened with, which undoes the
                        // FINANCIAL_FETCH override set by position 1.
                        detailFrag?.type = type// 默认的type
                        viewModel.selected.set(false)
                        viewModel.titleText.set(R.string.assets_total_detail.getString())
                    }
                    1 -> {
                        // 提取详情
                        detailFrag?.type = FINANCIAL_FETCH
                        viewModel.titleText.set(R.string.assets_taking_out_detail.getString())
                        viewModel.selected.set(true)
                    }
                }
                // Runs for either choice, so the fragment reloads with whichever type was just
                // set.
                detailFrag?.onRetryClick()
            }
        }.show()
    }

    private fun initBus() {
        // Handles events taken with key 106; a Float tag is added to the number currently shown in
        // financialText, so "10" plus 2.5f becomes "12.5".
        RxBus.instance.with(this).take(106).subscribe {
            val tag = it.tag
            if (tag is Float) {
                val current = viewModel.financialText.value?.toFloatOrNull()
                viewModel.financialText.set((current?.plus(tag)).toString())
            }
            ExtHelper()
        }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ClcDetailsActivityBinding.inflate(layoutInflater)
        binding.activity = this
        binding.presenter = viewModel
        return binding
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.setBackgroundColor(Color.WHITE)
        navBar.setDividerEnable(true)
        navBar.mid.setMidTitle {
            // Types with no branch here, including FINANCIAL_FETCH (4), fall back to the available
            // title.
            setTextRes(when (type) {
                        AVAILABLE -> {
                            // 可用剩余整数
                            R.string.integration_detail_available
                        }
                        LOCK -> {
                            // 已解算力
                            R.string.integration_detail_lock
                        }
                        FINANCIAL -> {
                            // 可解已解算力
                            R.string.integration_detail_financial
                        }
                        FREEZE -> {
                            // 冻结算力
                            R.string.integration_detail_freeze
                        }
                        else -> {
                            // 可用剩余整数
                            R.string.integration_detail_available
                        }
                    })
        }
    }


    override fun flowOfSetup() {
        detailFrag?.type = type
        assets?.apply {
            // Each type shows a different field of assets as the main figure, and an unknown type
            // shows an empty string; nothing in this block runs when assets is null.
            viewModel.availableText.set(when (type) {
                AVAILABLE -> {
                    withdraw
                }
                FINANCIAL -> {
                    assetsAvailable
                }
                LOCK -> {
                    unlocked
                }
                FREEZE -> {
                    freeze
                }
                else -> {
                    ""
                }
            })
            // For LOCK, each of the three pool values is shown after the same surplus prefix
            // string.
            if (type == LOCK) {
                // 已解算力
                viewModel.lockText.set(getString(R.string.integration_detail_surplus) + rewardPoolUnLocked)
                viewModel.freezeText.set(getString(R.string.integration_detail_surplus) + invitePoolUnLocked)
                viewModel.detailText.set(getString(R.string.integration_detail_surplus) + dividendPoolUnLocked)
            }
            if (type == FINANCIAL) {
                // 可解锁
                viewModel.financialText.set(waitUnlockNumber)
            }
        }
        // Subscribed last, after financialText has been seeded for FINANCIAL, so values from the
        // bus are added to the figure taken from assets.
        initBus()
    }
}
