/*
 * Builds a RecyclerView holder from a plain view, leaving binding null, or from a data binding,
 * whose root becomes the item view and which the holder keeps.
 */
package vector.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)

    /**
     * An android binding view item.
     */
    var binding: ViewDataBinding? = null

    constructor(binding: ViewDataBinding) : this(binding.getRoot()) {
        this.binding = binding
    }
}
