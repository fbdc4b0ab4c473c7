/*
 * Drives a user's home page on top of PopularSquareViewModel: it formats the profile header
 * strings, loads that user's posts into the inherited popularLive list, and keeps the displayed
 * userInfo consistent when follow state changes. The page cursor shared with the parent advances
 * on every load. onAttentionChanged first lets the parent update the post list and then adjusts
 * the follow flag and fan count of the shown profile.
 */
package app.node.manage

import app.bindings.LiveObserver
import eth.data.live.ListLiveData
import live.LiveBool as ObservableBoolean2
import live.Live as ObservableField
import live.LiveList as ObservableList
import lxtx.cl.app.R
import lxtx.cl.model.PostUsers
import lxtx.cl.model.square.SquareModel
import lxtx.cl.repository.SquareRepository
import lxtx.cl.square2.PopularSquareViewModel
import vector.util.ResourceHelper
import vector.design.ui.delegate.LoadMore

class UserHomeViewModel : PopularSquareViewModel() {

    private val repository = SquareRepository()
    val attention = ObservableBoolean2()
    val squares: ListLiveData<SquareModel> = repository.square

    val userInfo = ObservableField<PostUsers?>()

    /**
     * The "0" default applies only when the argument is omitted; a passed value is inserted into
     * the template as given.
     */
    fun formatAttentionCount(count: String? = "0"): String {
        return String.format(ResourceHelper.getString(R.string.node_homepage_attention_count), count)
    }


    /**
     * A null or empty domain yields the not-certified hint; any other text is returned unchanged.
     */
    fun certificationHint(hasDomain: String? = ""): String {
        val cer = hasDomain.orEmpty()
        return if (cer.isEmpty()) ResourceHelper.getString(R.string.node_homepager_not_certification) else cer
    }

    fun formatFansCount(count: String? = "0"): String {
        return String.format(ResourceHelper.getString(R.string.node_homepage_fans_count), count)
    }

    /**
     * A null or empty intro yields the no-intro text instead of an empty template.
     */
    fun formatIntro(about: String? = ""): String {
        val info = about.orEmpty()
        return if (info.isEmpty()) {
            ResourceHelper.getString(R.string.node_homepage_no_intro)
        } else {
            String.format(ResourceHelper.getString(R.string.node_homepage_intro), about)
        }
    }

    /**
     * Both branches advance the same page via page.change(state), so switching selectedFeed
     * mid-list keeps paging from the current position. The loaded posts go to popularLive, the
     * list the binding shows.
     */
    fun loadSquares(id: String, selectedFeed: Boolean, state: LoadMore.State? = null): LiveObserver<List<SquareModel>> {
        return (if (selectedFeed) repository.loadSquareFeed(id, page.change(state)) else repository.loadSquareList(id, page.change(state)))
                .observe { popularLive.value = it }
    }

    override fun onAttentionChanged(list: ObservableList<SquareModel>, userId: String, status: Int) {
        super.onAttentionChanged(list, userId, status)
        userInfo.value?.let {
            // Only the profile currently shown is touched; changes for other users only reach the
            // list through the parent.
            if (userId == it.id) {
                it.hasMutual = status
                // status 0 means the user is no longer followed
                it.fansCount = if (status == 0) "${it.fansCount.toLong() - 1}" else "${it.fansCount.toLong() + 1}"
            }
        }
    }

    /**
     * Status 2 means mutual follow, 1 already followed and 3 the cancel label; every other value,
     * including 0, shows the add-follow label.
     */
    fun attentionLabelRes(status: Int): Int {
        return when (status) {
            2 -> R.string.attention_each_other
            1 -> R.string.already_attention
            3 -> R.string.attention_cancel
            else -> R.string.add_attention
        }
    }
}
