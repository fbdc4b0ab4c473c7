/*
 * Backs a node homepage screen. It exposes the repository's live node, point-operation and
 * share-node data, plus live values that drive the navigation bar menus. joinNode, exitNode and
 * updateNodeInfo change the loaded node object in place and then write it back into nodeInfoNLive
 * to publish the change. setNavBarMenu maps a PointInfo's creator and join flags to menu
 * visibility, text and icon. getShareNode builds its card from nodeInfoNLive and inviteNode, so it
 * returns a default ShareNode until node info has loaded.
 */
package app.node.manage

import android.view.View
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import live.LiveFloat
import live.LiveInt
import lxtx.cl.app.R
import app.config.RxBus
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.model.EventParam
import lxtx.cl.model.node.OperationNodeModel
import lxtx.cl.model.node.PointInfo
import lxtx.cl.model.node.ShareNode
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repository.NodeRepository
import app.util.QrCodeUtil
import vector.AppState
import vector.view.pager.adapter.Pager
import vector.util.ResourceHelper

class NodeHomepageViewModel:BaseViewModel(){
    companion object{
        /**
         * 加入
         */
        const val STATE_JOIN=1
        const val STATE_CHANGE=2
        const val STATE_CREATER=3
        const val STATE_CREATER_OTHER=4
        const val STATE_CHANGE_UNUSED=5
    }

    private val repo=NodeRepository()
    val nodeInfoNLive= repo.node
    val operationNodeStatusNLive= repo.operationNodes

    val expandColor=ResourceHelper.getColor(R.color.color_9b9dab)

    val inviteNode= repo.shareNode

    val liveUserInfoAlpha= LiveFloat()
    val liveUserNameAlpha= LiveFloat()
    val navBarRightMenuIcon= LiveInt()
    /**
     * Not live. It holds the isJoin value (1, 2 or 3), 4 for creators, STATE_CHANGE_UNUSED for
     * isCreaterOther, or 0 when there is no PointInfo.
     */
    var navBarRightMenuStatus=0
    val navBarRightMenuText= LiveInt()
    val visibilityNavBarRightMenu= LiveInt()
    val showInviteTips=LiveBool(false)
    val pager= Live<Pager>()
    val visibilityNavBarInviteMenu= LiveInt()
    val visibilityNavBarSettingMenu= LiveInt()
    val currentPage=LiveInt(0)

    /**
     * Null or empty input gives the placeholder notice text; anything else is returned as given.
     */
    fun getNotice(notice:String?=""): String {
        return if(notice.isNullOrEmpty()){
            ResourceHelper.getString(R.string.node_homepage_empty_notice)
        }else {
            notice
        }
    }

    /**
     * Operation type 1 joins and 2 changes; both go through repo.watchOperationNode.
     */
    fun joinPoint(id: String): RxBinder<OperationNodeModel>{
        return operationPoint(id,1)
    }
    fun changePoint(id: String) : RxBinder<OperationNodeModel>{
        return operationPoint(id,2)
    }

    fun exitNode(){
        nodeInfoNLive.value?.let {
            // The count is clamped at zero, so 0 becomes -1 and then 0. An isJoin of 3 is the
            // state that setNavBarMenu shows as the join button.
            it.memberCount= (it.memberCount-1).let {n-> if(n<0L) 0L else n }
            it.pointInfo?.isJoin=3
            nodeInfoNLive.value=it
        }
    }

    fun getShareNode():ShareNode{
        val m = ShareNode()
        nodeInfoNLive.value?.let {
            m.avatar=UserPrefs.getUserInfo()?.picture?:""
            m.nikeName= String.format(ResourceHelper.getString(R.string.node_invite_nikename),UserPrefs.getUserInfo()?.nickname?:"")
            m.score=inviteNode.value?.score + "CLC"
            m.bgImage=it.bgImage
            m.name= String.format(ResourceHelper.getString(R.string.node_invite_node_name),it.name)
            // A range of "0" shows the unranked text; any other value is formatted into the rank
            // string.
            m.range=if(inviteNode.value?.range=="0") ResourceHelper.getString(R.string.node_unrank) else String.format(ResourceHelper.getString(R.string.node_invite_node_rank_number),inviteNode.value?.range.toString())
            m.digName=String.format(ResourceHelper.getString(R.string.node_invite_node_dig),it.name)
            // The QR code encodes the node's shareUrl.
            m.qrCodeBitmap=QrCodeUtil.createQrCodeBitmap(AppState.appContext,it.shareUrl)
        }
        return m
    }

