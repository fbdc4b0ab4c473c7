package vector.mvvm.ui.scroll

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty scroll callbacks for both RecyclerView and AbsListView; subclasses override what they need.
 */
abstract class ScrollListener: RecyclerView.OnScrollListener(), AbsListView.OnScrollListener {

    /**
     * All four callbacks are empty, so subclasses override only the ones they need.
     */
    override fun onScroll(view: AbsListView, firstItem: Int, visibleCount: Int, totalItem: Int) {}
    override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {}
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
    override fun onScrollStateChanged(view: AbsListView, state: Int) {}
}
