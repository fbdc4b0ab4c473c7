/*
 * Shows DraftModel entries in the draft-box layout, with display helpers the bound layout calls to
 * turn blank fields into placeholder strings.
 */
package lxtx.cl.design.ui.adapter.me

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.me.DraftModel
import app.util.EditJsonUtil
import vector.design.ui.adapter.AdapterEx
import vector.util.ResourceHelper

class DraftBoxAdapter : AdapterEx<DraftModel>() {
    override fun onBindBinding(item: DraftModel, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId() = R.layout.layout_item_draft_box

    /**
     * Blank means empty or whitespace-only, so a title of three spaces also shows the no-title
     * placeholder string.
     */
    fun displayTitle(item: DraftModel): String {
        return if (item.title.isBlank()) {
            ResourceHelper.getString(R.string.draft_box_no_input_title)
        } else {
            item.title
        }
    }

    /**
     * Replaces every single space, so "a b" comes out as "a" and "b" on two lines.
     */
    fun replaceSpacesWithNewlines(input: String): String {
        return input.replace(" ", "\n")
    }

    /**
     * Non-blank content is passed through EditJsonUtil.jsonToText to get the text that is shown.
     */
    fun displayContent(item: DraftModel): String {
        return if (item.content.isBlank()) {
            ResourceHelper.getString(R.string.draft_box_no_input_content)
        } else {
            EditJsonUtil.jsonToText(item.content)
        }
    }
}
