/*
 * Drives the rows of a post's detail page. Each CommentModel row's layoutType picks its layout,
 * and every row's binding gets the row (the post itself for the praise row) plus this presenter.
 * The layouts call the presenter's methods for text, sizes, visibility and clicks. The post is
 * read from the first row's postDetailModel. Clicks leave through callbacks the host sets
 * beforehand, and any callback not yet set makes its click do nothing. The tab row's pager and
 * fragment adapter are each built once, on first request, and cached. The pager reads the article
 * flag at that moment, and release drops the cached pager together with several callbacks.
 */
package lxtx.cl.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import live.LiveInt
import live.LiveList
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.activity.post.PraiseListActivityCreator
import lxtx.cl.design.ui.adapter.post.PostImageAdapter
import lxtx.cl.design.ui.frag.post.CollectionFragCreator
import lxtx.cl.design.ui.frag.post.CommentFragCreator
import lxtx.cl.design.ui.frag.post.ForwardFragCreator
import lxtx.cl.design.ui.frag.post.PraiseFragCreator
import lxtx.cl.model.CommentModel
import lxtx.cl.model.LatestPostsModel
import lxtx.cl.model.PostDetailModel
import lxtx.cl.model.PreviewImgModel
import lxtx.cl.model.User
import lxtx.cl.ui.post.count.CountFormatter
import lxtx.cl.view.CommentLinkMovement
import vector.binding.adapter.GridItem
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.design.ui.adapter.MultiAdapterEx
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.display.DimensFactory
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.NImageView
import vector.network.image.ScaleType
import vector.screen.ScreenHelper
import vector.text.ImageBindingAdapter
import vector.util.LayoutManagers
import vector.util.ResourceHelper
import vector.util.Size
import vector.view.pager.adapter.Pager

/**
 * The rows of a post's detail page (see [PostDetailViewModel]'s row layouts) and the presenter their
 * bindings call: the author, the content blocks and pictures, the forwarded post, the praise row, the
 * share buttons, recommended articles and the tabs of comments, forwards, praises and collections.
 */
class CommentPresenter(owner: LifecycleOwner, val postId: String) : MultiAdapterEx<CommentModel>(owner) {

    /**
     * True for an article post. It is handed to the comment tab's fragment when getPager first
     * builds the pager, so it must be set before the tab row binds.
     */
    private var article = false
    /**
     * In preview mode onMutualClick does nothing; every other click still goes out.
     */
    private var previewMode = false
    private var showHeader = false
    /**
     * Each host callback is null until its setter runs. Every click path checks for null, so an
     * unset one just does nothing.
     */
    private var onImageClick: ((PreviewImgModel) -> Unit)? = null
    private var onUrlClick: ((String) -> Unit)? = null
    private var onCommentPraise: ((CommentModel) -> Unit)? = null
    private var onCommentReply: ((CommentModel) -> Unit)? = null
    private var onAttention: ((PostDetailModel?) -> Unit)? = null
    private var onUserClick: ((PostDetailModel) -> Unit)? = null
    private var onPostClick: ((PostDetailModel) -> Unit)? = null
    /**
     * Four share blocks, slots 0 to 3. The four share setters below fill them in the order they
     * are declared, and the share row's four click handlers run them.
     */
    private var onShare = arrayOfNulls<() -> Unit>(4)
    private var onLoaded: (() -> Unit)? = null

    /**
     * Converted from dp once, at construction; the same Size and shaper instances go to every row
     * bind.
     */
    private val avatarSize = Size(DimensFactory.get().dp(35), DimensFactory.get().dp(35))
    private val pictureSize = Size(DimensFactory.get().dp(110), DimensFactory.get().dp(110))
    private val circleShaper = CircleShaper()
    private val cornerShaper = CornerShaper(DimensFactory.get().dp(4))
    /**
     * The selected tab. currentIndex and getCurrentPosition both return this same LiveInt, so the
     * tab strip and the host see one value; it starts at the first tab.
     */
    private val currentPosition = LiveInt(0)
    /**
     * Tab titles as string resource ids, in the same order as the fragment factories in getPager.
     */
    private val tabs = LiveList(listOf(R.string.post_detail_tab_comment, R.string.post_detail_tab_forward,
        R.string.post_detail_tab_praise, R.string.post_detail_tab_collection))
    /**
     * Both start null and are filled by the first getPager and getPagerAdapter calls.
     */
    private var pager: Pager? = null
    private var pagerAdapter: FragPagerAdapter? = null
    private val praiseAdapter = PostImageAdapter()

