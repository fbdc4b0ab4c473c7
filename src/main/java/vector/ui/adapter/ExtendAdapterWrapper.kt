/*
 * Wraps a MultiAdapterEx and adds header views before its items and footer views after them, all
 * in one position range: headers first, then wrapped items, then footers. Positions are turned
 * into wrapped positions by subtracting the header count, and the wrapped adapter's change events
 * are passed on with the header count added. Headers and footers are held through weak references
 * in two sparse arrays keyed by view type, so getItemViewType and onCreateViewHolder send each
 * extra row to its stored view. Attaching registers the observer and installs the grid span
 * lookup, and detaching unregisters the observer.
 */
package vector.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import vector.ext.ExtHelper
import vector.ext.orThrow
import vector.design.ui.adapter.MultiAdapterEx
import vector.util.LayoutFactory
import java.lang.ref.WeakReference
import kotlin.math.max

class ExtendAdapterWrapper<T>(private val wrapped: MultiAdapterEx<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Keys start at HEADER_KEY_BASE and grow by one per header (100000, 100001, and so on);
     * because the sparse array keeps its keys sorted, keyAt(position) follows the order in which
     * headers were added.
     */
    private val headers: SparseArrayCompat<ExtendView> = SparseArrayCompat()

    /**
     * Keys come from the companion counter, which all wrappers share, so each new key is larger
     * than any earlier one and keyAt follows the order in which footers were added.
     */
    private val footers: SparseArrayCompat<ExtendView> = SparseArrayCompat()


    // Forwards changes of the wrapped adapter, shifted by the header count.
    private val observer: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        // A full change of the wrapped data redraws every row of the wrapper, headers and footers
        // included.
        override fun onChanged() {
            notifyDataSetChanged()

        }

        // For example, with two headers, items inserted at wrapped position 0 are reported at
        // position 2.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            this@ExtendAdapterWrapper.notifyItemRangeInserted(positionStart + getHeaderSize(), itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            this@ExtendAdapterWrapper.notifyItemRangeRemoved(positionStart + getHeaderSize(), itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            this@ExtendAdapterWrapper.notifyItemRangeChanged(positionStart + getHeaderSize(), itemCount, payload)
        }

        // Both ends of the move are shifted by the header count.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            this@ExtendAdapterWrapper.notifyItemMoved(fromPosition + getHeaderSize(), toPosition + getHeaderSize())
        }
    }

    /**
     * Makes each header and footer fill a whole grid row; other positions go unchanged to the
     * lookup that this one replaced.
     */
    class ExtendSpanSizeLookup(
        private val manager: GridLayoutManager,
        private val lookup: GridLayoutManager.SpanSizeLookup,
        private val owner: ExtendAdapterWrapper<*>
    ) : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int = when {
            owner.isExtendPosition(position) -> manager.spanCount
            else -> lookup.getSpanSize(position)
        }
    }

    /**
     * Holds its view through a weak reference, so the wrapper alone does not keep the view alive;
     * once the view is collected, creating a holder for it fails.
     */
    private data class ExtendView(val ref: WeakReference<View>)

    /**
     * The max keeps the result at 0 or above when the list is empty; addFooterView reads it after
     * insertion, so it gives the new footer's position.
     */
    private fun getLastItemIndex(): Int = max(0, getItemCount() - 1)

    fun getFooterSize(): Int {
        return footers.size()
    }

    fun getHeaderSize(): Int {
        return headers.size()
    }

    fun getSize(): Int = wrapped.getItemCount()


    fun getWrapped(): MultiAdapterEx<T> = wrapped

    fun isEmpty(): Boolean {
        return getItemCount() == 0
    }

    /**
     * With two headers, position 5 maps to wrapped position 3; header positions give negative
     * values, so callers check isExtendPosition first.
     */
    fun getItemFixPosition(position: Int): Int {
        return position - getHeaderSize()
    }

    /**
     * With two headers and ten items, position 12 is footer index 0.
     */
    private fun getFooterIndex(position: Int): Int =
        position - getHeaderSize() - getSize()

    fun isHeaderPosition(position: Int): Boolean {
        return position < getHeaderSize()
    }

    private fun isExtendPosition(position: Int): Boolean {
        return isHeaderPosition(position) || isFooterPosition(position)
    }

    fun isFooterPosition(position: Int): Boolean {
        return position >= getHeaderSize() + getSize()
    }

    /**
     * Header and footer holders were not made by the wrapped adapter, so its recycle and detach
     * callbacks get only item holders.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        if (!isExtendPosition(holder.layoutPosition))
            wrapped.onViewRecycled(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (!isExtendPosition(holder.layoutPosition))
            wrapped.onViewDetachedFromWindow(holder)
    }

    /**
     * A missing entry or a collected view reference gives null here, which goes to orThrow.
     */
    private fun createExtendViewHolder(extendView: ExtendView?): BaseViewHolder {
        val view = extendView?.ref?.get().orThrow("extend view is recycled")
        // Only views that have no layout params get the default ones, so params set by the caller
        // are kept.
        if (view.getLayoutParams() == null)
            view.setLayoutParams(LayoutFactory.createLayoutParams(-1, -2))
        // When the view has a data binding and the wrapped adapter has a lifecycle owner, the
        // binding gets that owner and the holder keeps the binding; otherwise the holder wraps the
        // bare view.
        val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)
        return if (binding != null && wrapped.owner != null) {
            binding.lifecycleOwner = wrapped.owner
            BaseViewHolder(binding)
        } else BaseViewHolder(view)
    }

    /**
     * The view type is the key that getItemViewType returned, so a header or footer key selects
     * its stored view; any other type goes to the wrapped adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (headers.indexOfKey(viewType) >= 0) {
            createExtendViewHolder(headers.get(viewType))
        } else if (footers.indexOfKey(viewType) >= 0) {
            createExtendViewHolder(footers.get(viewType))
        } else
            wrapped.onCreateViewHolder(parent, viewType)
    }

    /**
     * The first footer gets key 0 + 200001 = 200001 and a second one 1 + 200002 = 200003; the
     * insert is reported at the new last position.
     */
    fun addFooterView(view: View) {
        val extendView = ExtendView(WeakReference(view))
        footers.put(getFooterSize() + ++footerKeyCounter, extendView)
        notifyItemInserted(getLastItemIndex())
    }

    /**
     * The third header, for example, gets key 2 + 100000 = 100002.
     */
    fun addHeaderView(view: View) {
        val extendView = ExtendView(WeakReference(view))
        headers.put(getHeaderSize() + HEADER_KEY_BASE, extendView)
        // The new header is the last one, at the header count less one.
        notifyItemInserted(getHeaderSize() - 1)
    }

    /**
     * Finds the footer whose view equals the given one; the index in the sorted array is that
     * footer's order, so with one header, four items and index 1 the removed row is position 6. If
     * no footer matches, nothing changes.
     */
    fun removeFooterView(view: View) {
        var index = -1
        for (i in 0 until getFooterSize()) {
            if (footers.valueAt(i).ref.get() == view) {
                index = i
                break
            }
        }
        if (index != -1) {
            footers.removeAt(index)
            notifyItemRemoved(getHeaderSize() + getSize() + index)
        }
    }


    override fun getItemCount(): Int {
        return getHeaderSize() + getSize() + getFooterSize()
    }

    /**
     * A header's type is its key at the same index; a footer's type is the key at its footer
     * index.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderPosition(position) -> {
                headers.keyAt(position)
            }
            isFooterPosition(position) -> {
                footers.keyAt(getFooterIndex(position))
            }
            else -> wrapped.getItemViewType(getItemFixPosition(position))
        }
    }

    /**
     * Header and footer rows are not bound; they show whatever their stored view holds.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (isExtendPosition(position))
            return
        wrapped.onBindViewHolder(holder, getItemFixPosition(position))
    }

    /**
     * The observer is registered before layout checks so wrapped changes reach this wrapper; for a
     * GridLayoutManager, the current span lookup is wrapped so that extra rows fill the full row.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView)
        wrapped.registerAdapterDataObserver(observer)
        val layoutManager = recyclerView.getLayoutManager()
        if (layoutManager != null) {
            if (layoutManager is GridLayoutManager) {
                layoutManager.setSpanSizeLookup(
                    ExtendSpanSizeLookup(
                        layoutManager,
                        layoutManager.getSpanSizeLookup(),
                        this
                    )
                )
            }
            ExtHelper()
        }
    }

    /**
     * In a staggered grid, header and footer rows are set to full span; item rows go to the
     * wrapped adapter.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (isExtendPosition(holder.layoutPosition)) {
            val layoutParams = holder.itemView.getLayoutParams()
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
                layoutParams.setFullSpan(true)
            ExtHelper()
        } else
            wrapped.onViewAttachedToWindow(holder)
    }

    /**
     * Header and footer rows use the base RecyclerView.Adapter result; item rows use the wrapped
     * adapter's answer.
     */
    override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean {
        return if (isExtendPosition(holder.layoutPosition))
            super.onFailedToRecycleView(holder)
        else wrapped.onFailedToRecycleView(holder)
    }

    /**
     * Unregistering the observer stops wrapped changes from being forwarded once the list is
     * detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView)
        wrapped.unregisterAdapterDataObserver(observer)
    }

    /**
     * footerKeyCounter lives in the companion object, so every wrapper instance shares it and it
     * only grows.
     */
    companion object {
        private const val HEADER_KEY_BASE = 100000
        private var footerKeyCounter = 200000
    }
}
