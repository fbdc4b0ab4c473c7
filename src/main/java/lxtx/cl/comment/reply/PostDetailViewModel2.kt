/*
 * Extends the post detail view model with liker, sharer and collector lists, paged user fetches
 * and a page indicator. Each fetch method advances one shared Page and returns the repository's
 * observer. applyPagination and updateTotal store counts, and total then drives both the list
 * titles and the scroll math. loadMoreOnScroll and loadIfIdle turn those counts into formatted
 * page text in pageInfo.
 */
package lxtx.cl.comment.reply

import android.text.SpannableString
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bindings.LiveObserver
import live.Live
import live.LiveBool
import live.LiveString
import live.LiveList as ObservableList
import lxtx.cl.app.R
import lxtx.cl.model.CommentModel
import lxtx.cl.model.Page
import lxtx.cl.model.post.Pagination
import lxtx.cl.model.post.PostUser
import app.util.SpannableStringUtil
import vector.design.ui.delegate.LoadMore
import vector.util.ResourceHelper
import kotlin.math.ceil

class PostDetailViewModel2 : PostDetailViewModel() {

    val userList = repo.likers

    val praiseUsers = repo.sharers

    val forwardUsers = repo.collectors

    /**
     * One paging state is shared by all three fetch*Users methods, so each call advances the same
     * page no matter which list it loads.
     */
    private val page = Page()

    val pageInfo = Live<SpannableString>()

    val loading = LiveBool(false)

    override val comments = ObservableList<CommentModel>()
    var pendingUsers = ObservableList<PostUser>()
    val likeUsers = ObservableList<PostUser>()
    val shareUsers = ObservableList<PostUser>()

    val forwardTitle=LiveString()

    val praiseTitle=LiveString()


    fun fetchPraiseUsers(postId: String, loadMoreState: LoadMore.State?=null): LiveObserver<List<PostUser>> {
        val pageState = page.change(loadMoreState)
        return repo.fetchSharers(postId, pageState)
    }

    fun fetchForwardUsers(postId: String, loadMoreState: LoadMore.State? = null): LiveObserver<List<PostUser>> {
        val pageState = page.change(loadMoreState)
        return repo.fetchCollectors(postId, pageState)
    }

    fun fetchShareUsers(postId: String, loadMoreState: LoadMore.State? = null): LiveObserver<List<PostUser>> {
        val pageState = page.change(loadMoreState)
        return repo.fetchLikers(postId, pageState)
    }

    fun fetchForwardUsersPage(postId: String) = repo.fetchFollowResult(postId, 1)
    fun fetchShareUsersPage(postId: String) = repo.fetchLikeResult(postId, 1)

    fun fetchLikeUsersPage(postId: String) = repo.fetchCollectResult(postId, 1)

    fun fetchCommentsPage(postId: String) = repo.fetchCommentComplete(postId, 1)

    val commentResult = repo.commentResults

    val likeResult = repo.collectResult

    val forwardResult = repo.followResult

    val shareResult = repo.likeResult

    private var currentPage = 1

    private var totalPages = 1

    var total = 0

    override fun addComment(commentModel: CommentModel) {
        (comments.get() as? MutableList<CommentModel>)?.add(0, commentModel)
        comments.set(this.comments.get())
    }

    fun loadMoreOnScroll(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Converts the index to a 1-based count of items seen so far.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition() + 1
        // 20 items per page
        val floor = ceil(lastVisibleItemPosition / 20.0)
        val totalPage = ceil(total / 20.0)
        // For example, last visible index 44 gives 45 items and page ceil(45/20)=3, and a total of
        // 50 gives ceil(2.5)=3 pages, so "3/3" is shown. With a total of 0 there are 0 pages, so
        // nothing is shown.
        if (floor <= totalPage) {
            showPageIndicator(floor.toInt(), totalPage.toInt())
        }
    }

    fun updateTotal(count: Int) {
        this.total = count
        // Only the praise title is refreshed here, and forwardContent reads the same total when it
        // is called.
        praiseTitle.set(praiseTitleContent())
    }

    fun applyPagination(pagination: Pagination? = null) {
        // A null pagination leaves the stored counts unchanged.
        pagination?.also { p ->
            this.totalPages = p.total_pages
            this.currentPage = p.current_page
            this.total = (p.total)
        }
    }

    fun loadIfIdle() {
        // A null loading value is not false, so nothing is shown; otherwise the indicator shows
        // page 1 of the last applied totalPages.
        if (loading.get() == false) {
            showPageIndicator(1, totalPages)
        }
    }

    fun forwardContent(): String {
        val format = ResourceHelper.getString(R.string.post_detail_forward_list_title)
        return String.format(format, total)
    }

    fun praiseTitleContent():String{
        val format = ResourceHelper.getString(R.string.post_detail_praise_list_title)
        return String.format(format, total)
    }

    private fun showPageIndicator(currentPage: Int, totalPages: Int) {
        var s = "${currentPage}/${totalPages}"
        s = String.format(ResourceHelper.getString(R.string.current_page), s)
        // The colour span ends at the digit count of currentPage, such as 2 for page 12, and is
        // counted from the start of the formatted text.
        pageInfo.set(
            SpannableStringUtil.getSpannableString(
                s,
                ResourceHelper.getColor(R.color.color_3b55e7),
                end = currentPage.toString().length
            )
        )
    }
}
