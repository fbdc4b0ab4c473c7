/*
 * Runs daily sign-in and push-ID binding through MyRepo, whose results are re-exposed as signNLive
 * and bindJGNLive.
 */
package lxtx.cl.viewmodel

import java.util.concurrent.TimeUnit
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.repo.MyRepo
import lxtx.cl.model.Time
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs

/**
 * 签到的ViewModel.
 */
class MyViewModel : BaseViewModel() {

    private val repo = MyRepo()
    /** 签到成功后的回调.  */
    val signNLive = repo.signInLive
    /** JG绑定成功后的回调.  */
    val bindJGNLive = repo.bindJGLive

    fun bindJG() {
        // 绑定JG
        val jgId = AppPrefs.getJpushRegisterId()
        if (jgId.isNotEmpty() && UserPrefs.getUserToken().isNotEmpty()) {
            repo.bindJG(jgId)
        }
    }

    fun sign() {
        // 签到
        val nowTime = Time.getServiceTime()
        val userSign = UserPrefs.getUserSign()

        // Integer division turns both times into whole-day counts: 3 days 1 hour gives 3, 2 days
        // 23 hours gives 2, so sign() runs though under a day passed.
        val now = nowTime / dayTime
        val lastSign = userSign / dayTime

        if (now - lastSign >= 1) {
            repo.sign()
        }
    }

    private val dayTime by lazy { TimeUnit.DAYS.toMillis(1) }
}
