/*
 * Collects the current, new and repeated passwords through three text watchers, and keeps a filled
 * flag per field for the confirm button's enabled state. Each eye icon flips its own shown/hidden
 * flag. changePass checks the new password locally and asks PasswordRepository only when the
 * checks pass; the screen reads the answer through changePassNLive.
 */
package lxtx.cl.design.viewModel.setting

import android.text.InputType
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import live.LiveInt
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.model.Code
import lxtx.cl.square.account.PasswordRepository
import vector.callback.BindingFactory
import vector.callback.TextChangeBlock
import vector.ext.toast
import vector.text.PasswordTransformationMode

/**
 * 修改密码: the current password and the new one twice; each field's eye icon shows or hides it.
 */
class ChangePwdViewModel : BaseViewModel() {

    private val repo = PasswordRepository()

    val changePassNLive = repo.passwordResult

    /**
     * All three texts are stored untrimmed, so spaces count toward the length and toward the
     * match.
     */
    private var oldPwd = ""
    private var newPwd = ""
    private var againPwd = ""

    /** Whether each field shows its text; the screen turns them into the transformations below. */
    val pwdLock = LiveBool(false)
    val newPwdLock = LiveBool(false)
    val confirmPwdLock = LiveBool(false)

    val oriPwdTransformationMethodType = Live<PasswordTransformationMode>(PasswordTransformationMode.PASSWORD)
    val newPwdTransformationMethodType = Live<PasswordTransformationMode>(PasswordTransformationMode.PASSWORD)
    val againPwdTransformationMethodType = Live<PasswordTransformationMode>(PasswordTransformationMode.PASSWORD)

    /**
     * Every field starts as a masked text input, and nothing in this class changes these values.
     */
    val oldPwdInputType = LiveInt(PASSWORD_INPUT)
    val newPwdInputType = LiveInt(PASSWORD_INPUT)
    val againPwdInputType = LiveInt(PASSWORD_INPUT)

    private val oldFilled = LiveBool(false)
    private val newFilled = LiveBool(false)
    private val againFilled = LiveBool(false)
    val confirmEnabled = MediatorLiveBool().apply { addSources(oldFilled, newFilled, againFilled) }

    /**
     * A null flag counts as false, so the first tap sets it to true.
     */
    val oldPwdIconClick = BindingFactory.onClick { pwdLock.set(pwdLock.get() != true) }
    val newPwdIconClick = BindingFactory.onClick { newPwdLock.set(newPwdLock.get() != true) }
    val againPwdIconClick = BindingFactory.onClick { confirmPwdLock.set(confirmPwdLock.get() != true) }

    val oldPwdTextChange = TextChangeBlock { s, _, _, _ ->
        oldPwd = s.toString()
        oldFilled.set(oldPwd.isNotEmpty())
    }
    val newPwdTextChange = TextChangeBlock { s, _, _, _ ->
        newPwd = s.toString()
        newFilled.set(newPwd.isNotEmpty())
    }
    val againPwdTextChange = TextChangeBlock { s, _, _, _ ->
        againPwd = s.toString()
        againFilled.set(againPwd.isNotEmpty())
    }

    /** The change-password layout binds no cursor position: the fields keep theirs. */
    fun setOriPwdSelection() {}

    fun setNewPwdSelection() {}

    fun setAgainPwdSelection() {}

    /** Null, with a toast, while the new password is not 6 to 20 characters or the two differ. */
    fun changePass(): Binder<Code>? {
        // Length is checked first. For example, "abc" typed twice gets the rule toast, not the
        // mismatch one. The old password is not checked here.
        if (newPwd.length !in 6..20) {
            toast(R.string.register_password_rule)
            return null
        }
        if (newPwd != againPwd) {
            toast(R.string.setting_pwd_not_same)
            return null
        }
        // All three texts go to the repository, the repeated one included.
        return repo.changePassword(oldPwd, newPwd, againPwd)
    }

    companion object {
        /**
         * This combines the text input class with the password variation, which gives a masked
         * single-line text field.
         */
        private const val PASSWORD_INPUT = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
