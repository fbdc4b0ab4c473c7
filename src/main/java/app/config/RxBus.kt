package app.config

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.rxjava.rxlife.f_2
import e.a.s0.d.a_2
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashSet

abstract class RxBus {

    /**
     * Serialized so that send can be called from several threads at once.
     */
    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    abstract class Event(internal val id: Int) {
        var tag: Any? = null
    }

    fun send(event: Event) = subject.onNext(event)

    /**
     * Wraps the id and optional tag in an anonymous Event.
     */
    fun send(id: Int, any: Any? = null) = subject.onNext(object : Event(id) {}.also { it.tag = any })

    fun with(owner: LifecycleOwner): RxSender = RxSender(subject, owner)

    /**
     * Completes the subject; after this no subscriber receives further events.
     */
    fun release() = subject.onComplete()

    class RxSender(private val subject: Subject<Event>, private val owner: LifecycleOwner) {

        private var event: Lifecycle.Event? = null
        // Ids chosen with take; while this set is empty every event is filtered out.
        private var flag = HashSet<Int>()

        // Stores the lifecycle event to bind to; when none is set the other f_2.a overload is
        // used.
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
            // Passes only events whose id was chosen with take.
            val observer = subject
                .c { return@c flag.contains(it.id)}
                .a(a_2.a())
            (event?.let { f_2.a(observer, owner, it) }
                ?: f_2.a(observer, owner))
                .subscribe(block)
        }

    }

}
