/*
 * Lets the user edit one of three texts, chosen by the `type` argument: the user's own intro, a
 * node's intro, or a node's notice. flowOfNavBar builds the title and a confirm button whose click
 * action depends on `type`. flowOfSetup sets the length limit and hint, seeds the view model input
 * from `intro`, and registers the result observers. Typing refreshes a count and toggles the
 * button. When a result message or status arrives, the activity returns RESULT_OK and finishes.
 */
package lxtx.cl.design.ui.activity.personal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg

import lib.cl.ui.activity.BaseActivity

import lxtx.cl.app.R
import lxtx.cl.binding2.EditIntroBinding as ActivityEditIntroBinding
import app.profile.edit.NodeEditViewModel as EditIntroViewModel
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.measureWidthRounded
import lxtx.cl.util.withToast
import app.util.TextUtil

import live.observeValue as subscribe

import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.setMargins
import vector.util.getString

@Creator
class EditIntroActivity : BaseActivity<EditIntroViewModel>() {


    companion object {

        /**
         * These limits feed both the input filters and the formatted hint; any unknown `type`
         * falls back to the user-intro limit of 70.
         */
        private const val USER_INTRO_MAX_LENGTH = 70
        private const val NODE_INTRO_MAX_LENGTH = 30
        private const val NODE_NOTE_MAX_LENGTH = 140
        const val NODE_INTRO = 1
        const val USER_INTRO = 0
        const val NODE_NOTE = 2
    }

    /**
     *  0:用户个人简介
     *  1:社区简介
     *  2:社区公告
     */
    @Arg(true)
    var type = USER_INTRO
    private val etIntro: EditText by bindView(R.id.et_intro)
    /**
     * Assigned only in flowOfNavBar; afterTextChanged reads it, so text must not change before the
     * nav bar is built.
     */
    private lateinit var tvConfirm: TextView

    /*初始化设置光标位置标识*/
    private var isInitSelection = true

    @Arg(true)
    var intro: String = ""

    /**
     * The count comes from measureWidthRounded rather than raw length, while the button state
     * depends only on whether the field holds any text.
     */
    val afterTextChanged = BindingFactory.Text.afterTextChanged {
        viewModel.updateCount(measureWidthRounded(it))
        tvConfirm.isEnabled = etIntro.text.isNotEmpty()
    }

    val onClickDel = BindingFactory.onClick {
        viewModel.introInput.set("")
    }

    override fun createBinding(): ViewDataBinding = ActivityEditIntroBinding.inflate(layoutInflater).run {
        activity = this@EditIntroActivity
        viewModel = this@EditIntroActivity.viewModel
        this
    }


    override fun flowOfNavBar() = navBar.run {
        setBackgroundColor(Color.WHITE)
        addBackBlackIcon(this@EditIntroActivity)
        mid.setMidTitle {
            // NODE_INTRO and the else branch share the intro title; only NODE_NOTE gets its own.
            setTextRes(when (type) {
                USER_INTRO -> R.string.edit_intro
                NODE_NOTE -> R.string.edit_notices
                NODE_INTRO -> R.string.edit_intro
                else -> R.string.edit_intro
            })
            boldText = true
        }
        tvConfirm = right.addTextView {
            setTextSize(DimensFactory.get().dp(15))
            setTextColor(R.color.selector_edit_nickname_text)
            setTextRes(R.string.finish)
            when (type) {
                NODE_INTRO -> {
                    setOnClick {
                        // A node intro is trimmed, so whitespace-only input is rejected with a
                        // toast instead of being sent.
                        val inputString = viewModel.introInput.value.orEmpty().trim()
                        if (inputString.isNotEmpty()) {
                            viewModel.updateNode(
                                synopsis = inputString
                            ).withLoading(this@EditIntroActivity)
                        } else {
                            toast(getString(R.string.node_apply_input_node_introduction_tips))
                        }
                    }
                }
                NODE_NOTE -> {
                    setOnClick {
                        // Unlike the intro, the notice is sent untrimmed with no emptiness check
                        // of its own.
                        val inputString = viewModel.introInput.value.orEmpty()
                        viewModel.updateNode(
                            notice = inputString
                        ).withLoading(this@EditIntroActivity)
                    }
                }
                USER_INTRO -> {
                    setTextRes(R.string.confirm)
                    setTextColor(R.color.white)
                    setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
                    // saveIntro can return null, in which case nothing is shown or sent.
                    setOnClick { viewModel.saveIntro()?.withLoading(this@EditIntroActivity)?.withToast() }
                }
            }
        }
        // This must run after addTextView, since it changes the confirm view's layoutParams: for
        // the user intro it sets a 28dp button height and a 20dp right margin.
        if (type == USER_INTRO) {
            tvConfirm.layoutParams.height = DimensFactory.get().dp(28)
            right.setMargins(0, 0, DimensFactory.get().dp(20), 0)
        }
        // The button stays off until afterTextChanged sees non-empty text.
        tvConfirm.isEnabled = false

        setDividerEnable(true)
    }


    override fun flowOfSetup() {
        val maxLength = when (type) {
            NODE_INTRO -> NODE_INTRO_MAX_LENGTH
            USER_INTRO -> USER_INTRO_MAX_LENGTH
            NODE_NOTE -> NODE_NOTE_MAX_LENGTH
            else -> USER_INTRO_MAX_LENGTH
        }
        viewModel.introLabel.set(String.format(getString(R.string.node_edit_hint), maxLength))
        etIntro.filters = TextUtil.getInputFilters(maxLength)
        // This is registered before the seeding set below, so that set triggers the one-time
        // cursor move to the end.
        viewModel.introInput.observe(this) {
            if (isInitSelection) {
                isInitSelection = false
                etIntro.setSelection(etIntro.length())
            }
        }
        viewModel.introInput.set(intro)
        /*更新成功,关闭页面*/
        netObserver()
    }

    private fun netObserver() {
        // This path returns the view model's buildIntroResult intent.
        viewModel.resultMessage.observe(this) {
            setResult(Activity.RESULT_OK, this.viewModel.buildIntroResult())
            finish()
        }
        // The success toast shows only for node types. The caller receives the current, untrimmed
        // input under the "modify" extra.
        viewModel.status.subscribe(this) {
            when (type) {
                NODE_INTRO -> {
                    toastWithStatus(R.string.node_setting_update_intro_success)
                }

                NODE_NOTE -> {
                    toastWithStatus(R.string.node_setting_update_note_success)
                }
            }
            val content = this.viewModel.introInput.value.orEmpty()
            val data = Intent().apply { putExtra("modify", content) }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