    /**
     * An owner that is a Context (an activity) is used as is. Otherwise the owner must be a
     * Fragment: requireContext throws when that fragment is not attached, and any other owner type
     * fails the cast.
     */
    fun context(): Context = (owner as? Context) ?: (owner as Fragment).requireContext()

    fun setArticle(article: Boolean) {
        this.article = article
    }

    fun setPreviewMode(previewMode: Boolean) {
        this.previewMode = previewMode
    }

    fun setShowHeader(showHeader: Boolean) {
        this.showHeader = showHeader
    }

    fun setOnImageClick(block: (PreviewImgModel) -> Unit) {
        onImageClick = block
    }

    fun setOnUrlClick(block: (String) -> Unit) {
        onUrlClick = block
    }

    fun setOnCommentPraise(block: (CommentModel) -> Unit) {
        onCommentPraise = block
    }

    fun setOnCommentReply(block: (CommentModel) -> Unit) {
        onCommentReply = block
    }

    fun setOnAttention(block: (PostDetailModel?) -> Unit) {
        onAttention = block
    }

    fun setOnUserClick(block: (PostDetailModel) -> Unit) {
        onUserClick = block
    }

    fun setOnPostClick(block: (PostDetailModel) -> Unit) {
        onPostClick = block
    }

    fun setOnShareWechat(block: () -> Unit) = onShare.set(0, block)

    fun setOnShareMoments(block: () -> Unit) = onShare.set(1, block)

    fun setOnShareQQ(block: () -> Unit) = onShare.set(2, block)

    fun setOnShareWeibo(block: () -> Unit) = onShare.set(3, block)

    /** [block] runs when the tabs' row is drawn: the page under it has loaded. */
    fun setOnLoaded(block: () -> Unit) {
        onLoaded = block
    }

    /**
     * Clears the image, URL and share callbacks and the cached pager. The next getPager call then
     * builds a fresh pager with new fragment factories.
     */
    fun release() {
        onImageClick = null
        onUrlClick = null
        onShare.fill(null)
        pager = null
    }

    /**
     * A missing item or a layoutType not listed here falls through to the author layout.
     */
    override fun getLayoutRes(position: Int): Int = when (getItem(position)?.layoutType) {
        PostDetailViewModel.TITLE -> R.layout.layout_item_post_detail_article_title
        PostDetailViewModel.CONTENT -> R.layout.layout_item_post_detail_content
        PostDetailViewModel.BLOCKQUOTE -> R.layout.layout_item_post_detail_content_blockquote
        PostDetailViewModel.IMAGE -> R.layout.layout_item_post_detail_content_image
        PostDetailViewModel.SPLIT -> R.layout.layout_item_post_detail_content_split_line
        PostDetailViewModel.VIDEO -> R.layout.layout_item_post_detail_video
        PostDetailViewModel.PICTURE -> R.layout.layout_item_post_detail_image_one
        PostDetailViewModel.PICTURES -> R.layout.layout_item_post_detail_post_image_multiple
        PostDetailViewModel.TRANSMIT -> R.layout.layout_item_post_detail_content_transmit
        PostDetailViewModel.TRANSMIT_PICTURE -> R.layout.layout_item_post_detail_image_one_transmit
        PostDetailViewModel.TRANSMIT_PICTURES -> R.layout.layout_item_post_detail_transmit_post_image_multiple
        PostDetailViewModel.DECLARATION -> R.layout.layout_item_post_detail_declaration
        PostDetailViewModel.LIKE -> R.layout.layout_item_post_detail_like
        PostDetailViewModel.SHARE -> R.layout.layout_item_post_detail_share
        PostDetailViewModel.RECOMMEND -> R.layout.layout_item_post_detail_recommend
        PostDetailViewModel.PAGER -> R.layout.layout_item_post_detail_view_pager_content
        else -> R.layout.layout_item_post_detail_author
    }

