/*
 * Names the three states a list's load-more footer can show: loading, error or hidden.
 */
package vector.view.scrollable

/**
 * Recyclerview 加载更多状态
 */
enum class LoadState {
    LOADING,
    ERROR,
    GONE
}