    fun joinNode(){
        nodeInfoNLive.value?.let {
            // The count is not capped. An isJoin of 1 makes setNavBarMenu show the invite menu.
            it.memberCount=it.memberCount+1
           it.pointInfo?.isJoin=1
            nodeInfoNLive.value=it
        }
    }

    fun getNodeInfo(id: String) = repo.watchNode(id)
    private fun operationPoint(id: String, type: Int)= repo.watchOperationNode(id,type)
    /**
     * Only a visible call reads the first-visit flag, and it clears the flag, so later calls
     * return false.
     */
    fun shouldShowInviteTips(visibility:Int):Boolean{
        var b: Boolean = false
        //仅在可见时读取该标记，读到后即清除
        if(visibility == View.VISIBLE ){
            b= AppPrefs.isFirstVisit()
            if(b)AppPrefs.setFirstVisit(!b)
        }
        return b
    }

    fun getInviteNode() = repo.watchShareNodes()

    /**
     * The block runs only when a user token is stored. Otherwise the login screen opens and the
     * block is dropped, not queued.
     */
    fun isLogin(block: () -> Unit) {
        if (UserPrefs.getUserToken().isNotEmpty()) {
            block.invoke()
        } else {
            LoginActivityCreator.create().isToMain(false).start(AppState.appContext)
        }
    }

    fun formatCount(count:Long) = count.toString()

    fun setNavBarMenu(id:String,pointInfo:PointInfo?){
        // The right menu is hidden and the status reset first, so a null pointInfo leaves them
        // that way. The setting and invite visibilities keep their previous values.
        visibilityNavBarRightMenu.value =View.INVISIBLE
        navBarRightMenuStatus=0
        pointInfo?.let {
            // The creator flag wins over isCreaterOther, which wins over isJoin.
            if(it.isCreater==1){
                navBarRightMenuStatus=4
                visibilityNavBarSettingMenu.value=View.VISIBLE
                visibilityNavBarInviteMenu.value=View.VISIBLE
            }else if(it.isCreaterOther==1){
                navBarRightMenuStatus=STATE_CHANGE_UNUSED
            }else {
                navBarRightMenuStatus=it.isJoin
                if(it.isJoin==1){
                    // On joined state, event 74 with the node id is posted on RxBus.
                    RxBus.instance.send(74,id)
                    visibilityNavBarSettingMenu.value=View.GONE
                    visibilityNavBarInviteMenu.value=View.VISIBLE
                }else if(it.isJoin==2) {
                    visibilityNavBarSettingMenu.value=View.GONE
                    visibilityNavBarInviteMenu.value=View.GONE
                    visibilityNavBarRightMenu.value =View.VISIBLE
                    navBarRightMenuText.value=R.string.node_homepage_chang_node
                    navBarRightMenuIcon.value=R.drawable.node_home_pager_change
                }else if(it.isJoin==3) {
                    visibilityNavBarSettingMenu.value=View.GONE
                    visibilityNavBarInviteMenu.value=View.GONE
                    visibilityNavBarRightMenu.value =View.VISIBLE
                    navBarRightMenuText.value=R.string.node_homepage_join
                    // A null icon shows the join text without an icon.
                    navBarRightMenuIcon.value=null
                }
            }
        }
    }

    /**
     * Assumes the event tag is an EventParam whose payload is a String. Events for another node id
     * are ignored. Ids 78, 79, 77 and 76 set the name, avatar, synopsis and notice. Any other id
     * still republishes the node unchanged.
     */
    fun updateNodeInfo(id: String,it: RxBus.Event) {
        nodeInfoNLive.value?.let { node ->
            val p=it.tag as EventParam
            val pId=p.id
            val any = p.any as String

            if(pId == id) {
                when(it.id){
                    78->{
                        node.name=any
                    }
                    79->{
                        node.avatar=any
                    }
                    77->{
                        node.synopsis=any
                    }
                    76->{
                        node.notice=any
                    }
                }
                nodeInfoNLive.value=node
            }
        }
    }

}