    override fun onBindBinding(viewType: Int, item: CommentModel, binding: ViewDataBinding) {
        // the praise row's binding reads the post itself
        binding.setVariable(BR.item, if (item.layoutType == PostDetailViewModel.LIKE) item.postDetailModel else item)
        binding.setVariable(BR.owner, this)
        // Runs on every bind of the tab row, so onLoaded can fire more than once when that row is
        // rebound.
        if (item.layoutType == PostDetailViewModel.PAGER) onLoaded?.invoke()
    }

    /** The rows before the tabs: the post itself. */
    fun contentCount(): Int = getItems().indexOfFirst { it.layoutType == PostDetailViewModel.PAGER }.let { if (it < 0) itemCount else it }

    fun currentIndex(): LiveInt = currentPosition

    /**
     * Writes the list into every recommend row already present. If called before those rows exist,
     * it changes nothing and the list is dropped.
     */
    fun setRecommends(list: List<LatestPostsModel>) {
        getItems().filter { it.layoutType == PostDetailViewModel.RECOMMEND }.forEach { it.featureRecommend = list }
    }

    /**
     * Every method that needs the post goes through here. The result is null when the list is
     * empty or the first row carries no postDetailModel.
     */
    private fun detail(): PostDetailModel? = getItems().firstOrNull()?.postDetailModel

    // The author row
    fun getMutualText(status: Int): String = ResourceHelper.getString(PostDetailViewModel.getAttentionTextRes(status))

    /**
     * Compares the post's user_id, taken through detail(), with the signed-in user's uid.
     */
    fun isLoginUser(): Boolean = detail()?.user_id == User.get().uid

    fun formatNickname(nickname: String?): SpannableStringBuilder = SpannableStringBuilder(nickname.orEmpty())

    fun formatProfiles(profiles: String?): String = profiles.orEmpty()

    fun getScaleType(): ScaleType = ScaleType.CENTER_CROP

    fun getScaleType(model: PostDetailModel?): ScaleType = ScaleType.CENTER_CROP

    fun getShaper(): CircleShaper = circleShaper

    fun getCircleShaper(): CircleShaper = circleShaper

    fun getCornerShaper(): CornerShaper = cornerShaper

    fun getSize(): Size = avatarSize

    fun getAvatarSize(): Size = avatarSize

    fun getPictureSize(): Size = pictureSize

    fun getImageSize(model: PostDetailModel?): Size = Size(ScreenHelper.screenWidth(), 0)

    /**
     * Passes the row's post, possibly null, to the attention callback.
     */
    fun onMutualClick(comment: CommentModel) {
        if (!previewMode) onAttention?.invoke(comment.postDetailModel)
    }

    /**
     * A row without a post sends nothing.
     */
    fun onUserClick(comment: CommentModel) {
        comment.postDetailModel?.let { onUserClick?.invoke(it) }
    }

    // The content rows
    fun isPlainContent(comment: CommentModel?): Boolean = comment?.postDetailModel?.articleContent == null

    fun getUrlColor(): Int = ResourceHelper.getColor(R.color.color_3b55e7)

    /**
     * The lambda reads onUrlClick at tap time, so a callback set after binding still works, and
     * taps after release do nothing.
     */
    fun getOnClickUrlBinding(): (String) -> Unit = { url -> onUrlClick?.invoke(url) }

    fun getImageUrl(url: String?): String = url.orEmpty()

    fun getImageUrl(pictures: List<String>?): String = pictures?.firstOrNull().orEmpty()

    fun onImageClick(comment: CommentModel) {
        val image = comment.postDetailModel?.articleImage ?: return
        // Collects the article image of every row, in list order, and opens the viewer on the
        // tapped one. indexOf finds the first occurrence: with images a, b, a, a tap on the last
        // one opens at index 0. Rows without an image are skipped, and a tapped row without one
        // opens nothing.
        val images = getItems().mapNotNull { it.postDetailModel?.articleImage }
        onImageClick?.invoke(PreviewImgModel(ArrayList(images), images.indexOf(image).coerceAtLeast(0), detail()?.users?.nickname, detail()?.users?.picture))
    }

