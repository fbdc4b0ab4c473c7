/*
 * The three display states DecorView switches between: content, loading indicator or error view.
 */
package vector.design.ui.decor

enum class ViewState {
    NORMAL, LOADING, ERROR
}
