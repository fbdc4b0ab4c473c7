/*
 * Adds nothing to the library BaseViewModel. The app's view models extend this class.
 */
package app.ui.viewmodel

open class BaseViewModel : vector.mvvm.viewmodel.BaseViewModel() {
}
