/*
 * Gives a CaptchaView a formatter that turns resend seconds into text.
 */
package lxtx.cl.util

import vector.view.CaptchaView

fun CaptchaView.setResend() {
    secondText = ResendTextFormatter
}
