package lxtx.cl.ui.square

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.SpannableStringUtil
import live.LiveList
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.design.ui.adapter.cl.PopularBannerAdapter
import lxtx.cl.design.ui.adapter.square.AttentionItemBinder
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.square.ClHeaderBannerModel
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.model.square.SquareModel
import lxtx.cl.model.square.SquareRecommendAttentionModel
import lxtx.cl.ui.binding.ViewActionHolder
import vector.binding.adapter.GridItem
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.design.ui.adapter.MultiAdapterEx
import vector.display.DimensFactory
import vector.network.image.CircleShaper
import vector.network.image.NImageView
import vector.util.LayoutManagers
import vector.util.ResourceHelper
import vector.util.Size
import vector.view.pager.indicator.IconPageIndicator

/**
 * The cards of a feed of the square and what their views do: a post's card by its kind (text,
 * pictures, article, a forward of one), the banner row heading the popular feed and the strip of
 * recommended users. The cards bind this as their presenter; the screen sets what a tap does.
 */
open class SquareHandler : MultiAdapterEx<ISquare>() {

    private var onUserClick: ((SquareModel) -> Unit)? = null
    private var onAttentionClick: ((SquareModel) -> Unit)? = null
    private var onShareClick: ((SquareModel) -> Unit)? = null
    private var onPraiseClick: ((SquareModel) -> Unit)? = null
    private var onCommentClick: ((SquareModel) -> Unit)? = null
    private var onForwardUserClick: ((SquareModel) -> Unit)? = null
    private var onForwardPostClick: ((SquareModel) -> Unit)? = null
    private var onImageClick: ((PreviewImgModel) -> Unit)? = null
    private var onBannerClick: ((PopularBanner) -> Unit)? = null
    private var onRecommendClick: ((ISquare) -> Unit)? = null

    fun setOnUserClick(block: (SquareModel) -> Unit) { onUserClick = block }
    fun setOnAttentionClick(block: (SquareModel) -> Unit) { onAttentionClick = block }
    fun setOnShareClick(block: (SquareModel) -> Unit) { onShareClick = block }
    fun setOnPraiseClick(block: (SquareModel) -> Unit) { onPraiseClick = block }
    fun setOnCommentClick(block: (SquareModel) -> Unit) { onCommentClick = block }
    fun setOnForwardUserClick(block: (SquareModel) -> Unit) { onForwardUserClick = block }
    fun setOnForwardPostClick(block: (SquareModel) -> Unit) { onForwardPostClick = block }
    fun setOnImageClick(block: (PreviewImgModel) -> Unit) { onImageClick = block }
    fun setOnBannerClick(block: (PopularBanner) -> Unit) { onBannerClick = block }
    fun setOnRecommendClick(block: (ISquare) -> Unit) { onRecommendClick = block }

    override fun areItemsTheSame(oldItem: ISquare, newItem: ISquare): Boolean =
        if (oldItem is SquareModel && newItem is SquareModel) oldItem.id == newItem.id else oldItem === newItem

    override fun getLayoutRes(position: Int): Int = when (val item = getItem(position)) {
        is SquareModel -> when (item.viewType()) {
            ISquare.LONG_TEXT -> R.layout.layout_item_cl_article
            ISquare.TEXT_AND_MULTIPLE_IMG ->
                if (item.posts_pictures?.size == 1) R.layout.layout_item_cl_text_and_img
                else R.layout.layout_item_cl_text_and_multiple_img
            ISquare.TEXT -> R.layout.layout_item_cl_text
            ISquare.FORWARD_LONG_TEXT -> R.layout.layout_item_cl_forward_article
            ISquare.FORWARD_TEXT_AND_MULTIPLE_IMG ->
                if (item.form_post?.posts_pictures?.size == 1) R.layout.layout_item_cl_forward_text_and_img
                else R.layout.layout_item_cl_forward_text_and_multiple_img
            ISquare.FORWARD_TEXT -> R.layout.layout_item_cl_forward_text
            else -> R.layout.layout_item_cl_other
        }
        is ClHeaderBannerModel -> R.layout.layout_cl_header_banner
        is SquareRecommendAttentionModel -> R.layout.layout_item_square_rv
        else -> R.layout.layout_item_cl_other
    }

    override fun bindItem(position: Int, item: ISquare, binding: ViewDataBinding) {
        // A post's card gets the post and this as adapter; the rows heading a feed the row and this as owner.
        if (item is SquareModel) {
            binding.setVariable(BR.squareModel, item)
            binding.setVariable(BR.adapter, this)
        } else {
            binding.setVariable(BR.item, item)
            binding.setVariable(BR.owner, this)
        }
    }

    // The header of a card: the author's avatar and the follow button

    val imageAction = ViewActionHolder<SquareModel> { _, post -> onUserClick?.invoke(post) }

    /** Only an author not yet followed is followed from the card. */
    val subtitleAction = ViewActionHolder<SquareModel> { _, post -> if (post.has_mutual == 0) onAttentionClick?.invoke(post) }

    val imageShaper = CircleShaper()

    val imageSize = Size(DimensFactory.get().dp(120), DimensFactory.get().dp(120))

