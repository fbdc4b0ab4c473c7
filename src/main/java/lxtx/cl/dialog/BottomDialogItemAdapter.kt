/*
 * Binds each string item into a bottom-dialog row and chooses that row's divider visibility and
 * background drawable from its position. Position is found by comparing the item's value with
 * firstItem() and lastItem(), so a repeated string equal to the first or last item gets the same
 * styling. bind passes the adapter itself to the layout as a binding variable.
 */
package lxtx.cl.dialog

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import vector.AppState
import vector.ui.adapter.BindingItemAdapter
import vector.util.ResourceHelper

class BottomDialogItemAdapter : BindingItemAdapter<String>() {

    /**
     * When true, only the bottom row gets rounded corners and every other row is square; false or
     * null falls back to choosing by position.
     */
    var roundAll: Boolean? = false


    override fun getLayoutId(): Int {
        return R.layout.layout_item_bottom_dialog
    }

    private fun getDividerVisibility(item: String): Int {
        // Hides the divider under the row whose value equals the last item.
        if (isBottomItem(item)) return View.GONE
        return View.VISIBLE
    }


    private fun isTopItem(item: String): Boolean {
        return item == firstItem()
    }

    private fun isBottomItem(item: String): Boolean {
        return item == lastItem()
    }


    override fun bind(item: String, binding: ViewDataBinding) {
        // data binding variable ids
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.visibility, getDividerVisibility(item))
    }


    /**
     * With roundAll off and three items, row one gets the top-corner selector, row three the
     * bottom-corner selector and row two the normal one. A single item gets the fully rounded
     * selector, because the itemCount check runs before the top and bottom checks.
     */
    fun getItemBackground(item: String): Drawable? {
        val id: Int = if (roundAll == true) {
            if (isBottomItem(item)) {
                R.drawable.selector_bottom_dialog_item_bottom_circle_corner
            } else {
                R.drawable.selector_bottom_dialog_item_normal
            }
        } else {
            when {
                itemCount == 1 -> {
                    R.drawable.selector_bottom_dialog_item
                }
                isTopItem(item) -> {
                    R.drawable.selector_bottom_dialog_item_top_circle_corner
                }
                isBottomItem(item) -> {
                    R.drawable.selector_bottom_dialog_item_bottom_circle_corner
                }
                else -> {
                    R.drawable.selector_bottom_dialog_item_normal
                }
            }
        }
        return ResourceHelper.getDrawable(AppState.appContext, id)
    }


}
