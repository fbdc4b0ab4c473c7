/*
 * Wraps lambdas in the small callback holder classes that the binding adapters take, grouped in
 * nested objects by widget. Several functions share the name create, and Kotlin picks the overload
 * from the lambda's parameter types, so a lambda whose parameters are typed, or whose parameter
 * count differs, decides which holder comes back. Each function only constructs its holder and
 * keeps no state.
 */
package vector.callback

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import vector.binding.callback.OnPageSelectedBinding
import vector.databinding.callback.OnCheckedChangeBinding
import vector.databinding.onBind.OnFocusChangedBinding
import vector.design.ui.delegate.LoadMore
import vector.mvvm.callback.OnScrollChangedBinding
import vector.view.scrollable.Scrollable

/**
 * Makes the callback objects that screens and view models hand to their layouts; the shape of
 * the lambda picks the kind where the kinds share a name.
 */
object BindingFactory {

    /**
     * create and onClick build the same holder. A lambda with one View parameter picks this create
     * over the two-parameter focus overload below.
     */
    fun create(block: (View) -> Unit): OnClickBinding = OnClickBinding(block)

    fun onClick(block: (View) -> Unit): OnClickBinding = OnClickBinding(block)

    /**
     * A lambda taking a View and a Boolean, whether the view has focus now, gives the focus-change
     * holder.
     */
    fun create(block: (View, Boolean) -> Unit): OnFocusChangedBinding = OnFocusChangedBinding(block)

    /** Lists: swipe to refresh, load more, scroll. */
    object Scroll {
        // These overloads differ only in lambda shape: one Scrollable gives a ScrollableBlock, a
        // Scrollable with a LoadMore.State gives an OnLoadMoreBinding, and the four-parameter form
        // gives an OnScrollBinding.
        fun create(block: (Scrollable<*>) -> Unit): ScrollableBlock = ScrollableBlock(block)

        fun create(block: (Scrollable<*>, LoadMore.State) -> Unit): OnLoadMoreBinding = OnLoadMoreBinding(block)

        fun create(block: (RecyclerView?, Int, Int, Int) -> Unit): OnScrollBinding = OnScrollBinding(block)
    }

    object OnItemClickBinder {
        fun create(block: (View?, Int) -> Unit): OnItemClickBinding = OnItemClickBinding(block)

        /**
         * This object also builds the scroll-state holder, from a lambda taking the RecyclerView
         * and its new state.
         */
        fun onScrollStateChanged(block: (RecyclerView, Int) -> Unit): OnScrollChangedBinding =
            OnScrollChangedBinding(block)
    }

    object ItemLongClick {
        fun create(block: (View?, Int) -> Unit): OnItemLongClickBinding = OnItemLongClickBinding(block)
    }

    object Text {
        fun afterTextChanged(block: (Editable) -> Unit): AfterTextChangedBinding = AfterTextChangedBinding(block)

        /**
         * The lambda returns whether the editor action was handled.
         */
        fun onEditorAction(block: (TextView, Int) -> Boolean): EditorActionListener = EditorActionListener(block)
    }

    object TextChanged {
        /**
         * The lambda gets the text and three Ints, in the order of TextWatcher.onTextChanged.
         */
        fun createTextChangeBlock(block: (CharSequence, Int, Int, Int) -> Unit): TextChangeBlock =
            TextChangeBlock(block)
    }

    object PageSelected {
        fun create(block: (Int) -> Unit): OnPageSelectedBinding = OnPageSelectedBinding(block)
    }

    object Offset {
        fun onOffsetChanged(block: (AppBarLayout, Int) -> Unit): OffsetChangedListener = OffsetChangedListener(block)
    }

    object Radio {
        /**
         * The lambda gets the checked index first, then the view id, as RadioGroupBindingAdapter
         * calls it.
         */
        fun onCheckedChanged(block: (Int, Int) -> Unit): OnCheckedChangeBinding = OnCheckedChangeBinding(block)
    }
}
