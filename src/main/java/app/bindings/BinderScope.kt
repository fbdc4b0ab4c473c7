/*
 * Contract for registering binders with a scope and cancelling them together.
 */
package app.bindings

interface BinderScope {
    fun <T> Binder<T>.withScope(): Binder<T>

    fun clearBinderScope()
}
