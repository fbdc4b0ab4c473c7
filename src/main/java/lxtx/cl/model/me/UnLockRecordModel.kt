/*
 * Holds one unlock record that Gson fills from the JSON fields number, budget_time and created_at,
 * and exposes it to data binding. The integer status drives every derived display value. The
 * getters compute the status text, the text color and whether revoke is shown, so their setters
 * only store an unused value and raise a change notification. setRevokeStatus moves the record to
 * the cancelled state. The Record overrides map the same data onto a generic record view that
 * reports type "2".
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR
import lxtx.cl.app.R
import com.google.gson.annotations.SerializedName
import vector.util.ResourceHelper

/**
 * 锁仓记录数据
 */
class UnLockRecordModel : BaseObservable(),Record {

    companion object {
        const val LOCKING = 0//锁定中
        const val LOCK_COMPLETE = 1//锁定完成
        const val LOCK_CANCEL = 2//取消锁定
        const val LOCK_FAIL = 3//锁定失败
    }

    override var id: String = ""

    @SerializedName("number")
    var unLockedNumber: String = ""

    @get:Bindable
    var status: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    // The displayed text is always derived from status; the stored value is only kept.
    @get:Bindable
    var lockStatus: String = ""
        get() {
            // Any status other than 1, 2 or 3, including LOCKING and unknown codes, shows the
            // unlocking text.
            return when (status) {
                LOCK_COMPLETE -> ResourceHelper.getString(R.string.unlock_complete)
                LOCK_CANCEL -> ResourceHelper.getString(R.string.unlock_cancel)
                LOCK_FAIL -> ResourceHelper.getString(R.string.unlock_rejected)
                else -> ResourceHelper.getString(R.string.unlocking)
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.lockStatus)
        }


    @SerializedName("budget_time")
    var budgetTime: String = ""
        get() {
            // Only the exact string "0" selects the hour text. Any other value is formatted into
            // the day template, so "3" fills that template's placeholder with 3.
            return if (field != "0") {
                ResourceHelper.getString(R.string.assets_budget_day).format(field)

            } else {
                ResourceHelper.getString(R.string.assets_budget_hour)
            }
        }

    @SerializedName("created_at")
    var unlockedTime: String = ""

    @get:Bindable
    var lockStatusColor: Int = 0
        get() {
            return when (status) {
                // Only completed records use color_9b9dab. Locking, cancelled, failed and unknown
                // statuses use color_444.
                LOCK_COMPLETE -> ResourceHelper.getColor(R.color.color_9b9dab)
                else -> ResourceHelper.getColor(R.color.color_444)
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.lockStatusColor)
        }

    @get:Bindable
    var revokeVisible: Boolean = false
        get() {
            return status == LOCKING
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.revokeVisible)
        }

    /**
     * Assigning status first fixes what the getters return. The later assignments fire
     * notifications so bound views re-read those three derived values.
     */
    fun setRevokeStatus() {
        status = LOCK_CANCEL
        revokeVisible = false
        lockStatus = ResourceHelper.getString(R.string.unlock_cancel)
        lockStatusColor = ResourceHelper.getColor(R.color.color_444)
    }

    /**
     * True while the record is still locking.
     */
    override fun status(): Boolean {
        return status == LOCKING
    }

    override fun statusDes(): String {
        return lockStatus
    }

    override fun createAt(): String {
        return unlockedTime
    }

    override fun description(): String {
        return unLockedNumber
    }

    override fun expect(): String {
        return budgetTime
    }

    override fun type(): String {
        return "2"
    }
}
