/*
 * Backs the node application form. Four text-change callbacks each store their field's text in a
 * private LiveString, copy it into the lazily created NotEffectiveModel, and set an effectiveness
 * flag that is true when the text is non-empty. Those four flags feed finishEnable. showInputToast
 * checks the same flags in a fixed order to name the first empty field. A successful crop result
 * replaces the avatar.
 */
package app.node.manage

import android.app.Activity
import android.content.Intent
import android.text.Editable
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.node.NodeApplicationActivity
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.repository.NodeApplyRepository
import vector.callback.BindingFactory
import vector.ext.toast
import vector.util.getString

class NodeApplicationViewModel : BaseViewModel() {

    //点节点名称最多十个字
    val nodeNameHint = LiveString(String.format(getString(R.string.node_edit_hint), 10))
    //点节点介绍最多30动字
    val nodeIntroductionHint = LiveString(String.format(getString(R.string.node_edit_hint), 30))

    private val nodeRepo = NodeApplyRepository()
    /**
     * Exposed straight from the repository, so observers see whatever status the repository
     * publishes.
     */
    val status = nodeRepo.status

    private val nodeName = LiveString()
    private val nodeIntroduction = LiveString()
    private val phone = LiveString()
    private val chat = LiveString()
    val avatar = LiveString("https://cdn.example/static/point_avatar.png")

    var bonusPercentModel: NotEffectiveModel? = null
    val settingStatus = LiveString(getString(R.string.node_not_set))

    private val nodeNameEffective = LiveBool(false)
    private val nodeIntroductionEffective = LiveBool(false)
    private val phoneEffective = LiveBool(false)
    private val chatEffective = LiveBool(false)

    /**
     * Starts false and takes its value from the four field flags registered as sources.
     */
    val finishEnable = MediatorLiveBool(false).apply {
        addSources(nodeNameEffective, nodeIntroductionEffective, phoneEffective, chatEffective)
    }

    /**
     * Checks run name, introduction, phone, chat, so only the first empty field is reported; e.g.
     * name filled but introduction empty gives the introduction tip. When all four flags are true,
     * the bonus percent prompt is shown instead.
     */
    fun showInputToast() {
        if (nodeNameEffective.value == false)
            toast(R.string.node_apply_input_node_name_tips)
        else if (nodeIntroductionEffective.value == false)
            toast(R.string.node_apply_input_node_introduction_tips)
        else if (phoneEffective.value == false)
            toast(R.string.setting_set_input_phone_prompt)
        else if (chatEffective.value == false)
            toast(R.string.certification_input_wechat_account)
        else
            toast(getString(R.string.certification_input_bonus_percent))
    }

    /**
     * Created on the first text change and kept in step with the four fields, including empty
     * text.
     */
    val notEffective by lazy { NotEffectiveModel() }

    /**
     * Clearing the field sets the flag false but still stores the empty string in both the
     * LiveString and the model.
     */
    val nodeNameAfterTextChanged = BindingFactory.Text.afterTextChanged {
        nodeNameEffective.value = it.isNotEmpty()
        nodeName.value = it.toString()
        notEffective.nodeName = it.toString()
    }
    val nodeIntroductionAfterTextChanged = BindingFactory.Text.afterTextChanged {
        nodeIntroductionEffective.value = it.isNotEmpty()
        nodeIntroduction.value = it.toString()
        notEffective.nodeIntroduce = it.toString()
    }
    val phoneAfterTextChanged = BindingFactory.Text.afterTextChanged {
        phoneEffective.value = it.isNotEmpty()
        phone.value = it.toString()
        notEffective.nodePhone = it.toString()
    }
    val chatAfterTextChanged = BindingFactory.Text.afterTextChanged {
        chatEffective.value = it.isNotEmpty()
        chat.value = it.toString()
        notEffective.nodeWechat = it.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // cropped avatar result
            NodeApplicationActivity.REQUEST_CODE_HEARD -> avatar.value = data?.getStringExtra("crop_result_avatar")
        }
    }
}
