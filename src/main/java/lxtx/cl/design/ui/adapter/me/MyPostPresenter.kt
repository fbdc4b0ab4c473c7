/*
 * Chooses a row layout for each of the user's posts by its type and binds the post and the
 * presenter itself to it, so the layouts call back into the helpers and ViewActionHolder fields
 * here. The screens register click handlers through the on...Click functions, and the holders read
 * those handlers only when a tap happens. Picture grids come from postPictureItems. A picture tap
 * goes through openPhotos, which switches to the forwarded post when there is one and hands a
 * PreviewImgModel to the photo handler.
 */
package lxtx.cl.design.ui.adapter.me

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.me.MyPostModel
import lxtx.cl.ui.binding.ViewActionHolder
import lxtx.cl.util.toThumbMin
import vector.binding.adapter.GridItem
import vector.design.ui.adapter.MultiAdapterEx
import vector.display.AppContext
import vector.network.image.CircleShaper
import vector.network.image.NImageView
import vector.network.image.ScaleType
import vector.util.Size

/**
 * The rows of one's posts and collections (MyPostAdapter to its screens): an original post by its
 * pictures, an article, a forward by what it forwards, each with the author's header and the
 * praise, comment and share footer. The screens set what a click does.
 */
class MyPostPresenter : MultiAdapterEx<MyPostModel>() {

    /**
     * Each handler stays null until a screen registers it; the holders below call it with ?. so a
     * row tapped before then does nothing.
     */
    private var praiseClick: ((MyPostModel) -> Unit)? = null
    private var commentClick: ((MyPostModel) -> Unit)? = null
    private var shareClick: ((MyPostModel) -> Unit)? = null
    private var avatarClick: ((MyPostModel) -> Unit)? = null
    private var forwardPostClick: ((MyPostModel) -> Unit)? = null
    private var photoClick: ((PreviewImgModel) -> Unit)? = null
    private var headerClick: ((MyPostModel) -> Unit)? = null

    fun onPraiseClick(block: (MyPostModel) -> Unit) { praiseClick = block }
    fun onCommentClick(block: (MyPostModel) -> Unit) { commentClick = block }
    fun onShareClick(block: (MyPostModel) -> Unit) { shareClick = block }
    fun onAvatarClick(block: (MyPostModel) -> Unit) { avatarClick = block }
    fun onForwardPostClick(block: (MyPostModel) -> Unit) { forwardPostClick = block }
    fun onPhotoClick(block: (PreviewImgModel) -> Unit) { photoClick = block }
    /** the header's button: bidding on one's article, or cancelling a collection */
    fun onHeaderClick(block: (MyPostModel) -> Unit) { headerClick = block }

    /**
     * Layouts bind these holders, which pass the row's post to whichever handler is registered at
     * tap time, so handlers set after binding still take effect.
     */
    val userAction = ViewActionHolder<MyPostModel> { _, post -> avatarClick?.invoke(post) }
    val buttonAction = ViewActionHolder<MyPostModel> { _, post -> headerClick?.invoke(post) }
    /**
     * These properties share their names with the registering functions above: a layout reads the
     * property, while a screen calls the function with a block.
     */
    val onPraiseClick = ViewActionHolder<MyPostModel> { _, post -> praiseClick?.invoke(post) }
    val onCommentClick = ViewActionHolder<MyPostModel> { _, post -> commentClick?.invoke(post) }
    val onShareClick = ViewActionHolder<MyPostModel> { _, post -> shareClick?.invoke(post) }
    /** the first picture of a post, or of the post it forwards */
    val imageAction = ViewActionHolder<MyPostModel> { _, post -> openPhotos(post, 0) }
    /**
     * Hands on the outer, forwarding post; the registered handler decides what to open.
     */
    val forwardAction = ViewActionHolder<MyPostModel> { _, post -> forwardPostClick?.invoke(post) }