    fun isShowImage(pictures: List<String>?): Boolean = !pictures.isNullOrEmpty()

    /** A picture of the post opens the photo viewer; with [own] false, of the forwarded post. */
    fun onCommentClick(comment: CommentModel, own: Boolean) {
        // With own true this is the row's post, otherwise the post it forwards. If that post or
        // its pictures are missing, nothing opens; otherwise the viewer starts at the first
        // picture.
        val post = (if (own) comment.postDetailModel else comment.postDetailModel?.form_post) ?: return
        val pictures = post.posts_pictures ?: return
        onImageClick?.invoke(PreviewImgModel(ArrayList(pictures), 0, post.users?.nickname, post.users?.picture, post.content))
    }

    fun isPictureGrid(pictures: List<String>?): Boolean = !pictures.isNullOrEmpty()

    /** The post's pictures (with [own] false, the forwarded post's) as grid cells that open the viewer. */
    fun buildPictureItems(comment: CommentModel, own: Boolean): List<GridItem> {
        // A missing post, or one with no pictures, gives an empty grid.
        val post = (if (own) comment.postDetailModel else comment.postDetailModel?.form_post) ?: return emptyList()
        val pictures = post.posts_pictures.orEmpty()
        return pictures.mapIndexed { index, url ->
            GridItem().apply {
                setLayout(R.layout.layout_item_post_detail_grid_image)
                setItemSize(GridItem.ItemSize.of(pictureSize.width, pictureSize.height))
                // Each binder captures its own url and index. Tapping the third cell therefore
                // opens the viewer at index 2, over the whole picture list.
                setBinder { view ->
                    ImageBindingAdapter.loadImage(view as NImageView, url, null, null, null, null, null, ScaleType.CENTER_CROP, null, cornerShaper, pictureSize, null)
                    view.setOnClickListener {
                        onImageClick?.invoke(PreviewImgModel(ArrayList(pictures), index, post.users?.nickname, post.users?.picture, post.content))
                    }
                }
            }
        }
    }

    fun getImageItems(comment: CommentModel, own: Boolean): List<GridItem> = buildPictureItems(comment, own)

    // The forwarded post
    fun hasPictures(pictures: List<String>?): Boolean = !pictures.isNullOrEmpty()

    fun getFirstPicture(pictures: List<String>?): String? = pictures?.firstOrNull()

    /**
     * Sends the row's post, or with own false the forwarded post, to the post callback. Nothing is
     * sent when that post is missing.
     */
    fun onPostClick(comment: CommentModel, own: Boolean) {
        val post = (if (own) comment.postDetailModel else comment.postDetailModel?.form_post) ?: return
        onPostClick?.invoke(post)
    }

    /**
     * Always opens the forwarded post.
     */
    fun onCommentClick(comment: CommentModel) = onPostClick(comment, false)

    fun getMovementMethod(): MovementMethod = CommentLinkMovement.instance()

    /**
     * This and isActionLayoutVisible are exact opposites: a post that forwards another shows the
     * forward text, any other post shows the action layout.
     */
    fun isForwardTextVisible(comment: CommentModel): Boolean = comment.postDetailModel?.form_post != null

    fun isActionLayoutVisible(comment: CommentModel): Boolean = comment.postDetailModel?.form_post == null

