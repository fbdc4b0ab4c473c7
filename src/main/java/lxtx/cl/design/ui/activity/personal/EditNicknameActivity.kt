/*
 * Activity screen for editing a nickname in one of two modes chosen by the `type` argument: user
 * nickname (up to 30 characters, saved through `saveNickname`) or node nickname (up to 10, saved
 * through `updateNickname`). `flowOfNavBar` builds the confirm button, which starts disabled and
 * is switched on by `afterTextChanged` while the field has text. `flowOfSetup` sets the length
 * limit and hint, seeds the input from `nickname` and registers the result observers. Each result
 * path shows a toast, sets RESULT_OK and finishes. `tvConfirm` is assigned only in `flowOfNavBar`,
 * so a text change before that call would hit an uninitialized lateinit property.
 */
package lxtx.cl.design.ui.activity.personal

import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.ui.binder.withLoading

import live.observeValue as subscribe

import inject.annotation.creator.Creator
import inject.annotation.creator.Arg

import lib.cl.ui.activity.BaseActivity

import lxtx.cl.app.R
import lxtx.cl.binding2.EditNicknameActivityBinding as ActivityEditNicknameBinding
import app.profile.edit.UserNicknameViewModel as EditNicknameViewModel
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import app.util.TextUtil

import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.view.setMargins
import vector.ext.view.bindView
import vector.display.DimensFactory
import vector.util.getString

/**
 * Description: 修改昵称页面
 */
@Creator
class EditNicknameActivity : BaseActivity<EditNicknameViewModel>() {

    /**
     * 输入框
     */
    private val etNickname by bindView<EditText>(R.id.et_nickname)

    /**
     * 完成按钮
     */
    private lateinit var tvConfirm: TextView

    /**
     * 页面进入类型
     */
    @field:Arg(true)
    var type: Int = USER_NICKNAME

    /**
     * Keeps `nicknameEvent` and the confirm button's enabled state tied to whether the field is
     * empty; clearing the text to "" disables confirming.
     */
    val afterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        viewModel.nicknameEvent.set(etNickname.text.isNotEmpty())
        tvConfirm.isEnabled = etNickname.text.isNotEmpty()
    }

    @field:Arg(true)
    var nickname: String = ""

    /**
     * One-shot flag, so only the first `nicknameInput` emission moves the cursor and later edits
     * leave it where the user put it.
     */
    private var isInitSelection = true

    /**
     * Clears the text through the view model's `nicknameInput` rather than through the EditText.
     */
    val onClickDel: OnClickBinding = BindingFactory.create {
        viewModel.nicknameInput.value = ""
    }

    override fun createBinding(): ViewDataBinding = ActivityEditNicknameBinding.inflate(layoutInflater).also {
        it.activity = this
        it.viewModel = viewModel
    }

    override fun flowOfNavBar() {
        navBar.apply {
            setBackgroundColor(Color.WHITE)
            addBackBlackIcon(this@EditNicknameActivity)
            mid.setMidTitle {
                setTextRes(R.string.edit_nickname)
                boldText = true
            }
            // The default "finish" label is kept in node mode but replaced with "confirm" in user
            // mode; if the save call returns null, the `?.` chain skips both the loading indicator
            // and the toast.
            tvConfirm = right.addTextView {
                setTextSize(DimensFactory.get().dp(15))
                setTextRes(R.string.finish)
                when (type) {
                    USER_NICKNAME -> {
                        setTextRes(R.string.confirm)
                        setTextColor(R.color.white)
                        setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
                        setOnClick {
                            viewModel.saveNickname()?.withLoading(this@EditNicknameActivity)?.withToast()
                        }
                    }
                    NODE_NICKNAME -> {
                        setTextColor(R.color.selector_edit_nickname_text)
                        setOnClick {
                            viewModel.updateNickname()?.withLoading(this@EditNicknameActivity)?.withToast()
                        }
                    }
                }
            }
            // Only user mode gets the fixed 28dp-high button and a 20dp right margin on the right
            // container.
            if (type == USER_NICKNAME) {
                tvConfirm.layoutParams.height = DimensFactory.get().dp(28)
                navBar.right.setMargins(0, 0, DimensFactory.get().dp(20), 0)
            }
            // The button stays disabled until `afterTextChanged` sees text.
            tvConfirm.isEnabled = false
            setDividerEnable(true)
        }
    }

    override fun flowOfSetup() {
        // Any `type` other than NODE_NICKNAME falls back to the 30-character user limit.
        val maxLength = if (type == NODE_NICKNAME) {
            NODE_MAX_LENGTH
        } else {
            USER_MAX_LENGTH
        }
        // The hint shows the limit, for example 10 in node mode.
        viewModel.nicknameLabel.set(String.format(getString(R.string.node_edit_hint), maxLength))
        etNickname.filters = TextUtil.getInputFilters(maxLength)
        viewModel.nicknameInput.observe(this) {
            // 首次内容变化时，将光标移到末尾
            if (isInitSelection) {
                isInitSelection = false
                etNickname.setSelection(etNickname.length())
            }
        }
        // The value is set after the observer is registered, so that first emission reaches it and
        // moves the cursor to the end.
        viewModel.nicknameInput.value = nickname
        netObserver()
    }

    /*---------------------------------------- 网络数据响应 ----------------------------------------*/

    private fun netObserver() {
        // This path returns the intent built by `buildNicknameResult`.
        viewModel.resultMessage.observe(this) {
            toastWithStatus(it.message.orEmpty())
            setResult(RESULT_OK, viewModel.buildNicknameResult())
            finish()
        }
        // This path returns the current input under the "modify" extra, or "" when the value is
        // null.
        viewModel.status.subscribe {
            toastWithStatus(R.string.node_setting_update_nikename)
            val modifyNickName = viewModel.nicknameInput.value ?: ""
            val returnIntent = Intent()
            returnIntent.putExtra("modify", modifyNickName)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * `type` takes one of these two values.
     */
    companion object {
        const val USER_NICKNAME = 0
        const val NODE_NICKNAME = 1

        private const val USER_MAX_LENGTH = 30
        private const val NODE_MAX_LENGTH = 10
    }
}
