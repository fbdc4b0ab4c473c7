/*
 * Tracks binders registered via withScope; clearBinderScope cancels each one and empties the list,
 * so later registrations start fresh.
 */
package app.bindings

class BinderScopeImpl : BinderScope {
    private val binders: MutableList<Binder<*>> by lazy { mutableListOf<Binder<*>>() }

    override fun <T> Binder<T>.withScope(): Binder<T> {
        binders.add(this)
        return this
    }

    override fun clearBinderScope() {
        binders.forEach { it.cancel() }
        binders.clear()
    }
}
