/*
 * Backs a RecyclerView with a list of items, inflating a data-bound layout per view type and
 * passing each row's binding to bindItem. setItems diffs a snapshot of the old items against the
 * new list with DiffUtil, using areItemsTheSame for identity and equals for content, then swaps
 * the list and dispatches the changes, so unchanged rows keep their views. Clicks come from
 * onItemClick and onItemLongClick. Their listeners read the row's position at tap time, so rows
 * moved by a diff still report where they are now.
 */
package vector.design.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import vector.ui.adapter.BaseViewHolder
import vector.ui.adapter.ExtendAdapterWrapper

/**
 * List adapter over data-bound item layouts. The view type of a position is its layout
 * ([getLayoutRes]) unless [getItemViewType] is overridden, and then [getLayoutId] gives the layout
 * of a view type; the item is bound in [bindItem] (by default [onBindBinding] with the view type).
 */
abstract class MultiAdapterEx<T>(val owner: LifecycleOwner? = null) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Only setItems changes this list.
     */
    private val items = ArrayList<T>()

    /** Set by the list: a click or long click on the item at a position. */
    var onItemClick: ((View, Int) -> Unit)? = null
    /**
     * These are read in onBindViewHolder, so rows already bound keep the old listener until they
     * are bound again.
     */
    var onItemLongClick: ((View, Int) -> Unit)? = null

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /**
     * This returns the backing list itself, not a copy, so it changes on the next setItems.
     */
    fun getItems(): List<T> = items

    fun firstItem(): T? = items.firstOrNull()

    fun lastItem(): T? = items.lastOrNull()

    /** Shows [newItems] (none for null); items that [areItemsTheSame] keep their rows. */
    fun setItems(newItems: List<T>?) {
        // The old items are snapshotted before the list is replaced. calculateDiff runs
        // synchronously, so the diff is finished before clear.
        val old = ArrayList(items)
        val new = newItems.orEmpty()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                areItemsTheSame(old[oldPosition], new[newPosition])
            // Contents are compared with equals. For example, going from [A, B] to [B, A2], where
            // A2 is the same thing as A with a changed field, gives a move plus a change.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        })
        items.clear()
        items.addAll(new)
        // Updates are dispatched after items holds the new list, because RecyclerView reads the
        // adapter while it handles them.
        diff.dispatchUpdatesTo(this)
    }

    /** Draws every row again, e.g. after their items changed in place. */
    fun refresh() = notifyDataSetChanged()

    /** Whether two items stand for the same thing (their rows are kept across a change). */
    open fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getItemCount(): Int = items.size

    /**
     * getLayoutRes defaults to 0, so a subclass overrides it, or getItemViewType, to give each row
     * a real layout.
     */
    override fun getItemViewType(position: Int): Int = getLayoutRes(position)

    /** The layout of the item at [position]. */
    open fun getLayoutRes(position: Int): Int = 0

    /** The layout of a view type: by default the view type is the layout. */
    open fun getLayoutId(viewType: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        // The owner may be null, in which case LiveData in the layout is not observed.
        binding.lifecycleOwner = owner
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // A holder without a binding throws IllegalArgumentException here.
        val binding = requireNotNull(holder.binding)
        bindItem(position, item, binding)
        binding.executePendingBindings()
        // without the list's clicks the row keeps the listeners its binding set; a tap gets the row's position then
        onItemClick?.let { block -> holder.itemView.setOnClickListener { block(it, holder.itemPosition()) } }
        // The long click returns true, consuming the touch.
        onItemLongClick?.let { block -> holder.itemView.setOnLongClickListener { block(it, holder.itemPosition()); true } }
    }

    /** The row's position among the items now (rows move without a new bind), a list's header rows left out. */
    private fun BaseViewHolder.itemPosition(): Int =
        bindingAdapterPosition.let { (bindingAdapter as? ExtendAdapterWrapper<*>)?.getItemFixPosition(it) ?: it }

    /**
     * The default binds by the position's view type. An override can use the position itself, for
     * example for dividers.
     */
    open fun bindItem(position: Int, item: T, binding: ViewDataBinding) {
        onBindBinding(getItemViewType(position), item, binding)
    }

    /**
     * Empty by default, so rows with no override stay as the layout inflated them.
     */
    open fun onBindBinding(viewType: Int, item: T, binding: ViewDataBinding) {}
}
