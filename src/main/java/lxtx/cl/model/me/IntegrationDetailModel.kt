/*
 * Holds a breakdown of points parsed by Gson from snake_case JSON keys, mapped through
 * @SerializedName, with every value kept as a String that defaults to empty. It is split into
 * three pools (rent, income, dividend), each with pending, released and total amounts, followed by
 * sign-in gains and overall totals. Only the pending and released fields are @Bindable and notify
 * data binding when set in code. Gson writes fields reflectively, bypassing these setters, so
 * parsing itself raises no change events.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import lxtx.cl.app.BR

class IntegrationDetailModel : BaseObservable(){
    /**待释放租金*/
    @SerializedName(value = "reward_pand_unlock")
    @get:Bindable
    var rewardPoolUnLock: String = ""
        set(value) {
            // Store before notifying so that bound views re-reading the getter see the new value.
            field = value
            // BR.rewardPoolUnLock is generated from the @get:Bindable getter, so renaming the
            // property also changes this id.
            notifyPropertyChanged(BR.rewardPoolUnLock)
        }
    /**已释放租金*/
    @SerializedName(value = "reward_pand_unlocked")
    @get:Bindable
    var rewardPoolUnLocked: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.rewardPoolUnLocked)
        }
    /**全部租金*/
    @SerializedName(value = "reward_pand_all")
    var rewardPoolAll: String = ""

    /**待释放收益*/
    @SerializedName(value = "invite_pand_unlock")
    @get:Bindable
    var invitePoolUnLock: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.invitePoolUnLock)
        }
    /**已释放收益*/
    @SerializedName(value = "invite_pand_unlocked")
    @get:Bindable
    var invitePoolUnLocked: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.invitePoolUnLocked)
        }
    /**全部收益*/
    @SerializedName(value = "invite_pand_all")
    var invitePoolAll: String = ""

    /**待释放分红*/
    @SerializedName(value = "bonus_pand_unlock")
    @get:Bindable
    var dividendPoolUnLock: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dividendPoolUnLock)
        }
    /**已释放分红*/
    @SerializedName(value = "bonus_pand_unlocked")
    @get:Bindable
    var dividendPoolUnLocked: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dividendPoolUnLocked)
        }
    /**全部分红*/
    @SerializedName(value = "bonus_pand_all")
    var dividendPoolAll: String = ""

    /**签到获得的租金*/
    @SerializedName(value = "reward_pand_signin")
    var signReward: String = ""
    /**签到获得的收益*/
    @SerializedName(value = "invite_pand_signin")
    var signInvite: String = ""
    /**签到获得的分红*/
    @SerializedName(value = "bonus_pand_signin")
    var signDividend: String = ""

    /**全部已释放*/
    @SerializedName(value = "unlocked_all")
    var allUnlocked: String = ""
    /**全部有效*/
    @SerializedName(value = "effective_all")
    var allEffective: String = ""
    /**全部积分*/
    @SerializedName(value = "score_all")
    var allScore: String = ""

    /**冻结积分*/
    @SerializedName(value = "freeze_total")
    var freezeTotal: String = ""
}
