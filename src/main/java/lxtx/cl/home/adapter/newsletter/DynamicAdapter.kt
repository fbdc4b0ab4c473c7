/*
 * Binds each DynamicModel into the news dynamic item layout. It hands the layout both the item and
 * this adapter, so the layout can reach the shared shaper and the isTranslate check.
 */
package lxtx.cl.home.adapter.newsletter

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.news.DynamicModel
import vector.design.ui.adapter.AdapterEx
import vector.network.image.CircleShaper

/**
 * The news tab's dynamics: the project's logo, its text and, when there is one, the translation.
 */
class DynamicAdapter : AdapterEx<DynamicModel>() {

    /**
     * One CircleShaper instance serves every row.
     */
    val shaper = CircleShaper()

    override fun getLayoutId(): Int = R.layout.layout_item_news_dynamic

    override fun onBindBinding(item: DynamicModel, binding: ViewDataBinding) {
        // data binding variable ids for the item and this adapter
        binding.setVariable(BR.dynamic, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * Rows are matched by id alone, whatever else changed.
     */
    override fun areItemsTheSame(oldItem: DynamicModel, newItem: DynamicModel): Boolean = oldItem.id == newItem.id

    /** Without a translation the translation block is hidden. */
    fun isTranslate(translation: String?): Boolean = translation.isNullOrEmpty()
}
