/*
 * Binds InviteRecord rows to layout_item_invite_record and gives the layout helpers that turn
 * string values into progress percentages, visibility flags and plus-prefixed text. The progress
 * limits come from InviteActivity, so results depend on the maxima it reports at bind time.
 */
package lxtx.cl.adapter.integration

import android.view.View
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.integration.InviteActivity
import lxtx.cl.model.integration.InviteRecord
import vector.design.ui.adapter.AdapterEx

class InviteRecordAdapter : AdapterEx<InviteRecord>() {

    companion object {
        private const val TYPE_ONE = 1
        private const val TYPE_TWO = 2
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_item_invite_record
    }

    override fun onBindBinding(item: InviteRecord, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * Level 1 divides by getClcMax and any other level by getDefaultClcMax, then truncates to a
     * percent; for example clc "30" over a max of 120 gives 25. Text that isn't numeric makes
     * toFloat throw.
     */
    fun progressClc(level: Int, clc: String): Int {
        val value = if (level == TYPE_ONE) {
            clc.toFloat() / InviteActivity.getClcMax()
        } else {
            clc.toFloat() / InviteActivity.getDefaultClcMax()
        }
        return (value * 100).toInt()
    }

    fun getVisibility(target: String): Int {
        return if (target == "0" || target == "+0") View.GONE else View.VISIBLE
    }

    fun progressSpeed(level: Int, speed: String): Int {
        // Only text containing a plus counts, so "+12" gives 12 and "12" gives 0; only level 1 is
        // scaled against getSpeedMax.
        val value = if (speed.contains("+")) speed.replace("+", "").toInt() else 0
        return if (level == TYPE_ONE) {
            ((value.toFloat() / InviteActivity.getSpeedMax()) * 100).toInt()
        } else {
            0
        }
    }

    fun plus(target: String): String {
        return "+$target"
    }

}
