/*
 * Holds the state behind node screens: node list sources exposed from NodeRepo, detail fields
 * filled from one MyNode, and flags that show or hide the join, invite, delete, vote and
 * status-tip views. bindNode fills the fields and derives the flags, and updateTabState later
 * changes some of them per tab. All load methods share one Page, and the Uri helpers read query
 * parameters to decide login needs and set CommonWebActivity display flags.
 */
package lxtx.cl.viewmodel

import android.net.Uri
import app.bindings.LiveObserver
import app.bindings.RxBinder
import eth.model.live.NLiveList
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveInt
import live.LiveList
import live.LiveString
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.square.NodeRepo
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.model.Page
import lxtx.cl.model.node.MyNode
import lxtx.cl.model.node.Node
import lxtx.cl.model.node.NodeBanner
import lxtx.cl.model.node.NodeInfo
import lxtx.cl.prefs.UserPrefs
import vector.util.ResourceHelper
import vector.design.ui.delegate.LoadMore

class NodeListViewModel : BaseViewModel() {

    private val repo = NodeRepo()

    val nodes = LiveList<Node>()
    val banners = LiveList<NodeBanner>()
    val gid = LiveString()
    var name = LiveString()
    var rangeText = LiveString()
    val effectiveTime = LiveString()
    val desTextColor = LiveInt()
    val avatar = LiveString()
    val status = LiveInt()
    /**
     * One Page instance is passed to every load method and to the search, so all of them share its
     * paging state.
     */
    private val page = Page()
    val title = LiveInt()
    val hintText = LiveInt()
    val loading = LiveBool(true)

    val nodeInfoList = repo.nodeInfo
    val hotNodes: NLiveList<Node> = repo.hotNodes
    val recentNodes: NLiveList<Node> = repo.latestNodes
    val topNodes: NLiveList<Node> = repo.rankNodes
    val myNodes: NLiveList<Node> = repo.subscribedNodes
    val joinedNodes: NLiveList<Node> = repo.followNodes
    val votedNodes: NLiveList<Node> = repo.recommendNodes
    val pendingNodes: NLiveList<Node> = repo.searchNodes

    val joinVisible = LiveBool(true)
    val inviteVisible = LiveBool(false)
    val notJoinedFlag = LiveBool(false)
    // Combines inviteVisible and notJoinedFlag
    val tabGroup = MediatorLiveBool(false).apply {
        addSources(inviteVisible, notJoinedFlag)
    }
    val statusTipsVisible = LiveBool(true)
    val deleteVisible = LiveBool(false)
    val voteVisible = LiveBool(false)
    val statusTipsText = LiveString()

    /**
     * This is a getter, so each read calls repo.fetchNodeInfo() again instead of reusing one
     * binder.
     */
    val nodeInfos: RxBinder<NodeInfo> get() = repo.fetchNodeInfo()

    /**
     * Logged in means only that a stored user token is non-empty.
     */
    fun isLoggedIn() = UserPrefs.getUserToken().isNotEmpty()

    fun bindNode(node: MyNode) {
        gid.set(node.gid)
        name.set(node.name)
        // A positive range shows as its number, so 5 gives "5"; zero or a negative range shows the
        // unranked string.
        rangeText.set(if (node.range > 0) node.range.toString() else ResourceHelper.getString(R.string.node_unrank))
        effectiveTime.set(node.effectiveTime)
        status.set(node.status)
        notJoinedFlag.set(node.hasNotJoin(node.status) && isLoggedIn())
        avatar.set(node.avatar)
        deleteVisible.set(node.showStatusTips(node.status))
        statusTipsText.set(node.getStatusTips(node.status))
        // Voting shows when status is anything but 2 and an effective time is set.
        voteVisible.set(node.status != 2 && node.effectiveTime.isNotEmpty())
        // This reads tabGroup after notJoinedFlag was set above, and joinVisible copies
        // deleteVisible on the next line, so moving either line earlier would use stale values.
        statusTipsVisible.set(tabGroup.get())
        joinVisible.set(deleteVisible.get())
        desTextColor.set(node.getDesTextColor(node.status))
    }

    /**
     * The method names differ from what they fetch: loadAll gets recommended nodes, loadFeatured
     * subscribed, loadVoted hot, loadJoined followed, loadMine latest and loadPending ranked
     * nodes.
     */
    fun loadAll(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchRecommendNodes(page.change(state))
    }

    fun loadFeatured(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchSubscribedNodes(page.change(state))
    }

    fun loadVoted(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchHotNodes(page.change(state))
    }

    fun loadJoined(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchFollowNodes(page.change(state))
    }

    fun loadMine(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchLatestNodes(page.change(state))
    }

    fun loadPending(state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchRankNodes(page.change(state))
    }

    private fun checkRequiresLogin(uri: Uri): Boolean {

        // Only the exact text "true" counts, so a missing parameter, "True" or "1" all give false.
        val requiresLogin = uri.getQueryParameter("requiresLogin")
        /**
         * 是否需要登录
         */
        return requiresLogin == true.toString()
    }

    fun needsLogin(uri: Uri): Boolean {
        // Login is needed only when the link asks for it and no token is stored.
        return checkRequiresLogin(uri) && UserPrefs.getUserToken().isEmpty()
    }

    fun appendChannel(url: String): String {
        // A URL containing the voting-list path gets "?channel=app" appended; any other URL comes
        // back unchanged.
        return if (url.contains("/node/voting/list/votes")) {
            "$url?channel=app"
        } else url
    }

    fun getColumnCount(url: String): Int {
        return if (url.contains("/node/voting/list/votes")) 9 else 7
    }

    fun updateTabState(tab: Int) {
        // Only tabs 2 and 3 change state; any other value leaves every flag as it is.
        when (tab) {
            2 -> {
                inviteVisible.set(true)
                notJoinedFlag.set(false)
                statusTipsVisible.set(false)
            }
            3 -> {
                inviteVisible.set(false)
            }
        }
    }

    fun loadNodesByName(name: String, state: LoadMore.State? = null): LiveObserver<List<Node>> {
        return repo.fetchSearchNodes(name, page.change(state))
    }

    // Applies the web page display flags given as query parameters
    fun applyWebFlags(uri: Uri) {
        val fullscreen = uri.getQueryParameter("fullscreen")
        val showBackButton = uri.getQueryParameter("showBackButton")
        // An absent parameter leaves the shared flag untouched, and one that is present but not
        // exactly "true" clears it.
        if (null != fullscreen)
            CommonWebActivity.fullScreenFlag = fullscreen == true.toString()
        if (null != showBackButton)
            CommonWebActivity.navBarFlag = showBackButton == true.toString()
    }
}
