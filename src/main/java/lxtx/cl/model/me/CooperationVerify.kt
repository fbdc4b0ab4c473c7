package lxtx.cl.model.me

import androidx.annotation.StringRes

/**
 * A field of the cooperation form with the length it must have and the message shown otherwise.
 */
class CooperationVerify(var content: String, var minLen: Int, var maxLen: Int, @StringRes var errorMessage: Int)
