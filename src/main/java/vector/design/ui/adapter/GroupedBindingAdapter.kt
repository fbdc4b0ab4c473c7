/*
 * Adapts a list of GroupItem groups to an ExpandableListView. Each group and child row is inflated
 * from its own data-bound layout, or recycled through the binding of convertView, then bound by
 * the subclass's bind overload for G or C and flushed with executePendingBindings. setGroups
 * replaces the whole list and notifies, and the group and child lookups index straight into it, so
 * they assume positions the list itself asked for.
 */
package vector.design.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Adapter of a two-level list: groups and their children, each on a data-bound layout of its own.
 */
abstract class GroupedBindingAdapter<G : GroupItem<C>, C>(private val owner: LifecycleOwner? = null) :
    BaseExpandableListAdapter() {

    /**
     * This is the adapter's own copy, so later changes to the caller's list do not show until
     * setGroups is called again.
     */
    private val groups = ArrayList<G>()

    fun setGroups(groups: List<G>?) {
        this.groups.clear()
        this.groups.addAll(groups.orEmpty())
        // One notifyDataSetChanged for the whole replacement; there is no diff.
        notifyDataSetChanged()
    }

    abstract fun getGroupLayoutId(): Int

    abstract fun getChildLayoutId(): Int

    abstract fun bind(item: G, binding: ViewDataBinding)

    abstract fun bind(item: C, binding: ViewDataBinding)

    override fun getGroupCount(): Int = groups.size

    /**
     * An out-of-range group position throws IndexOutOfBoundsException, as do getGroup and
     * getChild.
     */
    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].getChildCount()

    override fun getGroup(groupPosition: Int): G = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): C? = groups[groupPosition].getChildAt(childPosition)

    /**
     * Ids are positions, so they change when groups move, which is why hasStableIds is false.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids restart at 0 in each group, so they are unique only within their group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = bindingOf(convertView, getGroupLayoutId(), parent)
        bind(getGroup(groupPosition), binding)
        binding.executePendingBindings()
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
                              parent: ViewGroup): View {
        val binding = bindingOf(convertView, getChildLayoutId(), parent)
        // A null child is left unbound, but its view is still returned.
        getChild(groupPosition, childPosition)?.let { bind(it, binding) }
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * A recycled view's binding is reused as it is; only a newly inflated binding gets the
     * lifecycle owner, and inflation does not attach it to parent.
     */
    private fun bindingOf(convertView: View?, layout: Int, parent: ViewGroup): ViewDataBinding =
        convertView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            ?: DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
                .also { it.lifecycleOwner = owner }
}
