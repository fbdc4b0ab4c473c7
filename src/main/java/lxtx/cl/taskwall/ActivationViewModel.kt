/*
 * Drives an activation screen whose copy text, hint, step text, scan text and QR image depend on
 * whether type is 2. A text watcher keeps taskCode as the trimmed input and switches the confirm
 * button between dimmed and full alpha. activationTaskCode passes the claim straight to
 * RewardClaimRepo and returns its binder. rewardClcModel is read from that same repository.
 */
package lxtx.cl.taskwall

import app.bindings.Binder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveFloat
import lxtx.cl.app.R
import lxtx.cl.design.repo.taskwall.RewardClaimRepo
import lxtx.cl.model.taskwall.RewardClcModel
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.util.ResourceHelper

class ActivationViewModel : BaseViewModel() {

    private val activationRepo = RewardClaimRepo()

    val rewardClcModel: NLive<RewardClcModel> = activationRepo.rewardList

    /**
     * It starts at 0.53 (dimmed) and is set to 1 only while the trimmed input is non-empty.
     */
    var confirmBtnAlpha = LiveFloat(0.53f)

    // 2 selects the Weibo texts, any other value the WeChat ones
    var type = Int.MAX_VALUE
    /**
     * Holds the latest trimmed input and stays empty until the watcher first fires.
     */
    var taskCode = ""

    /**
     * For example, input "  ab " stores "ab" and sets alpha to 1, while input of only spaces
     * stores "" and sets alpha back to 0.53.
     */
    val taskCodeAfterTextChange: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        taskCode = it.toString().trim()
        if (it.toString().trim().isNotEmpty())
            confirmBtnAlpha.set(1f)
        else
            confirmBtnAlpha.set(0.53f)
    }

    /**
     * Call this before any getter. Until then type is Int.MAX_VALUE, so every getter returns the
     * WeChat variant.
     */
    fun initData(type: Int) {
        this.type = type
    }

    fun getCopyText(): String {
        return if (type == 2) {
            ResourceHelper.getString(R.string.activation_weibo_public_number)
        } else {
            ResourceHelper.getString(R.string.activation_wechat_public_number)
        }
    }

    fun getEditHintText(): String {
        return if (type == 2) {
            ResourceHelper.getString(R.string.activation_input_weibo_msg_code)
        } else {
            ResourceHelper.getString(R.string.activation_input_wechat_msg_code)
        }
    }

    fun getQrCodeUrl(): String {
        return if (type == 2) {
            "http://assets.example/image/weibo_official.png"
        } else {
            "http://assets.example/image/weixin_official.jpg"
        }
    }

    fun getScanQrCodeText(): String {
        return if (type == 2) {
            ResourceHelper.getString(R.string.activation_scan_sqrcode_weibo)
        } else {
            ResourceHelper.getString(R.string.activation_scan_sqrcode_wechat)
        }
    }

    fun getStepText(): String {
        return if (type == 2) {
            ResourceHelper.getString(R.string.activation_step_weibo)
        } else {
            ResourceHelper.getString(R.string.activation_step_wechat)
        }
    }

    /**
     * The String type parameter is passed to the repo as given and is separate from the Int type
     * property.
     */
    fun activationTaskCode(taskId: String, type: String, code: String): Binder<RewardClcModel> {
        return activationRepo.claimReward(taskId, type, code)
    }
}