    /**
     * The layouts pass this shaper and these sizes to their image loads, converted from dp once
     * when the presenter is built: a 36dp round avatar, a 180dp single picture and 110 by 75dp for
     * picResize.
     */
    val avatarShaper = CircleShaper()
    val avatarSize = Size(AppContext.get().dp(36), AppContext.get().dp(36))
    val imageSize = Size(AppContext.get().dp(180), AppContext.get().dp(180))
    val picResize = Size(AppContext.get().dp(110), AppContext.get().dp(75))
    val scaleType = ScaleType.CENTER_CROP
    /**
     * One LinkMovementMethod is shared by every row and lets link spans in the bound text take
     * taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * A null item or an unlisted type falls to the plain text layout. For example, a post whose
     * getType() is FORWARD_TEXT gets the forward text layout, while any value not listed here
     * shows as an original text post.
     */
    override fun getLayoutRes(position: Int) = when (getItem(position)?.getType()) {
        MyPostModel.LONG_TEXT -> R.layout.layout_item_my_post_article
        MyPostModel.TEXT_AND_IMG -> R.layout.layout_item_my_post_text_and_img
        MyPostModel.TEXT_AND_MULTIPLE_IMG -> R.layout.layout_item_my_post_text_and_multiple_img
        MyPostModel.FORWARD_LONG_TEXT -> R.layout.layout_item_my_post_forward_article
        MyPostModel.FORWARD_TEXT_AND_IMG -> R.layout.layout_item_my_post_forward_text_and_img
        MyPostModel.FORWARD_TEXT_AND_MULTIPLE_IMG -> R.layout.layout_item_my_post_forward_text_and_multiple_img
        MyPostModel.FORWARD_TEXT -> R.layout.layout_item_my_post_forward_text
        else -> R.layout.layout_item_my_post_text
    }

    override fun onBindBinding(viewType: Int, item: MyPostModel, binding: ViewDataBinding) {
        // Every layout gets the same two variables, item and adapter, whatever its type.
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.adapter, this)
    }

    /**
     * The diff treats two rows with equal ids as one row.
     */
    override fun areItemsTheSame(oldItem: MyPostModel, newItem: MyPostModel) = oldItem.id == newItem.id

    /**
     * A null url becomes an empty string before toThumbMin, so toThumbMin always gets a String.
     */
    fun getImageUrl(url: String?) = url.orEmpty().toThumbMin()

    /**
     * Gives the same result as getImageUrl, under the name some layouts bind.
     */
    fun thumbUrl(url: String?) = getImageUrl(url)

    /** a post's pictures in a grid of three */
    fun getPictureItems(post: MyPostModel): List<GridItem> = pictures(post, post)

    /** the pictures of the post a forward forwards */
    fun getImages(post: MyPostModel): List<GridItem> = pictures(post, post.form_post)

    /** the forwarded post's text */
    fun formatContent(post: MyPostModel) = SpannableString(post.con)

    /** the forwarded article's title, and its author and date */
    fun getArticleContent(post: MyPostModel) = SpannableString(post.form_post?.title.orEmpty())

    /**
     * Nickname and date are joined by two spaces, and either may be empty; a post with no
     * form_post gives just the two spaces.
     */
    fun getNicknameDate(post: MyPostModel) = SpannableString("${post.form_post?.users?.nickname.orEmpty()}  ${post.form_post?.created_desc.orEmpty()}")

    /**
     * The cells show the pictures of owner, which is the post itself or the post it forwards. A
     * tap still goes through openPhotos with the outer post, and openPhotos finds the owner again.
     * A null owner or a null picture list gives an empty grid.
     */
    private fun pictures(post: MyPostModel, owner: MyPostModel?) =
        postPictureItems(owner?.posts_pictures.orEmpty().map(::getImageUrl)) { openPhotos(post, it) }

    /** A forward opens the forwarded post's pictures, under its author. */
    private fun openPhotos(post: MyPostModel, index: Int) {
        // A form_post with a non-empty id counts as a forward; the ?. chain yields a non-empty id
        // only when form_post exists, so the !! holds.
        val owner = if (post.form_post?.id.isNullOrEmpty()) post else post.form_post!!
        // Without a picture list nothing opens and the photo handler is not called.
        val pictures = owner.posts_pictures ?: return
        // The list is copied into a new ArrayList, and the index picks the starting picture: a tap
        // on the third cell of a forward starts the preview at index 2 of the forwarded post's
        // pictures.
        photoClick?.invoke(PreviewImgModel(ArrayList(pictures), index, owner.users?.nickname, owner.users?.picture, owner.content))
    }
}

/** Pictures in a grid of three, each cell loading its url; a tap hands on the picture's index. */
fun postPictureItems(urls: List<String>, onClick: (Int) -> Unit): List<GridItem> = urls.mapIndexed { index, url ->
    GridItem().apply {
        // Every cell uses the same picture layout, and the binder runs each time the cell is
        // bound.
        setLayout(R.layout.layout_item_post_img)
        setBinder { cell ->
            cell.findViewById<NImageView>(R.id.post_iv_img)?.load(url)?.load()
            // The listener captures this cell's index, so onClick gets the position rather than
            // the url.
            cell.setOnClickListener { onClick(index) }
        }
    }
}
