/*
 * View model for an activities screen that holds display strings and colors, routes click bindings
 * to the login or register screens by checking for a stored user token, and runs a countdown.
 * countDown ticks every second on the main thread, decrementing the remaining seconds and writing
 * them as two-digit hours, minutes and seconds. After 60 ticks it starts refreshData, which sets
 * refreshData to true once per minute. closeDisposable stops both timers, and the countdown calls
 * it itself when it reaches zero.
 */
package lxtx.cl.viewmodel.integration

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveInt
import live.LiveString
import live.LiveList as ObservableList
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.login.RegisterActivity
import lxtx.cl.repo.integration.ActivitiesRepo
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.login.RegisterActivityCreator
import lxtx.cl.model.integration.CLCActivities
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.ToastUtils
import vector.util.ResourceHelper

class ActivitiesViewModel : BaseViewModel() {

    companion object {

        /**
         * Companion lists are static, so every instance shares them and they outlive any single
         * view model.
         */
        var registerUserData = ObservableList<CLCActivities.RegisterUser>()

        var clcData = ObservableList<CLCActivities.CLC>()
    }

    /**
     * 倒计时的订阅
     */
    var countDownDisposable: Disposable? = null

    /**
     * 定时刷新的订阅(每分钟)
     */
    var refreshDisposable: Disposable? = null

    val repo = ActivitiesRepo()

    /**
     * Loading is triggered through getActivities, which calls the repo's loadActivities.
     */
    val data = repo.activities

    /**
     * 最终会送出的CLC
     */
    val finalReward = LiveString()

    /**
     * 邀请注册CLC
     */
    val inviteRegisterLink = LiveString()

    /**
     * 邀请分红CLC
     */
    val inviteDividends = LiveString()

    /**
     * 总分红CLC
     */
    val totalDividends = LiveString()

    /**
     * 被邀请人数
     */
    val registerNum = LiveString()

    /**
     * 自己的分红CLC
     */
    val mySelfDividendsNum = LiveString()

    /**
     * 持币分红CLC
     */
    val mySelfHoldNum = LiveString()

    /**
     * 当前活动规则
     */
    val rule = LiveString()


    /**
     * 状态文字颜色
     */
    val stateTextColor = LiveInt()


    /**
     * 左侧标签文字是否加粗
     */
    val leftTabTextBold = LiveBool()


    /**
     * 定时刷新标记（每分钟置为true）
     */
    val refreshData = LiveBool()


    /**
     * 倒计时(hours)
     */
    val hours = LiveString("--")

    /**
     * 倒计时(minutes)
     */
    val minutes = LiveString("--")

    /**
     * 倒计时(seconds)
     */
    val seconds = LiveString("--")

    /**
     * 右侧标签文字是否加粗
     */
    val rightTabTextBold = LiveBool()


    /**
     * Only a user with no stored token is sent to login; for a logged-in user the click does
     * nothing.
     */
    fun loginCheck(): OnClickBinding = BindingFactory.create {
        if (!isLogin()) {
            gotoLogin()
        }
    }

    fun gotoLogin() {
        LoginActivityCreator.create().start(AppState.appContext)
    }

    /**
     * Opens registration in REGISTER mode when logged out; otherwise shows a toast saying the user
     * is already logged in.
     */
    fun gotoRegister(): OnClickBinding = BindingFactory.create {
        if (!isLogin()) {
            RegisterActivityCreator.create(RegisterActivity.REGISTER).start(AppState.appContext)
        } else {
            ToastUtils.show(R.string.activity_has_login_tips)
        }
    }

    /**
     * Login state is just a non-empty stored token; nothing here checks that the token is still
     * valid.
     */
    fun isLogin(): Boolean = UserPrefs.getUserToken().isNotEmpty()

    fun getActivities() = repo.loadActivities()

    /**
     * Uses color_c01f0a when logged in and color_ff721e when logged out.
     */
    fun getTextColor() = if (isLogin()) {
        ResourceHelper.getColor(R.color.color_c01f0a)
    } else {
        ResourceHelper.getColor(R.color.color_ff721e)
    }

    /**
     * Disposes both timers but keeps the references, so refreshDisposable stays non-null
     * afterwards.
     */
    fun closeDisposable() {
        countDownDisposable?.dispose()
        refreshDisposable?.dispose()
    }

    /**
     * 倒计时
     */
    fun countDown(time: Long) {
        // Each tick decrements before formatting, so the first display, one second in, shows time
        // minus one.
        var remaining = time
        // Disposes any previous countdown so that two timers never decrement the display at once.
        countDownDisposable?.dispose()
        Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        // onSubscribe runs before the first tick, so the stored disposable is
                        // ready when closeDisposable is called.
                        countDownDisposable = d
                    }

                    override fun onNext(progressTime: Long) {
                        if (remaining > 0) {
                            remaining--
                            parseHMS(remaining)
                            // Starts the minute refresh once, after 60 ticks. For example,
                            // time=300 reaches remaining=240 and calls refreshData(4). The null
                            // check blocks repeats because the new subscription sets
                            // refreshDisposable right away.
                            if (refreshDisposable == null && time - remaining >= 60) {
                                refreshData(remaining / 60)
                            }
                        } else {
                            // When remaining is already 0 (after 00:00:00 was shown, or if time
                            // was 0 or negative), the next tick stops both timers.
                            closeDisposable()
                        }
                    }
                })
    }

    /**
     * 每分钟将刷新标记置为true，共count次
     */
    fun refreshData(count: Long) {
        // Emits count values, the first immediately and then one a minute; with count 0 it
        // completes without emitting.
        Observable
                .intervalRange(1, count, 0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        refreshDisposable = d
                    }

                    override fun onNext(progressTime: Long) {
                        // The flag is only ever set to true here, never reset.
                        refreshData.value = true
                    }
                })
    }

    /**
     * 更新时间
     */
    fun parseHMS(endTime: Long) {
        // For 3725 seconds, h=1, tempTime=125, m=2 and s=5, giving "01", "02" and "05"; hours of
        // 100 or more show three digits.
        val h = endTime / 3600
        val tempTime = endTime - 3600 * h
        val m = tempTime / 60
        val s = tempTime - 60 * m
        if (h < 10) {
            hours.value = "0${h}"
        } else {
            hours.value = h.toString()
        }
        if (m < 10) {
            minutes.value = "0${m}"
        } else {
            minutes.value = m.toString()
        }
        if (s < 10) {
            seconds.value = "0${s}"
        } else {
            seconds.value = s.toString()
        }
    }

    /**
     * Inserts num into the clc_num resource format string.
     */
    fun formatWithCLC(num: String) = String.format(ResourceHelper.getString(R.string.clc_num), num)

}
