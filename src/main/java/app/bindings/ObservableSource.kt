/*
 * Declares a source that supplies a Call producing values of T.
 */
package app.bindings

interface ObservableSource<T> {

    fun source(): Call<T>
}
