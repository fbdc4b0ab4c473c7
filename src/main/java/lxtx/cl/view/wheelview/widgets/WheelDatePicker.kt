package lxtx.cl.view.wheelview.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.util.Calendar

/**
 * Year, month and day wheels; the day wheel follows the month's length, and no date before the
 * minimum date can be picked. The listener is told the date shown when it is set and each time
 * that date changes; setting the date it shows tells it nothing.
 */
class WheelDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }

    val wheelYearPicker = WheelPicker(context)
    val wheelMonthPicker = WheelPicker(context)
    val wheelDayPicker = WheelPicker(context)

    private val now = Calendar.getInstance()
    private var minYear = 1970
    private var minMonth = 1
    private var minDay = 1
    private var listener: OnDateSelectedListener? = null
    /** the date the listener was last told */
    private var told: Triple<Int, Int, Int>? = null

    var visibleItemCount = 5
    var isCurved = false
    var itemSpace = 0
        set(value) {
            field = value
            listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach { it.setPadding(value / 2, 0, value / 2, 0) }
        }

    var isCyclic: Boolean
        get() = wheelMonthPicker.isCyclic
        set(value) {
            listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach { it.isCyclic = value }
        }

    var selectedDay: Int
        get() = wheelDayPicker.value
        set(value) {
            wheelDayPicker.value = value
            dispatch()
        }

    init {
        orientation = HORIZONTAL
        listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        wheelYearPicker.setRange(minYear, now.get(Calendar.YEAR))
        wheelYearPicker.value = now.get(Calendar.YEAR)
        wheelMonthPicker.setRange(1, 12)
        wheelMonthPicker.value = now.get(Calendar.MONTH) + 1
        updateDays()
        wheelDayPicker.value = now.get(Calendar.DAY_OF_MONTH)
        wheelYearPicker.setOnValueChangedListener { _, _, _ -> updateMonths(); dispatch() }
        wheelMonthPicker.setOnValueChangedListener { _, _, _ -> updateDays(); dispatch() }
        wheelDayPicker.setOnValueChangedListener { _, _, _ -> dispatch() }
    }

    fun setItemTextSize(px: Int) = listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach { it.setItemTextSize(px) }

    fun setItemTextColor(color: Int) = listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach { it.setItemTextColor(color) }

    /** The wheels show one text colour; the picked row is the one in the middle. */
    fun setSelectedItemTextColor(color: Int) = setItemTextColor(color)

    fun setCurtainColor(color: Int) = listOf(wheelYearPicker, wheelMonthPicker, wheelDayPicker).forEach { it.setBackgroundColor(color) }

    fun setSelectedYear(year: Int) {
        wheelYearPicker.value = year
        updateMonths()
        dispatch()
    }

    fun setSelectedMonth(month: Int) {
        wheelMonthPicker.value = month
        updateDays()
        dispatch()
    }

    /** The years offered, as offsets from this year (0, 0: this year only). */
    fun setYearFrame(start: Int, end: Int) {
        val year = now.get(Calendar.YEAR)
        wheelYearPicker.setRange(year + start, year + end)
        updateMonths()
        dispatch()
    }

    fun setMinimumDate(year: Int, month: Int, day: Int) {
        minYear = year
        minMonth = month
        minDay = day
        wheelYearPicker.setRange(maxOf(year, wheelYearPicker.minValue), wheelYearPicker.maxValue)
        updateMonths()
        dispatch()
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
        told = null
        dispatch()
    }

    private fun updateMonths() {
        wheelMonthPicker.setRange(if (wheelYearPicker.value == minYear) minMonth else 1, 12)
        updateDays()
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance().apply { set(wheelYearPicker.value, wheelMonthPicker.value - 1, 1) }
        val first = if (wheelYearPicker.value == minYear && wheelMonthPicker.value == minMonth) minDay else 1
        wheelDayPicker.setRange(first, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    }

    private fun dispatch() {
        val date = Triple(wheelYearPicker.value, wheelMonthPicker.value, wheelDayPicker.value)
        if (listener == null || date == told) return
        told = date
        listener?.onDateSelected(date.first, date.second, date.third)
    }
}
