/*
 * Binds recommended-article rows under the owner variable. Through it, the layout gets a thumbnail
 * URL converter, a 5 dp corner shaper and a 120 by 69 dp resize target, all shared by every row.
 */
package lxtx.cl.adapter

import androidx.databinding.ViewDataBinding

import lxtx.cl.app.BR
import lxtx.cl.util.toThumbMin
import lxtx.cl.app.R
import lxtx.cl.model.LatestPostsModel
import vector.design.ui.adapter.AdapterEx
import vector.display.DimensFactory
import vector.util.Size
import vector.network.image.CornerShaper

class RecommendArticleAdapter : AdapterEx<LatestPostsModel>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_item_recommend_article
    }

    fun getThumb(url: String): String {
        return url.toThumbMin()
    }
    
    private val shapeLazy by lazy {
        CornerShaper(DimensFactory.get().dp(5))
    }
    
    fun getShape(): CornerShaper {
        return shapeLazy
    }

    /**
     * Computed once at construction from the current density, while the shaper is built on first
     * use.
     */
    private val resize = Size(DimensFactory.get().dp(120),
            DimensFactory.get().dp(69))
    
    fun getResize(): Size {
        return resize
    }

    override fun onBindBinding(item: LatestPostsModel, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }
}
