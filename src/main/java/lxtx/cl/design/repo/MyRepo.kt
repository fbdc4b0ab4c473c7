package lxtx.cl.design.repo

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.Code
import lxtx.cl.model.Time
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs

/**
 * The day's sign-in and the push id's binding, made when the main screen opens.
 */
class MyRepo {
    val signInLive = NLive<Code>()

    val bindJGLive = NLive<Code>()

    /** A done sign-in is remembered, so the day's next opening sends none. */
    fun sign(): RxBinder<Code> = net.create(AttentionApi::class).sign()
        .doOnNext { UserPrefs.setUserSign(Time.getServiceTime()) }
        .bind(signInLive)

    fun bindJG(registrationId: String): RxBinder<Code> =
        net.create(AttentionApi::class).bindJPush(registrationId).bind(bindJGLive)
}
