/*
 * Shows a bottom-anchored, full-width date picker whose layout binds to the dialog itself as its
 * view model. The picker reports year, month and day through datePickerSelectedChange into live
 * fields. confirm hands those values and the day/month mode to onSelectedDate, then dismisses.
 * dateChange flips between picking by day and by month and updates a label. The date fields are
 * filled only by initDate or the picker callback, and confirm reads them with requireValue.
 */
package lxtx.cl.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.binding2.DatePickerBinding
import lxtx.cl.ui.binding.ListenerFactory
import lxtx.cl.ui.binding.IntActionHolder
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.DimensFactory
import vector.util.LayoutFactory
import vector.util.ResourceHelper

class DatePickerDialog(context: Context) : BaseDialog(context) {
    //按日选择时间或按月选择时间
    val dateByChangeLive = LiveString()

    //按日标志
    val pickerByDay = LiveBool(true)

    /**
     * Receives the stored values unchanged; month and day are whatever the picker or initDate
     * supplied.
     */
    var onSelectedDate: ((year: Int, month: Int, day: Int, byDay: Boolean) -> Unit)? =
        null

    //设置日期间隔
    val datePickerItemSpace = DimensFactory.get().dp(50)

    //设置字体大小
    val datePickerTextSize = DimensFactory.get().dp(16)

    //选择的天
    val dateSelectedDay = LiveInt()

    //选择的月份
    val dateSelectedMonth = LiveInt()

    //选择的年
    val dateSelectedYear = LiveInt()

    //确认
    val confirm: OnClickBinding

    //改变当前选择日期
    val datePickerSelectedChange: IntActionHolder

    //取消
    val cancel: OnClickBinding

    //改变日期选择样式
    val dateChange: OnClickBinding


    init {
        // Dismisses after the callback runs, and also when no callback is set.
        confirm = BindingFactory.create {
            onSelectedDate?.invoke(
                dateSelectedYear.requireValue(),
                dateSelectedMonth.requireValue(),
                dateSelectedDay.requireValue(),
                pickerByDay.requireValue()
            )
            dismiss()
        }
        datePickerSelectedChange = ListenerFactory.makeIntAction { year, month, day ->
            dateSelectedYear.value = year
            dateSelectedMonth.value = month
            dateSelectedDay.value = day
        }
        cancel = BindingFactory.create {
            dismiss()
        }
        // Toggles first, then sets the label from the new mode. Starting in day mode, the toggle
        // gives false and the label becomes the by-day string. The label always names the mode
        // that is not active.
        dateChange = BindingFactory.create {
            pickerByDay.toggle()
            dateByChangeLive.value = if (pickerByDay.value == true) {
                ResourceHelper.getString(R.string.date_picker_by_month)
            } else {
                ResourceHelper.getString(R.string.date_picker_by_day)
            }
        }
        // Matches the label to the default day mode, using the same rule as dateChange.
        dateByChangeLive.value = ResourceHelper.getString(R.string.date_picker_by_month)
    }

    override val params: ViewGroup.LayoutParams?
        get() {
            return LayoutFactory.createLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    override fun flowOfSetup() {
        setFullWidth(true)
        setCancelable(true)
        setGravity(Gravity.BOTTOM)
        animStyle(R.style.Theme_Dialog_DialogSlideAnim)
    }

    override fun createBinding(): ViewDataBinding {
        return DatePickerBinding.inflate(layoutInflater).also { binding ->
            binding.viewModel = this
        }
    }


    /**
     * A null argument leaves that field's current value alone. A non-null byDay also rewrites the
     * label by the same rule as dateChange.
     */
    fun initDate(
        year: Int?,
        month: Int?,
        day: Int?,
        byDay: Boolean?
    ) {
        year?.let { dateSelectedYear.value = it }
        month?.let { dateSelectedMonth.value = it }
        day?.let { dateSelectedDay.value = it }
        byDay?.let {
            pickerByDay.value = byDay
            dateByChangeLive.value = if (pickerByDay.value == true) {
                ResourceHelper.getString(R.string.date_picker_by_month)
            } else {
                ResourceHelper.getString(R.string.date_picker_by_day)
            }
        }
    }
}
