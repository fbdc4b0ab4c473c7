/*
 * Shows problem groups as title rows with their Problem children beneath; GroupedBindingAdapter
 * picks the bind overload by item type and the layout ids by row kind.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.Problem
import lxtx.cl.model.me.ProblemGroup
import vector.design.ui.adapter.GroupedBindingAdapter

class ProblemGroupAdapter(owner: LifecycleOwner) : GroupedBindingAdapter<ProblemGroup, Problem>(owner) {
    override fun bind(item: ProblemGroup, binding: ViewDataBinding) {
        // The group layout receives this adapter so it can call notifyGroupClick.
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.group, item)
    }

    /**
     * Child rows get only the Problem, so they carry no click route to this adapter.
     */
    override fun bind(item: Problem, binding: ViewDataBinding) {
        binding.setVariable(BR.child, item)
    }

    override fun getGroupLayoutId() = R.layout.layout_item_problem_group_title

    override fun getChildLayoutId() = R.layout.layout_item_problem_child_content

    var clickListener: ((ProblemGroup) -> Unit)? = null

    /**
     * A no-op while clickListener is null.
     */
    fun notifyGroupClick(item: ProblemGroup) {
        clickListener?.invoke(item)
    }
}