    /** The forwarded post: "@author: text", the name opening the author's page. */
    fun getForwardText(comment: CommentModel): SpannableString {
        // A row that forwards nothing gets an empty string.
        val form = comment.postDetailModel?.form_post ?: return SpannableString("")
        val name = "@" + form.users?.nickname.orEmpty()
        // After the name, an article shows its title and any other post shows its content.
        val text = SpannableString("$name: " + (if (form.type == PostDetailViewModel.TYPE_ARTICLE) form.title else form.content.orEmpty()))
        // The span covers only the name, not the colon. For nickname Ann the name is "@Ann", of
        // length 4, so characters 0 to 3 are clickable. A ClickableSpan gets taps only when its
        // TextView has a movement method, such as the one getMovementMethod returns.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUserClick?.invoke(form)
            }
        }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun getContentText(comment: CommentModel): SpannableString = SpannableString(comment.postDetailModel?.content.orEmpty())

    // Declaration, separators
    fun shouldShowDelete(comment: CommentModel): Boolean = !comment.postDetailModel?.declare.isNullOrEmpty()

    /**
     * Both compare by identity with the last row, so only that exact object counts; an empty list
     * gives false.
     */
    fun isSeparatorHidden(comment: CommentModel): Boolean = getItems().lastOrNull() === comment

    fun isLast(comment: CommentModel): Boolean = getItems().lastOrNull() === comment

    // The praise row
    fun getPraiseAdapter(): PostImageAdapter = praiseAdapter

    /**
     * A missing post formats as 0, and isPraiseVisible hides the row at 0.
     */
    fun getPraiseCount(detail: PostDetailModel?): String = CountFormatter.format(detail?.praise ?: 0)

    fun isPraiseVisible(detail: PostDetailModel?): Boolean = (detail?.praise ?: 0) > 0

    fun getPraiseLayoutManager(): LayoutManagers.LayoutManagerFactory = LayoutManagers.linear(LayoutManagers.Orientation.HORIZONTAL)

    /**
     * A tap on any avatar in the strip opens the praise list for postId with the current praise
     * count, or 0 when there is no post.
     */
    fun getPraiseItemClick(): OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, _ ->
        PraiseListActivityCreator.create(postId, detail()?.praise ?: 0).start(context())
    }

    // The share row: WeChat, moments, QQ, Weibo
    fun onLikeClick(comment: CommentModel) = onShare[0]?.invoke()

    /**
     * Each share-row handler runs one slot: onLikeClick runs 0, onDislikeClick 1, onReplyClick 2
     * and onShareClick 3. An empty slot does nothing.
     */
    fun onDislikeClick(comment: CommentModel) = onShare[1]?.invoke()

    fun onReplyClick(comment: CommentModel) = onShare[2]?.invoke()

    fun onShareClick(comment: CommentModel) = onShare[3]?.invoke()

    // Recommended articles
    fun hasRecommend(list: List<LatestPostsModel>?): Boolean = !list.isNullOrEmpty()

    /**
     * One text cell per recommended article; a null list gives no cells.
     */
    fun getRecommendItems(list: List<LatestPostsModel>?): List<GridItem> = list.orEmpty().map { recommend ->
        GridItem().apply {
            setLayout(R.layout.layout_item_post_detail_recommend_article)
            setBinder { view ->
                (view as TextView).text = recommend.title
                // Opens the recommended post by id as an article; context() is resolved at tap
                // time.
                view.setOnClickListener { PostDetailActivityCreator.create(recommend.id, PostDetailViewModel.TYPE_ARTICLE).start(context()) }
            }
        }
    }

    // The tabs: comments, forwards, praises, collections
    fun getTabs(): LiveList<Int> = tabs

    fun getCurrentPosition(): LiveInt = currentPosition

    /**
     * A row without a post counts as 0, so the count is hidden.
     */
    fun isShowCount(comment: CommentModel?): Boolean = (comment?.postDetailModel?.comment_count ?: 0) > 0

    /**
     * The fragment factories are listed in tab order. The comment factory reads article on the
     * first call here, and the built pager is reused after that.
     */
    fun getPager(): Pager = pager ?: Pager.builder().setFragments(
        { CommentFragCreator.create(postId, article).get() },
        { ForwardFragCreator.create(postId).get() },
        { PraiseFragCreator.create(postId).get() },
        { CollectionFragCreator.create(postId).get() }
    ).build().also { pager = it }

    /**
     * Tab fragments go to the activity's fragment manager when the owner is an activity, and to
     * the owning fragment's child manager otherwise; the adapter is built once.
     */
    fun getPagerAdapter(): FragPagerAdapter = pagerAdapter ?: FragPagerAdapter(
        (owner as? FragmentActivity)?.supportFragmentManager ?: (owner as Fragment).childFragmentManager
    ).also { pagerAdapter = it }
}
