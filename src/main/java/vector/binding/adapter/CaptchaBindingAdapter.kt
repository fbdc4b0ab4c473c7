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

    /** The unit after the seconds while counting down ("秒" by default). */
    @JvmStatic
    fun setCountdownText(view: CaptchaView, text: String?) {
        text?.let { unit -> view.secondText = { "$it$unit" } }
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