    fun getAttentionText(hasMutual: Int): String = ResourceHelper.getString(PostDetailViewModel.getAttentionTextRes(hasMutual))

    // The body: the topic, the pictures

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    fun getTopicText(post: SquareModel?): SpannableString =
        SpannableStringUtil.getSpannableString("#${post?.topic_name.orEmpty()}#", ResourceHelper.getColor(R.color.color_3b55e7))

    fun shouldHideTopic(topicName: String?): Boolean = topicName.isNullOrEmpty()

    fun getImageUrl(url: String?): String = url.orEmpty()

    /** The picture opens in the viewer, with the author over it. */
    val imageClickAction = ViewActionHolder<SquareModel> { _, post ->
        val pictures = ArrayList(post.posts_pictures.orEmpty())
        if (pictures.isNotEmpty()) onImageClick?.invoke(PreviewImgModel(pictures, 0, post.nickname, post.picture, post.content))
    }

    /** A post's pictures, three a row: a tap opens them in the viewer. */
    fun getTopicItems(post: SquareModel?): List<GridItem> = pictureItems(post)

    // The footer: comment, share and like

    fun commentAction() = ViewActionHolder<SquareModel> { _, post -> onCommentClick?.invoke(post) }

    fun extraAction() = ViewActionHolder<SquareModel> { _, post -> onShareClick?.invoke(post) }

    fun praiseAction() = ViewActionHolder<SquareModel> { _, post -> onPraiseClick?.invoke(post) }

    // A forwarded post: its author and the post itself

    val forwardUserAction = ViewActionHolder<SquareModel> { _, post -> onForwardUserClick?.invoke(post) }

    val forwardPostAction = ViewActionHolder<SquareModel> { _, post -> onForwardPostClick?.invoke(post) }

    val viewActionHolder get() = forwardPostAction
    val itemAction get() = forwardPostAction
    val actionHolder get() = forwardPostAction

    /** The forwarded picture opens in the viewer. */
    val itemClick = ViewActionHolder<SquareModel> { _, post ->
        val pictures = ArrayList(post.form_post?.posts_pictures.orEmpty())
        val author = post.form_post
        if (pictures.isNotEmpty()) onImageClick?.invoke(PreviewImgModel(pictures, 0, author?.nickname, author?.picture, author?.content))
    }

    /** What the forwarder wrote. */
    fun getForwardText(post: SquareModel?): SpannableString = SpannableString(post?.content.orEmpty())

    /** The forwarded post: its author, then its text. */
    fun getContent(post: SquareModel?): SpannableString = authorAndText(post?.form_post, post?.form_post?.content)

    /** The forwarded article: its author, then its title. */
    fun getContentText(post: SquareModel?): SpannableString = authorAndText(post?.form_post, post?.form_post?.title)

    /** The forwarded post's pictures, three a row. */
    fun getGridItems(post: SquareModel?): List<GridItem> = pictureItems(post?.form_post)

    private fun authorAndText(author: SquareModel?, text: String?): SpannableString {
        val name = "@${author?.nickname.orEmpty()}"
        return SpannableStringUtil.getSpannableString("$name: ${text.orEmpty()}", ResourceHelper.getColor(R.color.color_3b55e7), 0, name.length)
    }

    private fun pictureItems(post: SquareModel?): List<GridItem> {
        val pictures = ArrayList(post?.posts_pictures.orEmpty())
        return pictureGridItems(pictures.map(::getImageUrl), imageSize) { index ->
            onImageClick?.invoke(PreviewImgModel(pictures, index, post?.nickname, post?.picture, post?.content))
        }
    }

    // The banner row heading the popular feed

    val bannerAdapter = PopularBannerAdapter().also { adapter -> adapter.onClickBanner = { onBannerClick?.invoke(it) } }

    val bannerIndicator = object : IconPageIndicator.IconAdapter {
        override fun getIconResId(index: Int): Int = R.drawable.square_ic_banner_indicator
    }

    /** The banners turn every 5 seconds. */
    val bannerPosition = 5000L

    fun getBanners(model: ClHeaderBannerModel?): LiveList<PopularBanner> = LiveList(model?.list.orEmpty())

    // The strip of recommended users heading the followed feed

    val itemBinder = AttentionItemBinder()

    fun getAttentionData(model: SquareRecommendAttentionModel?): LiveList<ISquare> = LiveList(model?.list.orEmpty())

    val itemClickBinding: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        itemBinder.getItem(position)?.let { onRecommendClick?.invoke(it) }
    }

    val layoutManagerFactory: LayoutManagers.LayoutManagerFactory = LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)
}

/** Pictures of [size], three a row, each cell loading its url; a tap on one hands on its index. */
fun pictureGridItems(urls: List<String>, size: Size, onClick: (Int) -> Unit): List<GridItem> = urls.mapIndexed { index, url ->
    GridItem().apply {
        setLayout(R.layout.layout_item_cl_rv_item)
        setItemSize(GridItem.ItemSize.of(size.width, size.height))
        setBinder { view ->
            val image = (view as ViewGroup).getChildAt(0) as NImageView
            image.load(url).size(size.width, size.height).load()
            image.setOnClickListener { onClick(index) }
        }
    }
}
