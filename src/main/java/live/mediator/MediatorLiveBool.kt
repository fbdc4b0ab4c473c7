package live.mediator

import androidx.lifecycle.LiveData
import live.LiveBool

/**
 * True while every source is true: a form's button that is enabled once all of its fields are
 * filled in. The value follows the sources from the moment they are added.
 */
class MediatorLiveBool : LiveBool {
    constructor() : super()
    constructor(default: Boolean?) : super(default)

    /**
     * Grows across calls, and each added source stays observed forever.
     */
    private val sources = mutableListOf<LiveData<Boolean>>()

    fun addSources(vararg sources: LiveData<Boolean>) {
        this.sources += sources
        // A source that already holds a value triggers update at once, because LiveData delivers
        // its current value to a new observer.
        sources.forEach { source -> source.observeForever { update() } }
    }

    /**
     * Example: sources true and null give false, and all true gives true.
     */
    private fun update() = set(sources.all { it.value == true })
}
