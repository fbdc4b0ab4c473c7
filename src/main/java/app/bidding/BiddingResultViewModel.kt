/*
 * Runs a three-second return countdown for the bidding result screen. It writes a formatted,
 * colored countdown text into resultModel.countdownText once at the start and again after each
 * one-second tick, then sets goBack to true when the count reaches zero.
 */
package app.bidding

import eth.bind.applyScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.model.bidding.BiddingResult
import app.util.SpannableStringUtil
import vector.util.ResourceHelper
import java.util.concurrent.TimeUnit

class BiddingResultViewModel : BaseViewModel() {

    /**
     * Seconds left to show; it starts at 3 and is never reset here.
     */
    private var currentTime = 3L

    var resultModel = BiddingResult()

    var goBack = LiveBool()

    private var tip = ""

    fun countDown() {

        setSpan()

        Observable.interval(1, TimeUnit.SECONDS)
            .take(3)
            .applyScheduler(Schedulers.newThread())
            .subscribe {
                currentTime--
                setSpan()
                if (currentTime < 1L) {
                    goBack.value = true
                }
            }.withScope()
    }

    fun setSpan() {
        tip = String.format(ResourceHelper.getString(R.string.bidding_back_countdown), currentTime)
        resultModel.countdownText.value =
            SpannableStringUtil.getSpannableString(tip, ResourceHelper.getColor(R.color.color_3b55e7), end = 2)
    }
}
