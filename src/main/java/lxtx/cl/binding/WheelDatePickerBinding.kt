/*
 * Data binding adapters that configure a WheelDatePicker from layout XML and pass its date
 * selections to an action supplied by the layout. The first adapter takes up to seventeen optional
 * attributes and skips each null one. It applies the rest in a fixed order: text styling, cycling
 * and curtain, day-wheel visibility, selected date, per-wheel cycling, spacing, year frame and
 * finally a minimum date parsed from a dash-separated string. The second adapter wraps an
 * IntActionHolder in an OnDateSelectedListener, so each selection reaches the holder's action as
 * year, month and day.
 */
package lxtx.cl.binding

import androidx.databinding.BindingAdapter
import lxtx.cl.ui.binding.IntActionHolder
import lxtx.cl.view.wheelview.widgets.WheelDatePicker
import vector.ext.view.ViewVisibility

object WheelDatePickerBinding {

    private const val TEXT_SIZE_ATTR = "android:wheelPicker_textSize"
    private const val ITEM_COUNT_ATTR = "android:wheelPicker_itemCount"
    private const val SELECTED_TEXT_COLOR_ATTR = "android:wheelPicker_selectedTextColor"
    private const val DEFAULT_TEXT_COLOR_ATTR = "android:wheelPicker_defaultTextColor"
    private const val IS_CYCLE_ATTR = "android:wheelPicker_isCycle"
    private const val IS_CURVED_ATTR = "android:wheelPicker_isCurved"
    private const val SELECTED_BG_COLOR_ATTR = "android:wheelPicker_selectedBgColor"
    private const val PICK_BY_DAY_ATTR = "android:wheelPicker_pickByDay"
    private const val SELECTED_YEAR_ATTR = "android:wheelPicker_selectedYear"
    private const val SELECTED_MONTH_ATTR = "android:wheelPicker_selectedMonth"
    private const val SELECTED_DAY_ATTR = "android:wheelPicker_selectedDay"
    private const val YEAR_CYCLE_ATTR = "android:wheelPicker_yearCycle"
    private const val MONTH_CYCLE_ATTR = "android:wheelPicker_monthCycle"
    private const val MINIMUM_DATE_ATTR = "android:wheelPicker_minimumDate"
    private const val DAY_CYCLE_ATTR = "android:wheelPicker_dayCycle"
    private const val ITEM_SPACE_ATTR = "android:wheelPicker_itemSpace"
    private const val ONLY_THIS_YEAR_ATTR = "android:wheelPicker_onlyThisYear"

    private const val DATE_SELECTED_CHANGE_ATTR = "android:wheelPicker_dateSelectedChange"

    /**
     * Parameters are matched to these names by position. MINIMUM_DATE_ATTR comes last here and
     * minimumDate is the last parameter, so reordering one list without the other sends values to
     * the wrong setter.
     */
    @BindingAdapter(
        TEXT_SIZE_ATTR,
        ITEM_COUNT_ATTR,
        SELECTED_TEXT_COLOR_ATTR,
        DEFAULT_TEXT_COLOR_ATTR,
        IS_CYCLE_ATTR,
        IS_CURVED_ATTR,
        SELECTED_BG_COLOR_ATTR,
        PICK_BY_DAY_ATTR,
        SELECTED_YEAR_ATTR,
        SELECTED_MONTH_ATTR,
        SELECTED_DAY_ATTR,
        YEAR_CYCLE_ATTR,
        MONTH_CYCLE_ATTR,
        DAY_CYCLE_ATTR,
        ITEM_SPACE_ATTR,
        ONLY_THIS_YEAR_ATTR,
        MINIMUM_DATE_ATTR,
        requireAll = false
    )
    @JvmStatic
    fun bindWheelDatePicker(
        view: WheelDatePicker,
        textSize: Int?,
        itemCount: Int?,
        selectedTextColor: Int?,
        defaultTextColor: Int?,
        isCycle: Boolean?,
        isCurved: Boolean?,
        selectedBgColor: Int?,
        pickByDay: Boolean?,
        selectedYear: Int?,
        selectedMonth: Int?,
        selectedDay: Int?,
        yearCycle: Boolean?,
        monthCycle: Boolean?,
        dayCycle: Boolean?,
        itemSpace: Int?,
        onlyThisYear: Boolean?,
        minimumDate: String?
    ) {

        textSize?.let { view.setItemTextSize(it) }
        itemCount?.let { view.visibleItemCount = it }
        selectedTextColor?.let { view.setSelectedItemTextColor(it) }
        defaultTextColor?.let { view.setItemTextColor(it) }

        isCycle?.let { view.isCyclic = it }
        isCurved?.let { view.isCurved = it }
        selectedBgColor?.let { view.setCurtainColor(it) }
        // Only a non-null pickByDay changes the day wheel. True makes it visible and false makes
        // it gone, so it takes no layout space.
        pickByDay?.let { if (it) ViewVisibility.visible(view.wheelDayPicker) else ViewVisibility.gone(view.wheelDayPicker) }

        // Year and month are set before the day, each only when it is bound.
        selectedYear?.let { view.setSelectedYear(it) }
        selectedMonth?.let { view.setSelectedMonth(it) }
        selectedDay?.let { view.selectedDay = it }

        // These per-wheel flags are written after the picker-wide isCycle assignment.
        yearCycle?.let { view.wheelYearPicker.isCyclic = it }
        monthCycle?.let { view.wheelMonthPicker.isCyclic = it }
        dayCycle?.let { view.wheelDayPicker.isCyclic = it }

        itemSpace?.let { view.itemSpace = it }
        // False does nothing here. Only true calls setYearFrame(0, 0).
        onlyThisYear?.let { if (it) view.setYearFrame(0, 0) }
        // minimum date is given as "YYYY-MM-DD"
        minimumDate?.let {
            // Any number of parts other than three throws, so a two-part value such as "12-5" is
            // rejected. A part that is not an integer makes toInt throw NumberFormatException.
            // Leading zeros are accepted: "05" becomes 5.
            val date = it.split("-")
            if (date.size != 3) {
                throw IllegalArgumentException("时间格式必须为YYYY-MM-DD字符串")
            }
            view.setMinimumDate(date[0].toInt(), date[1].toInt(), date[2].toInt())
        }
    }

    @BindingAdapter(DATE_SELECTED_CHANGE_ATTR)
    @JvmStatic
    fun bindDateSelectedChange(view: WheelDatePicker, binding: IntActionHolder) {
        // A new listener object is built on each binding call. The holder's action receives the
        // three values in the order year, month, day, exactly as the picker reports them.
        view.setOnDateSelectedListener(object : WheelDatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                binding.action(year, month, day)
            }
        })
    }
}
