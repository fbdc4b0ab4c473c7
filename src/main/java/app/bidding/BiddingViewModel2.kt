/*
 * Drives a bidding screen: it turns loaded bid details into observable flags, background alphas,
 * styled highest-bid lines and a zero-padded hours, minutes and seconds countdown.
 * onBiddingDetailResult is the entry point after a detail load: it fixes an absolute end time,
 * sets round state, fills the highest-bid fields and starts the countdown, which rereads that end
 * time on every tick. The chosen article comes from initOthersView or onActivityResult and the bid
 * text from editBidding. checkSubmitData validates both, and commitBidding sends them with the
 * current round.
 */
package app.bidding

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import app.bindings.Binder
import app.bindings.RxBinder
import eth.bind.bind
import io.reactivex.Observable
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import live.LiveFloat
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.repo.bidding.BiddingRepo
import lxtx.cl.design.ui.activity.bidding.BiddingActivity
import lxtx.cl.design.ui.activity.bidding.CountDownFinish
import lxtx.cl.model.bidding.BiddingArticle
import lxtx.cl.model.bidding.BiddingDetail
import lxtx.cl.model.bidding.LongArticle
import vector.callback.BindingFactory
import vector.ext.ToastUtils
import vector.util.ResourceHelper
import java.util.concurrent.TimeUnit

class BiddingViewModel2 : BaseViewModel() { //竞价广告logic

    companion object {
        const val TIME_PLACEHOLDER = "00"
    }

    /**
     * Absolute end time in epoch milliseconds. It stays 0 until onBiddingDetailResult sets it, so
     * a countdown started earlier finishes on its first update.
     */
    private var finishTimeStamp = 0L
    /**
     * Extra seconds added to the server's remaining time, so an endTime of 90 counts down from 91
     * seconds.
     */
    private var delay: Int = 1
    /**
     * Set true by updateCountDown when time runs out. The interval's takeWhile checks it on each
     * tick, so setting it from outside also ends the ticking.
     */
    var stopCountDown = false

    private val biddingRepo = BiddingRepo()

    val endBgAlphaLive = LiveFloat(1f) //竞拍结束的背景透明度
    val startBgAlphaLive = LiveFloat(0f) //竞拍开启的背景透明度
    val biddingDetail = biddingRepo.biddingDetailLive// live data -- 竞拍详情信息
    val commitBidding = biddingRepo.biddingArticleLive //提交竞拍
    val biddingStatus = LiveBool(true) //当前轮次
    val myBiddingStatus = LiveBool(true) //展示my bidding 标签
    val timeBgAnimStatus = LiveBool() //时间背景动画状态
    val maxPriceLive = LiveBool(true) //展示最高价
    val maxPriceTitle = Live<SpannableString>() //最高价 标题
    val maxPriceValue = Live<SpannableString>() //最高价 价格
    val maxPriceTime = Live<SpannableString>() //最高价 时间
    val lastRoundClc = LiveString() //上一轮价格
    val longArticleTipLive = LiveString(ResourceHelper.getString(R.string.bidding_ad_choose_long_article)) //提示语
    var clcTipsVisibleLive = LiveBool(true) //提示语
    val canChooseArticle = LiveBool(true) //选择article 提示语
    val articleTipVisibleLive = LiveBool(true) //选择文章提示语可点击
    /**
     * Keeps commitClc equal to the raw field text on every edit. It is not parsed, so
     * checkSubmitData only tests it for emptiness.
     */
    val editBidding = BindingFactory.Text.afterTextChanged { commitClc = it.toString() }
    private var commitClc = ""

    var hourLive = LiveString(TIME_PLACEHOLDER)
    var miniLive = LiveString(TIME_PLACEHOLDER)
    var secLive = LiveString(TIME_PLACEHOLDER)

    //已选择的文章
    var chooseArticle: LongArticle? = null
        set(value) {
            // Every assignment, including the one in onActivityResult, also copies the title into
            // the tip text. A null article sets a null tip.
            field = value
            longArticleTipLive.set(value?.title)
        }

    //提交竞拍返回的文章
    var biddingArticle: BiddingArticle? = null

    private fun updateMaxPriceTitle(article: BiddingArticle) {
        val settingPostTitle =
            "${ResourceHelper.getString(R.string.square_longtext)}:  ${article.postTitle}"
        maxPriceTitle.set(createColoredSpan(Color.BLACK, true, settingPostTitle))
    }

