package vector.binding.adapter

import vector.view.CaptchaView

/**
 * Binding adapters of countdown (verification code) buttons.
 */
object CaptchaBindingAdapter {

    /** The text once the countdown is over. */
    @JvmStatic
    fun setResendText(view: CaptchaView, text: String?) {
        text?.let { view.setResendText(it) }
    }

    /** The label while counting down: a format of the seconds left ("%1$ss" shows "119s"). */
    @JvmStatic
    fun setCountdownText(view: CaptchaView, text: String?) {
        text?.let { format -> view.secondText = { String.format(format, it) } }
    }

    /** True starts the countdown. */
    @JvmStatic
    fun setCountdownStart(view: CaptchaView, start: Boolean) {
        if (start) view.start()
    }

    /** The seconds counted down. */
    @JvmStatic
    fun setMaxCount(view: CaptchaView, count: Int) {
        view.setMaxCount(count)
    }
}
