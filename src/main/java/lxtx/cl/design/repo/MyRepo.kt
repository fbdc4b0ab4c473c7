/*
 * Sends the daily sign-in and binds the push registration id, each posting its answer to its own
 * live value.
 */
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
    /**
     * Receives the answer of signIn, which is sent with the id that getSignIn returned.
     */
    val signInLive = NLive<Code>()

    val bindJGLive = NLive<Code>()

    /** Today's sign-in, as the My tab's sign-in sends it; a done one is remembered, so the day's next opening sends none. */
    fun sign(): RxBinder<Code> = net.create(AttentionApi::class).let { api ->
        api.getSignIn().flatMap { api.signIn(it.id) }
            .doOnNext { UserPrefs.setUserSign(Time.getServiceTime()) }
            .bind(signInLive)
    }

    /**
     * The answer of the binding lands in bindJGLive.
     */
    fun bindJG(registrationId: String): RxBinder<Code> =
        net.create(AttentionApi::class).bindJPush(registrationId).bind(bindJGLive)
}
