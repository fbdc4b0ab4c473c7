/*
 * A TextView that counts down once per second, disabling itself while it runs, then re-enables and
 * shows the resend text. start builds an RxJava interval whose subscriber is kept so it can be
 * disposed on restart or when the view leaves the window. maxCount is read only by start, while
 * the suffix and resend text are read on each tick and at completion.
 */
package vector.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

class CaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_SECOND_TEXT = "秒"
        private const val DEFAULT_RESEND_TEXT = "重新获取"
        private const val DEFAULT_MAX_COUNT = 120
    }

    private var disposable: DisposableSubscriber<Long>? = null

    private var resendText = DEFAULT_RESEND_TEXT
    private var second = DEFAULT_SECOND_TEXT
    private var maxCount = DEFAULT_MAX_COUNT

    /**
     * Appends the current suffix to the number, e.g. 5 becomes "5" plus the suffix; it reads
     * second on every tick, so setSymbol shows at once.
     */
    var secondText: (second: Long?) -> String = { "$it$second" }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dispose()
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setResendText(text: String) {
        resendText = text
    }

    fun setSymbol(@StringRes id: Int) {
        second = context.getString(id)
    }

    fun setResendText(@StringRes resId: Int) {
        this.resendText = context.getString(resId)
    }

    private fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    private fun createSub(): DisposableSubscriber<Long> {
        val subscriber = object : DisposableSubscriber<Long>() {
            override fun onNext(l: Long?) {
                text = secondText(l)
            }

            override fun onError(e: Throwable?) {
            }

            override fun onComplete() {
                isEnabled = true
                text = resendText
            }
        }
        // Kept so dispose can cancel this countdown later.
        return subscriber.also { disposable = it }
    }


    fun start() {
        // Cancels a running countdown so two subscribers never write the text at once.
        dispose()
        // The interval emits 0, 1, 2 and so on, and take plus map turn these into maxCount down to
        // 0. With 120, the first tick after one second shows 120, and the last, after 121 seconds,
        // shows 0 before onComplete runs.
        Flowable.interval(1, TimeUnit.SECONDS)
                .take((maxCount + 1).toLong())
            .map { aLong -> maxCount - aLong }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription ->
                isEnabled = false
            }.subscribe(createSub())
    }
}
