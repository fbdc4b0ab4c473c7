/*
 * Backs a list of FanModel users, with each row bound to this adapter. The layout picks fallback
 * text, the button background and the button label from the item's hasMutual status. Taps go
 * through clickAttention, which changes hasMutual on the item itself or passes the item to
 * attentionCallback, which the owner sets. Subclasses can override getHighlightText.
 */
package lxtx.cl.design.ui.adapter.me

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.FanModel
import lxtx.cl.util.highlight
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CircleShaper
import vector.util.ResourceHelper

open class AttentionAdapter : AdapterEx<FanModel>() {

    val circleShape by lazy { CircleShaper() }
    /**
     * This is computed when the adapter is constructed, so AppContext must already be available at
     * that point.
     */
    val avatarResize = Size(AppContext.get().dp(55), AppContext.get().dp(55))

    var attentionCallback: ((item: FanModel) -> Unit)? = null

    open fun getHighlightText(text: String): SpannableString {
        return text.highlight("", 0)
    }

    fun getDvName(dvName: String): String {
        return if (dvName.isNotEmpty()) dvName else ResourceHelper.getString(R.string.square_not_certification)
    }

    fun getProfiles(profiles: String): String {
        return if (profiles.isNotEmpty()) profiles else ResourceHelper.getString(R.string.current_author_no_intro)
    }

    /**
     * These codes match getCurrentText. Status 0, shown as add_attention, gets the blue fill, 3
     * gets the solid grey, and every other value gets the grey fillet.
     */
    fun getCurrentBg(status: Int): Int? {
        return when (status) {
            0 -> R.drawable.shape_blue_solid
            3 -> R.drawable.shape_rectangle_grey_solid
            else -> R.drawable.shape_gray_fillet
        }
    }

    fun getCurrentText(status: Int): Int {
        return when (status) {
            1 -> R.string.already_attention
            2 -> R.string.attention_each_other
            3 -> R.string.attention_cancel
            else -> R.string.add_attention
        }
    }

    // Followed or mutual items first switch to the cancel state; the callback handles add and cancel.
    fun clickAttention(item: FanModel): OnClickBinding = BindingFactory.onClick {
        // Values outside 0 to 3 do nothing.
        when (item.hasMutual) {
            1, 2 -> {
                // Stores 1 or 2 in originalStatus before moving to 3, so the next tap reaches the
                // callback instead of this branch.
                item.originalStatus = item.hasMutual
                item.hasMutual = 3
            }
            0, 3 -> attentionCallback?.invoke(item)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_attention
    }

    override fun onBindBinding(item: FanModel, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

}
