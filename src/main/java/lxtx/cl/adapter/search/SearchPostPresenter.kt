/*
 * Lists search results as cards picked by their number of pictures. The query is highlighted in
 * their text, and picture URLs are shrunk by toThumbMin for display. Each row binds the item and
 * this adapter. A tap on the author opens their homepage using the application context, and a tap
 * on a picture goes to the onPreview callback with the post's full-size picture list.
 */
package lxtx.cl.adapter.search

import android.text.SpannableString
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.search.SearchPostModel
import lxtx.cl.ui.square.pictureGridItems
import lxtx.cl.util.highlight
import lxtx.cl.util.toThumbMin
import vector.AppState
import vector.binding.adapter.GridItem
import vector.design.ui.adapter.MultiAdapterEx
import vector.display.DimensFactory
import vector.network.image.CircleShaper
import vector.util.Size

/**
 * The posts found by a search, the query lit up in their text: a card by the number of pictures,
 * the author opening their homepage and a picture the viewer.
 */
open class SearchPostPresenter(private val query: String) : MultiAdapterEx<SearchPostModel>() {

    private var onPreview: ((PreviewImgModel) -> Unit)? = null

    /** A picture tapped: the post's pictures and the one to show first. */
    fun onPreview(block: (PreviewImgModel) -> Unit) {
        onPreview = block
    }

    val imageShaper = CircleShaper()

    val imageSize = Size(DimensFactory.get().dp(98), DimensFactory.get().dp(98))

    /**
     * A missing item or null picture list counts as 0. Zero pictures gives the text card, one the
     * single-image card, and two or more the grid card.
     */
    override fun getLayoutRes(position: Int): Int = when (getItem(position)?.posts_pictures?.size ?: 0) {
        0 -> R.layout.layout_item_search_post_text
        1 -> R.layout.layout_item_search_post_text_and_img
        else -> R.layout.layout_item_search_post_text_and_multiple_img
    }

    override fun bindItem(position: Int, item: SearchPostModel, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    fun highlight(text: String?): SpannableString = text.orEmpty().highlight(query, R.color.text_3b55e7)

    fun getImageUrl(url: String?): String = url.orEmpty().toThumbMin()

    /**
     * Nothing opens when the post, its users or the user id is null.
     */
    fun onUserClick(post: SearchPostModel?) {
        post?.users?.id?.let { HomepageActivityCreator.create(it).start(AppState.appContext) }
    }

    /**
     * The grid cells pass their index here. The viewer gets the original URLs rather than the
     * thumbnails and starts at that index. A post without pictures, or an unset onPreview, opens
     * nothing.
     */
    fun onPostClick(post: SearchPostModel?, index: Int) {
        val pictures = ArrayList(post?.posts_pictures.orEmpty())
        if (pictures.isNotEmpty()) {
            onPreview?.invoke(PreviewImgModel(pictures, index, post?.users?.nickname, post?.users?.picture, post?.content))
        }
    }

    /** The pictures of a post with several, three a row. */
    fun getGridItems(post: SearchPostModel?): List<GridItem> =
        pictureGridItems(post?.posts_pictures.orEmpty().map(::getImageUrl), imageSize) { onPostClick(post, it) }
}
