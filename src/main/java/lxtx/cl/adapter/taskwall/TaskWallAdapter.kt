/*
 * Shows task wall entries in layout_item_task_wall rows and turns each task's identifier into a
 * screen to open. The layout reaches the helpers here through the adapter variable.
 * inviteUsersNumberSpan builds a title with a coloured progress count for the two invite tasks.
 * doTask launches the matching screen for a task, and fetchClick forwards the claim action to a
 * listener set from outside. All launches use TaskWallActivity.REQUEST_CODE, so the request code
 * alone does not show which task started a screen.
 */
package lxtx.cl.adapter.taskwall

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.integration.InviteActivityCreator
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.personal.PersonalDataActivityCreator
import lxtx.cl.design.ui.activity.setting.SecuritySettingsActivityCreator
import lxtx.cl.design.ui.activity.square.RecommendUserActivityCreator
import lxtx.cl.design.ui.activity.taskwall.ActivationActivity
import lxtx.cl.design.ui.activity.taskwall.ActivationActivityCreator
import lxtx.cl.design.ui.activity.taskwall.TaskWallActivity
import lxtx.cl.model.User
import lxtx.cl.model.taskwall.TaskWallModel

import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.network.image.CircleShaper
import vector.util.ResourceHelper

/**
 * The context may be null and is passed unchanged to every start call in doTask.
 */
class TaskWallAdapter(val context: Context?) : AdapterEx<TaskWallModel>() {

    override fun getLayoutId(): Int = R.layout.layout_item_task_wall

    /**
     * Returning false for every pair means no old item is ever matched to a new one, so each
     * update treats all rows as new.
     */
    override fun areItemsTheSame(old: TaskWallModel, new: TaskWallModel): Boolean = false

    override fun onBindBinding(item: TaskWallModel, viewBinding: ViewDataBinding) {
        // The layout reaches this adapter's helpers through its adapter variable.
        viewBinding.setVariable(BR.item, item)
        viewBinding.setVariable(BR.adapter, this)
    }

    /**
     * True only for the two identifiers whose tasks open a web page in doTask.
     */
    fun candyVisilble(identify: String): Boolean = identify == "follow_telegram" || identify == "join_btse_group"

    /**
     * 获取邀请人数样式
     */
    fun inviteUsersNumberSpan(taskWallModel: TaskWallModel): SpannableString {
        // Any identifier other than the two invite tasks gets its plain title with no span.
        if (taskWallModel.identifier != "ten_invite_users" && taskWallModel.identifier != "twenty_invite_users") {
            return SpannableString(taskWallModel.title)
        }
        val text = "${taskWallModel.title} (${taskWallModel.inviteNum}" + "/" + "${taskWallModel.taskInviteNum})"
        val spannable = SpannableString(text)
        val span = ForegroundColorSpan(ResourceHelper.getColor(R.color.color_f8882e))
        // The span covers the digits just before the first "/". For example, title "Invite",
        // inviteNum 3 and taskInviteNum 10 give "Invite (3/10)". The "/" is at index 9, so the
        // span covers index 8 to 9, which is the "3".
        spannable.setSpan(span, text.indexOf("/") - taskWallModel.inviteNum.toString().length, text.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * 打开
     */
    fun doTask(taskWallModel: TaskWallModel) {
        // An identifier not listed here does nothing. The two invite tasks open the same screen,
        // and the two web tasks both pass INVITE_TO_TELEGRAM with the task's jumpUrl. Only the
        // weibo and weixin tasks pass the task id on to ActivationActivity.
        when (taskWallModel.identifier) {
            "first_bind_phone" -> {
                SecuritySettingsActivityCreator.create().start(context, TaskWallActivity.REQUEST_CODE);
            }
            "follow_weibo" -> {
                ActivationActivityCreator.create().type(ActivationActivity.WEIBO).taskId(taskWallModel.id).start(context, TaskWallActivity.REQUEST_CODE);
            }
            "ten_invite_users" -> {
                InviteActivityCreator.create().start(context, TaskWallActivity.REQUEST_CODE);
            }
            "twenty_invite_users" -> {
                InviteActivityCreator.create().start(context, TaskWallActivity.REQUEST_CODE);
            }
            "first_avatar" -> {
                // The picture is read from the current user each time this branch runs.
                AvatarPreviewActivityCreator.create(User.get().picture).start(context, TaskWallActivity.REQUEST_CODE);
            }
            "first_fix_nickname" -> {
                PersonalDataActivityCreator.create().start(context, TaskWallActivity.REQUEST_CODE);
            }
            "first_follow_user" -> {
                RecommendUserActivityCreator.create().start(context, TaskWallActivity.REQUEST_CODE);
            }
            "follow_weixin" -> {
                ActivationActivityCreator.create().type(ActivationActivity.WECHAT).taskId(taskWallModel.id).start(context, TaskWallActivity.REQUEST_CODE);
            }
            "join_btse_group" -> {
                CommonWebActivityCreator.create(CommonWebActivity.INVITE_TO_TELEGRAM, taskWallModel.jumpUrl).start(context, TaskWallActivity.REQUEST_CODE);
            }
            "follow_telegram" -> {
                CommonWebActivityCreator.create(CommonWebActivity.INVITE_TO_TELEGRAM, taskWallModel.jumpUrl).start(context, TaskWallActivity.REQUEST_CODE);
            }
        }
    }

    /**
     * The shaper is built on first access, with a 5 dp value converted through AppContext, and the
     * same instance is reused after that.
     */
    val circleShapeer by lazy {
        CircleShaper(AppContext.get().dp(5))
    }

    /**
     * This property and the function below share a name. The function only forwards to this
     * listener and does nothing while it is null.
     */
    var fetchClick: ((taskWallModel: TaskWallModel) -> Unit)? = null

    /**
     * 领取
     */
    fun fetchClick(taskWallModel: TaskWallModel){
        fetchClick?.invoke(taskWallModel)
    }

}
