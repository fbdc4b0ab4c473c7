/*
 * Provides an app-wide event bus over a serialized publish subject. Senders push Event objects
 * carrying an integer id and an optional tag. Each listener is assembled through with(owner), take
 * and bindUtil, and then subscribe attaches a main-thread, id-filtered observer tied to the
 * owner's lifecycle. Listeners see only events sent after they subscribe.
 */
package app.config

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashSet

abstract class RxBus {

    /**
     * Serialized so that send may be called from several threads at once; after release completes
     * it, later sends are dropped for every listener.
     */
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    abstract class Event(internal val id: Int) {
        var tag: Any? = null
    }

    fun send(event: Event) = subject.onNext(event)

    fun send(id: Int, any: Any? = null) = subject.onNext(object : Event(id) {}.also { it.tag = any })

    fun with(owner: LifecycleOwner): RxSender = RxSender(subject, owner)

    fun release() = subject.onComplete()

    companion object {
        /** The app's one bus, which every screen sends to and listens on. */
        @JvmStatic
        val instance: RxBus by lazy { object : RxBus() {} }
    }

    class RxSender(private val subject: Subject<Event>, private val owner: LifecycleOwner) {

        private var event: Lifecycle.Event? = null
        /**
         * Ids accepted by subscribe; with no take call the set stays empty and no event passes the
         * filter.
         */
        private var flag = HashSet<Int>()

        // Stores the lifecycle event to bind to; when none is set the subscription ends with the
        // owner's destruction.
        fun bindUtil(event: Lifecycle.Event): RxSender {
            this.event = event
            return this
        }

        /** 指定事件id */
        fun take(vararg id: Int): RxSender {
            id.forEach { flag.add(it) }
            return this
        }

        @SuppressLint("CheckResult")
        fun subscribe(block: (Event)->Unit) {
            val observer = subject
                .filter { return@filter flag.contains(it.id)}
                .observeOn(AndroidSchedulers.mainThread())
            (event?.let { observer.life(owner, it) }
                ?: observer.life(owner))
                .subscribe(block)
        }

    }

}
