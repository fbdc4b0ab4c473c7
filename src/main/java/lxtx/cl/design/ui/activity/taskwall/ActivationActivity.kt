/*
 * Activates a task-wall task: the user enters a task code, which is sent with the task id and type
 * (WECHAT or WEIBO). Setup registers the reward observer before calling initData(type), so any
 * result that call produces is already observed; a status of 1 shows a success toast and anything
 * else a failure toast. The binding also receives the activity, which carries the code check, a
 * Weibo follow shortcut and a copy-to-clipboard action that picks its text by type.
 */
package lxtx.cl.design.ui.activity.taskwall

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.observeValue as observeKt
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivationActivityBinding
import lxtx.cl.taskwall.ActivationViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.ext.PathFileFactory
import vector.ext.ToastUtils
import vector.util.PackageHelper
import vector.util.ResourceHelper

@Creator
class ActivationActivity : BaseActivity<ActivationViewModel>() {

    companion object {
        const val WECHAT = 1
        const val WEIBO = 2
        const val WEIBO_PACKAGE_NAME = "com.sina.weibo"
        const val WEIBO_URL = "sinaweibo://userinfo?uid=1234567890"
        const val DEFALUT_CATEGORY = "android.intent.category.DEFAULT"
    }

    /**
     * The default Int.MAX_VALUE matches neither WECHAT nor WEIBO.
     */
    @Arg(true) var type: Int = Int.MAX_VALUE
    @Arg(true) var taskId: String = ""

    override fun createBinding(): ViewDataBinding {
        val binding = ActivationActivityBinding.inflate(layoutInflater)
        binding.activity = this
        binding.model = viewModel
        return binding
    }

    override fun flowOfNavBar() {
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(ResourceHelper.getString(R.string.activation))
            setTextColor(R.color.black)
        }
    }

    override fun flowOfSetup() {
        // Order matters: observing after initData could miss a value it posts.
        netObserve()
        viewModel.initData(type)
    }

    private fun netObserve() {
        viewModel.rewardClcModel.observeKt {
            if (it.status == 1) {
                ToastUtils.show(ResourceHelper.getString(R.string.task_wall_fetch_success))
            } else {
                ToastUtils.show(ResourceHelper.getString(R.string.task_wall_fetch_fail))
            }
        }
    }

    val checkTaskCode = BindingFactory.create {
        // An empty code sends nothing; otherwise the code is trimmed and the type is sent as a
        // decimal string, e.g. WEIBO as "2".
        if (0 < viewModel.taskCode.length) {
            viewModel.activationTaskCode(taskId, type.toString(), viewModel.taskCode.trim()).withLoading(this@ActivationActivity).withToast()
        }
    }

    fun followWeibo() {
        // When the Weibo package is installed, its scheme URI opens the profile in the app with
        // the default category; otherwise the profile page opens in a browser.
        if (PackageHelper.isPackageInstalled(WEIBO_PACKAGE_NAME)) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(WEIBO_URL)
            intent.addCategory(DEFALUT_CATEGORY)
            startActivity(intent)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://weibo.com/u/1234567890")))
        }
    }

    val copyPublicNumber = BindingFactory.create {
        // Any type other than WEIBO, including the MAX_VALUE default, copies the WeChat string.
        if (type == WEIBO) {
            PathFileFactory.copyToClipboard(ResourceHelper.getString(R.string.activation_clw))
        } else {
            PathFileFactory.copyToClipboard(ResourceHelper.getString(R.string.activation_wechat_cailuw))
        }
        ToastUtils.show(ResourceHelper.getString(R.string.share_copy_success))
    }
}
