package vector.view.scrollable

import android.view.View
import vector.design.ui.delegate.LoadMore
import vector.mvvm.ui.scroll.ScrollHost

/**
 * 代替RecyclerView
 */
interface Scrollable<S : View> : ScrollHost {

    /**
     * 将最终包裹在NestScrollingChild2中的最后一个对象写在这里
     * @return S
     */
    val scrollable: S

    /**
     * 假设在RecyclerView或NestedScrollView都支持的情况下
     * @return Int
     */
    val size: Int

    /**
     * Shows the paging state at the end of the list; END and ERROR stop asking for pages.
     */
    fun setLoadMoreState(state: LoadMore.State)

    /** A page came in: the next one may be asked for. */
    fun stopLoadMore()

    /** Paging starts over: the next page may be asked for again. */
    fun resetLoadMore()
}
