/*
 * Runs a splash-ad countdown: countDown posts the skip label at once, then ticks once per second
 * on a new thread for COUNT_DOWN_TIME ticks.
 */
package lxtx.cl.viewmodel

import eth.bind.applyScheduler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveString
import lxtx.cl.app.R
import vector.util.getString
import java.util.concurrent.TimeUnit

class SplashAdViewModel : BaseViewModel() {

    val timerEnd = LiveBool()
    var currentTime = COUNT_DOWN_TIME
    val jumpAdLive: LiveString = LiveString()

    fun countDown() {
        jumpAdLive.post(getString(R.string.splash_jump_ad).format(currentTime))
        val coroutine = Observable.interval(1, TimeUnit.SECONDS).take(COUNT_DOWN_TIME)
            .applyScheduler(Schedulers.newThread())
            .subscribe { tick ->
                currentTime--
                if (currentTime < 1) {
                    timerEnd.post(true)
                }
                jumpAdLive.post(getString(R.string.splash_jump_ad).format(currentTime))
            }
        coroutine.withScope()
    }

    companion object {
        const val COUNT_DOWN_TIME = 3L
    }
}
