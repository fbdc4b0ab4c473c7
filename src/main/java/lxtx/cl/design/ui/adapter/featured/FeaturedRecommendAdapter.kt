/*
 * Lists featured recommendations. Binding passes each item under featuredRecommend together with
 * this adapter, so the layout reads the avatar shaper, the 32 dp avatar size, the 324 by 150 dp
 * image size and the crop scale type from here. Avatar, bidding and more taps go through the
 * matching methods to the optional callbacks.
 */
package lxtx.cl.design.ui.adapter.featured

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.featured.FeaturedRecommendModel
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CircleShaper
import vector.network.image.ScaleType

class FeaturedRecommendAdapter : AdapterEx<FeaturedRecommendModel>() {

    var onClickAvatar: ((item: FeaturedRecommendModel) -> Unit)? = null

    var onClickBidding: ((item: FeaturedRecommendModel) -> Unit)? = null

    var onClickMore: ((item: FeaturedRecommendModel) -> Unit)? = null

    val avatarShaper by lazy { CircleShaper() }

    /**
     * Both sizes are computed once, when the adapter is constructed, from the app context's dp
     * values.
     */
    val avatarResize = Size(
        AppContext.get().dp(32),
        AppContext.get().dp(32)
    )

    val imgResize = Size(
        AppContext.get().dp(324),
        AppContext.get().dp(150)
    )

    val imgScaleType = ScaleType.CENTER_CROP

    override fun getLayoutId(): Int = R.layout.layout_item_featured_recommend

    override fun onBindBinding(item: FeaturedRecommendModel, binding: ViewDataBinding) {
        // data binding variable ids for the item and this adapter
        binding.setVariable(BR.featuredRecommend, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * Items match only when id and created_desc both agree, so the same id with a changed
     * created_desc counts as a different item.
     */
    override fun areItemsTheSame(old: FeaturedRecommendModel, new: FeaturedRecommendModel): Boolean =
        old.id == new.id && old.created_desc == new.created_desc

    /**
     * Each click method does nothing while its callback is null.
     */
    fun onClickAvatar(item: FeaturedRecommendModel) {
        onClickAvatar?.invoke(item)
    }

    fun onClickBidding(item: FeaturedRecommendModel) {
        onClickBidding?.invoke(item)
    }

    fun onClickMore(item: FeaturedRecommendModel) {
        onClickMore?.invoke(item)
    }
}
