/*
 * Holds the live texts for an integration detail screen: four balance texts, a detail text, a
 * title and a date label. Integer type codes 0 to 3 pick matching label and info strings, and any
 * other code gives an empty string. setDate stores the chosen date and rewrites dateText. In month
 * mode it shows the "this month" resource for the current calendar month and "yyyy-MM" for any
 * other month. In day mode it shows "yyyy-MM-dd".
 */
package lxtx.cl.design.viewModel.assets

import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import vector.util.ResourceHelper
import java.util.Calendar

class IntegrationDetailViewModel : BaseViewModel() {

    val selected = LiveBool(false)

    val availableText = LiveString()

    val financialText = LiveString()

    val lockText = LiveString()

    val freezeText = LiveString()

    val detailText = LiveString()

    val dateText = LiveString(ResourceHelper.getString(R.string.this_month))

    val titleText = LiveString(ResourceHelper.getString(R.string.assets_total_detail))

    /**
     * True only while titleText still holds the total-detail string, which is also its starting
     * value.
     */
    val isAssetsTotalDetail: Boolean
        get() = titleText.value == ResourceHelper.getString(R.string.assets_total_detail)

    /**
     * Remain null until setDate is first called.
     */
    var year: Int? = null

    var month: Int? = null

    var day: Int? = null

    var isDayMode = false

    fun getClcText(type: Int) = when (type) {
        0 -> ResourceHelper.getString(R.string.integration_detail_available_clc)
        1 -> ResourceHelper.getString(R.string.integration_detail_financial_clc)
        2 -> ResourceHelper.getString(R.string.integration_detail_lock_clc)
        3 -> ResourceHelper.getString(R.string.integration_detail_freeze_clc)
        else -> ""
    }

    fun getInfoText(type: Int) = when (type) {
        0 -> ResourceHelper.getString(R.string.integration_detail_available_info)
        1 -> ResourceHelper.getString(R.string.integration_detail_financial_info)
        2 -> ResourceHelper.getString(R.string.integration_detail_lock_info)
        3 -> ResourceHelper.getString(R.string.integration_detail_freeze_info)
        else -> ""
    }

    fun isLockedState(type: Int) = type == 1

    fun isFrozenState(type: Int) = type == 2

    fun isLockedType(type: Int) = type == 1

    fun setDate(year: Int, month: Int, day: Int, isDayMode: Boolean) {
        this.year = year
        this.month = month
        this.day = day
        this.isDayMode = isDayMode

        if (isDayMode.not()) {
            val thisYear = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so +1 lines it up with the caller's 1-based month
            // before comparing.
            val thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

            if (thisYear == year && thisMonth == month) {
                dateText.value = ResourceHelper.getString(R.string.this_month)
            } else {
                // For example, month 3 of a year other than the current one shows as that year
                // followed by "-03".
                dateText.value = "$year-${month.formatTime()}"
            }
        } else {
            // In day mode the "this month" shortcut is skipped, even for today's date.
            dateText.value = "$year-${month.formatTime()}-${day.formatTime()}"
        }
    }

    /**
     * Pads single digits to two places: 7 becomes "07" and 12 stays "12".
     */
    private fun Int.formatTime() = when {
        this > 9 -> toString()
        else -> "0$this"
    }
}
