/*
 * Drives the screen shown after a transfer. initLive picks a success, pending or failure image
 * from the result code and shows the description. countDown shows a five-second countdown and then
 * sets goBack. currentTime is shared between the ticks and setSpan, so the text follows the
 * seconds left.
 */
package lxtx.cl.viewmodel.conch

import android.text.SpannableString
import app.config.RxBus
import eth.bind.applyScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import app.util.SpannableStringUtil
import vector.util.ResourceHelper
import java.util.concurrent.TimeUnit

class TransferResultViewModel : BaseViewModel() {

	private var currentTime = 5L
	private var tip = ""

	var goBack = LiveBool()
	val countDownText = Live<SpannableString>()
	val transferSrc = LiveInt()
	val transferTip = LiveString()

	fun countDown() {
		setSpan()
		// Five ticks one second apart take currentTime from 5 to 0; the fifth makes it 0, below 1,
		// so goBack turns true.
		Observable.interval(1, TimeUnit.SECONDS).take(5).applyScheduler(Schedulers.newThread()).subscribe {
			currentTime--
			setSpan()
			if (currentTime < 1) goBack.value = true
		}.withScope()
	}

	fun setSpan() {
		tip = String.format(ResourceHelper.getString(R.string.bidding_back_countdown), currentTime)
		countDownText.value = SpannableStringUtil.getSpannableString(
			tip,
			ResourceHelper.getColor(R.color.color_3b55e7),
			end = 2
		)
	}

	fun initLive(code: String, description: String) {
		// Any code other than 700000 or 700014 gets the failure image; only the pending code
		// 700014 also sends 105 on RxBus.
		when (code) {
			"700000" -> transferSrc.value = R.drawable.conch_ic_transfer_success_bg
			"700014" -> {
				transferSrc.value = R.drawable.conch_ic_transfer_pending_bg
				RxBus.instance.send(105)
			}
			else -> transferSrc.value = R.drawable.conch_ic_transfer_fail_bg
		}
		transferTip.value = description
	}
}