    private fun updateMaxPriceValue(article: BiddingArticle) {
        val settingFinalPrice =
            "${ResourceHelper.getString(R.string.bidding)}:  ${article.finalPrice} ${
                ResourceHelper.getString(R.string.clc)
            }"
        maxPriceValue.set(
            createColoredSpan(
                ResourceHelper.getColor(R.color.color_3b55e7), true,
                settingFinalPrice
            )
        )
    }

    private fun updateMaxPriceTime(article: BiddingArticle) {
        val settingCreatedDesc =
            "${ResourceHelper.getString(R.string.time)}:  ${article.createdDesc}"
        maxPriceTime.set(createColoredSpan(ResourceHelper.getColor(R.color.color_444), false, settingCreatedDesc))
    }

    private fun clearMaxPrice() {
        maxPriceTitle.set(SpannableString(""))
        maxPriceValue.set(SpannableString(""))
        maxPriceTime.set(SpannableString(""))
    }

    fun biddingDetail(): RxBinder<BiddingDetail> = biddingRepo.loadBiddingDetail()

    fun onBiddingDetailResult(bidding: BiddingDetail, finish: CountDownFinish) {
        clearMaxPrice()
        // endTime is seconds left. For example, endTime 120 with delay 1 gives now plus 121000 ms.
        finishTimeStamp = System.currentTimeMillis() + (bidding.endTime + delay) * 1000
        //当前轮次时隐藏结束背景,显示开启背景
        if (bidding.status == 1) {
            endBgAlphaLive.set(0f)
            biddingStatus.set(true)
            startBgAlphaLive.set(1f)
        } else {
            biddingStatus.set(false)
            endBgAlphaLive.set(1f)
            startBgAlphaLive.set(0f)
        }
        //上一轮价格
        lastRoundClc.set(String.format(ResourceHelper.getString(R.string.bidding_ad_last_clc), bidding.finalPrice))
        // The last-round tip is hidden only when finalPrice is exactly the string "0".
        clcTipsVisibleLive.set(bidding.finalPrice != "0")

        //最高价
        initMaxData(bidding.maximum)
        // When endTime is 0 or less, no countdown starts and the digits keep their previous
        // values.
        if (bidding.endTime > 0) { //可竞价时间开始倒计时
            startCountDown(finish)
            timeBgAnimStatus.set(biddingStatus.get())
        }
    }

    /**
     * Checks the article first and then the bid text, and shows a toast for the first one that is
     * missing.
     */
    fun checkSubmitData(): Boolean {
        if (chooseArticle == null) {
            ToastUtils.show(ResourceHelper.getString(R.string.bidding_tips_please_choose_article))
            return false
        }
        if (commitClc.isEmpty()) {
            ToastUtils.show(ResourceHelper.getString(R.string.bidding_tips_input_clc))
            return false
        }
        return true
    }

    fun commitBidding(): Binder<BiddingArticle> {
        // With no article, an empty id is sent. With no loaded detail, round "0" is sent.
        val articleId = chooseArticle?.id ?: ""
        val round = biddingDetail.get()?.round ?: "0"
        return biddingRepo.placeBid(articleId, commitClc, round)
    }

    fun initOthersView(article: LongArticle) {
        longArticleTipLive.set(article.title)
        chooseArticle = article
        canChooseArticle.set(false)
    }

    /**
     * One update runs at once so the digits change without waiting a second. If time has already
     * expired, it returns before any interval is created.
     */
    fun startCountDown(contDownFinish: (() -> Unit)? = null) {
        stopCountDown = false
        updateCountDown(contDownFinish)
        if (stopCountDown) return
        Observable
            .interval(1, TimeUnit.SECONDS)
            .takeWhile { stopCountDown.not() }
            .bind()
            .subscribe { updateCountDown(contDownFinish) }
            .withScope()
    }

    private fun updateCountDown(finish: (() -> Unit)? = null) {
        // Integer division drops the partial second. For example, 3725 s gives hour 1, min 3725/60
        // = 62, 62 % 60 = 2 and sec 5, shown as "01", "02" and "05". Hours of 100 or more keep all
        // their digits.
        val lastSeconds = (finishTimeStamp - System.currentTimeMillis()) / 1000
        // On expiry the finish callback runs and the flag stops the interval, so the digits stay
        // at their last values.
        if (lastSeconds <= 0) {
            stopCountDown = true
            finish?.invoke()
            return
        }
        var hour = "${lastSeconds / 3600}"
        var min = "${lastSeconds / 60 % 60}"
        var sec = "${lastSeconds % 60}"
        hour = if (hour.length == 1) "0$hour" else hour
        min = if (min.length == 1) "0$min" else min
        sec = if (sec.length == 1) "0$sec" else sec
        hourLive.set(hour)
        miniLive.set(min)
        secLive.set(sec)
    }

    /**
     * A null article leaves every flag unchanged. An empty createdDesc hides both labels.
     * Otherwise both labels follow the round status, and the spans are refreshed here but cleared
     * only by onBiddingDetailResult.
     */
    fun initMaxData(article: BiddingArticle?) {
        if (article != null) {
            if (article.createdDesc.isNotEmpty()) {
                updateMaxPriceTitle(article)
                updateMaxPriceValue(article)
                updateMaxPriceTime(article)
                myBiddingStatus.set(biddingStatus.get())
                maxPriceLive.set(biddingStatus.get())
            } else {
                myBiddingStatus.set(false)
                maxPriceLive.set(false)
            }
        }
    }

    /**
     * Only OK results for BiddingActivity.REQUEST are handled. The article comes from the
     * "article" serializable extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            BiddingActivity.REQUEST -> {
                chooseArticle = data?.getSerializableExtra("article") as LongArticle
                longArticleTipLive.set(chooseArticle?.title)
            }
        }
    }

    /**
     * Colour, and bold when requested, apply from the fifth character to the end, so the first
     * four characters of the label keep the default style.
     */
    private fun createColoredSpan(@ColorInt color: Int, isBold: Boolean, content: String): SpannableString {
        val ourDaughterPerfume = SpannableString(content)
        ourDaughterPerfume.setSpan(
            ForegroundColorSpan(color),
            4,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isBold) {
            ourDaughterPerfume.setSpan(
                StyleSpan(Typeface.BOLD),
                4,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return ourDaughterPerfume
    }

}
