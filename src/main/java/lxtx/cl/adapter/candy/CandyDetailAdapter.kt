/*
 * Turns candy detail records into layout_item_apply_cash rows and works out the text and colours
 * each row shows. onBindBinding puts both the item and the adapter into the binding, so the layout
 * can call the helpers below with the current item. Each helper reads one field of the model:
 * reviewStatus, type or amount. The reason colour, the reason text, the status text and the remark
 * title all test reviewStatus against 3. A change to that test in one of them should be made in
 * the others too.
 */
package lxtx.cl.adapter.candy

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.candy.CandyDetailModel
import app.util.NumberFormatUtil

import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class CandyDetailAdapter : AdapterEx<CandyDetailModel>() {

    override fun getLayoutId(): Int = R.layout.layout_item_apply_cash

    override fun onBindBinding(item: CandyDetailModel, viewBinding: ViewDataBinding) {
        viewBinding.setVariable(BR.item, item)
        viewBinding.setVariable(BR.adapter, this)
    }

    /**
     * 生成数量文本
     */
    fun getAmountDes(candyDetailModel: CandyDetailModel): String {
        // Only a strictly positive amount gets PLUS_SIGN. For example, 1.5 becomes "+" plus the
        // formatted value, while 0 or -2 are formatted with no prefix added here.
        return if (candyDetailModel.amount.toDouble() > 0) {
            "$PLUS_SIGN${NumberFormatUtil.formatDouble(candyDetailModel.amount.toDouble(), 8)}"
        } else {
            NumberFormatUtil.formatDouble(candyDetailModel.amount.toDouble(), 8)
        }
    }

    /**
     * 未通过理由颜色
     */
    fun getUnPassedReason(candyDetailModel: CandyDetailModel): Int {
        return if (candyDetailModel.reviewStatus == 3) {
            ResourceHelper.getColor(R.color.color_eb3a3a)
        } else {
            ResourceHelper.getColor(R.color.color_9b9dab)
        }
    }

    /**
     * 获取未通过理由文本
     */
    fun getReasonText(candyDetailModel: CandyDetailModel): String {
        // Shows reviewFailRemarks when the status is 3 and remarkCode for every other status,
        // which matches the title chosen by getBottomMarkText.
        return if (candyDetailModel.reviewStatus == 3) {
            candyDetailModel.reviewFailRemarks
        } else {
            candyDetailModel.remarkCode
        }
    }

    /**
     * 获取数字颜色
     */
    fun getDepositType(candyDetailModel: CandyDetailModel): Int {
        // Type "1" always gives color_09B87B, whatever the status. For any other type, status 1
        // gives color_f8882f, status 2 gives color_444, and every other status, including 3 and 0,
        // gives color_eb3a3a.
        return if (candyDetailModel.type == "1") {
            ResourceHelper.getColor(R.color.color_09B87B)
        } else {
            when (candyDetailModel.reviewStatus) {
                1 -> ResourceHelper.getColor(R.color.color_f8882f)
                2 -> ResourceHelper.getColor(R.color.color_444)
                else -> ResourceHelper.getColor(R.color.color_eb3a3a)
            }
        }
    }

    /**
     * 获取状态颜色
     */
    fun getCoinsColor(candyDetailModel: CandyDetailModel): Int {
        // Status 1 is the only status with its own colour. Every other value shares color_444.
        return when (candyDetailModel.reviewStatus) {
            1 -> ResourceHelper.getColor(R.color.color_f8882f)
            else -> ResourceHelper.getColor(R.color.color_444)
        }
    }

    /**
     * 获取状态文本
     */
    fun getCheckStatus(candyDetailModel: CandyDetailModel): String {
        // For status 3, statusText is shown alone. For any other status, typeText and statusText
        // are joined with no separator.
        return if (candyDetailModel.reviewStatus == 3) {
            candyDetailModel.statusText
        } else {
            "${candyDetailModel.typeText}${candyDetailModel.statusText}"
        }
    }

    /**
     * Returns true only for type "2". Any other type value, including "1", gives false.
     */
    fun getActivityType(candyDetailModel: CandyDetailModel): Boolean {
        return candyDetailModel.type == "2"
    }

    /**
     * 获取备注标题文本
     */
    fun getBottomMarkText(candyDetailModel: CandyDetailModel): String {
        // Uses the same status-3 test as getReasonText, so the heading always describes the text
        // shown under it.
        return if (candyDetailModel.reviewStatus != 3) {
            ResourceHelper.getString(R.string.candy_remark_code)
        } else {
            ResourceHelper.getString(R.string.candy_fail_reason)
        }
    }

    companion object {
        const val PLUS_SIGN = "+"
    }
}
