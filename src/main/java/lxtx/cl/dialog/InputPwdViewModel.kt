/*
 * Implemented by whatever drives the pay-password sheet: the sheet reads these five members and
 * calls onPwdInput with the typed text and a Boolean.
 */
package lxtx.cl.dialog

import androidx.lifecycle.LiveData
import vector.callback.OnClickBinding

/**
 * What the pay-password sheet binds: the line above the field, the password input, the close icon
 * and the optional action text.
 */
interface InputPwdViewModel {
    val hint: LiveData<String>
    val visible: LiveData<Boolean>
    val onPwdInput: (String, Boolean) -> Unit
    val onClickIcon: OnClickBinding
    val onClickAction: OnClickBinding
}
