/*
 * Holds activity figures and lists that Gson fills from the JSON keys named in @SerializedName,
 * and exposes them to data-binding layouts. The Bindable properties call notifyPropertyChanged
 * with their BR id on each assignment in code, but Gson writes backing fields directly, so
 * deserializing raises no notifications. clcList, inviteRegisterLink, countDownTime, list and rule
 * never notify, so bound views see only the values present when binding runs.
 */
package lxtx.cl.model.integration

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import lxtx.cl.app.BR
import lxtx.cl.app.R

import vector.util.ResourceHelper

class CLCActivities : BaseObservable() {

    @get:Bindable
    @SerializedName("join_user_num")
    var joinUserNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.joinUserNum)
        }

    @get:Bindable
    @SerializedName("total_quantity_num")
    var totalRewardNum=""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalRewardNum)
        }

    @get:Bindable
    @SerializedName("invitation_user_num")
    var inviteDividendsNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.inviteDividendsNum)
        }

    @get:Bindable
    @SerializedName("share_out_bonus_num")
    var dividendsNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dividendsNum)
        }

    @get:Bindable
    @SerializedName("myself_hold_num")
    var mySelfHoldNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mySelfHoldNum)
        }

    @get:Bindable
    @SerializedName("myself_share_out_bonus_num")
    var mySelfDividendsNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mySelfDividendsNum)
        }

    @SerializedName("clc_list")
    var clcList: List<CLC>? = null

    @SerializedName("invite_register_url")
    var inviteRegisterLink: String? = null

    @get:Bindable
    var currIndex: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.currIndex)
        }

    /**
     * Stays 0 when the JSON has no count_down.
     */
    @SerializedName("count_down")
    var countDownTime: Long = 0

    @SerializedName("user_list")
    var list: List<RegisterUser>? = null

    class CLC {
        var account = ""
        var total = ""
        var picture = ""
        /**
         * The default comes from a string resource at construction, and Gson uses the no-arg
         * constructor, so it remains unless the JSON supplies description.
         */
        var description = ResourceHelper.getString(R.string.activities_has_clc_tips)
    }

    var rule = ""


    class RegisterUser {
        var account = ""
        var picture = ""
        var description = ResourceHelper.getString(R.string.activities_has_register_tips)

        /**
         * Stays 0 when register_time is absent.
         */
        @SerializedName("register_time")
        var time = 0L
    }
}
