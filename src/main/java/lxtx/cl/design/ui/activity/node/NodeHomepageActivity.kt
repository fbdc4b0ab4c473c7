/*
 * Shows the homepage of one node, chosen by the id argument, with a collapsing app bar, a nav bar
 * with join, setting and invite menus, and a four-tab pager. flowOfSetup subscribes to bus events,
 * registers the LiveData observers in observeJoin and netObserver, then starts the node-info load.
 * Each node-info result makes the view model set the nav bar menu state and rebuilds the pager.
 * The observers in observeJoin write tvJoin, vSetting and vInvite, so flowOfNavBar has to have
 * assigned them first. The app bar offset controls whether the current tab's fragment may scroll,
 * and it fades the user info against the user name.
 */
package lxtx.cl.design.ui.activity.node

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import app.config.RxBus
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.jiguang.model.share.ShareType
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityNodeHomepageBinding
import lxtx.cl.binding2.NodeHomepagerNavBarBinding as LayoutNodeHomepageNavBarBinding
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.post.CommentActivity
import lxtx.cl.design.ui.frag.node.ContributionFragCreator
import lxtx.cl.design.ui.frag.node.DataCentreFragCreator
import lxtx.cl.design.ui.frag.node.NodePostFragCreator
import app.node.manage.NodeHomepageViewModel
import lxtx.cl.dialog.ConfirmDialog
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackWhiteIcon
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.withToast
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import vector.config.NavBarState
import vector.callback.BindingFactory
import vector.view.pager.adapter.pager
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.view.padding
import vector.ext.view.setDrawables
import vector.network.image.CornerShaper
import vector.network.image.ScaleType
import vector.network.image.transform.BitmapTransform
import vector.network.image.interceptor.RadiusTransform
import vector.util.StatusBarHelper
import vector.util.getString
import kotlin.math.abs

@Creator
class NodeHomepageActivity : BaseActivity<NodeHomepageViewModel>() {
    private val appbar: AppBarLayout by bindView(R.id.node_homepage_appbar)
    private lateinit var tvJoin: TextView
    private lateinit var vSetting: View
    private lateinit var vInvite: View
    /**
     * True only while the app bar is fully expanded (offset 0). changeFragScrollStatus passes it
     * to the current tab's fragment.
     */
    private var fragCanScroll = true

    /**
     * Node id filled through the generated creator. Every load, join, change, settings and share
     * call uses it, and it stays empty if no argument was passed.
     */
    @Arg
    var id = ""

    /**
     * Tab title resources in the same order as the pages built in netObserver, so index i names
     * page i.
     */
    val titles = mutableListOf(
        R.string.node_homepage_all,
        R.string.node_homepage_master_node,
        R.string.node_homepage_contribution,
        R.string.node_homepage_data_centre
    )
    val scaleType = ScaleType.CENTER_CROP

    /**
     * The avatar is drawn with corners of 4dp.
     */
    val avatarShaper by lazy { CornerShaper(DimensFactory.get().dp(4)) }

    val avatarBgInterceptor = mutableListOf<BitmapTransform>(RadiusTransform(25))

    val avatarBgShaper by lazy { CornerShaper(1) }
    /**
     * Opens the photo preview in avatar mode, with the node avatar as its only photo. If node info
     * has not loaded yet, the list is empty.
     */
    val onClickAvatar = BindingFactory.create {
        val photos = arrayListOf<String>().also { list ->
            viewModel.nodeInfoNLive.value?.let { list.add(it.avatar) }
        }
        PreviewPhotosActivityCreator.create()
            .photos(photos)
            .isAvatar(true)
            .start(this@NodeHomepageActivity)
    }
    /**
     * fragCanScroll is updated before changeFragScrollStatus reads it.
     */
    val onOffsetChanged = BindingFactory.Offset.onOffsetChanged { _, offset ->
        fragCanScroll = offset == 0
        changeFragScrollStatus()
        // Alpha falls linearly from 1 when expanded to 0 when fully collapsed. For example, with
        // totalScrollRange 300 and offset -150, alpha is 0.5 and the name alpha is 0.5. At offset
        // -300 they are 0 and 1.
        val alpha = 1 - (abs(offset).toFloat() / appbar.totalScrollRange)
        // Values are written only when alpha changes, so repeated offsets cause no extra LiveData
        // emissions.
        if (viewModel.liveUserInfoAlpha.value != alpha) {
            viewModel.liveUserInfoAlpha.value = alpha
            viewModel.liveUserNameAlpha.value = abs(alpha - 1)
        }
    }

    /**
     * Keeps only the attached fragments that implement BoolCallback and takes the one at the
     * currentPage index. This assumes they are listed in page order. It does nothing when no page
     * is set or the index is out of range.
     */
    private fun changeFragScrollStatus() {
        val point = viewModel.currentPage.value ?: return
        supportFragmentManager.fragments
            .mapNotNull { it as? BoolCallback }
            .getOrNull(point)?.onChanged(fragCanScroll)
    }

    /**
     * Created on first use. closeInviteTipsWin also creates it, even if it was never shown.
     */
    private val inviteTipsWin by lazy {
        PopupWindow(this)
            .also {
                it.contentView = LayoutInflater.from(this).inflate(R.layout.window_tips, null)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    private fun closeInviteTipsWin() {
        if (inviteTipsWin.isShowing) inviteTipsWin.dismiss()
    }

    private fun observeJoin() {
        viewModel.visibilityNavBarRightMenu.observe(this) { tvJoin.visibility = it }
        viewModel.navBarRightMenuText.observe(this) { tvJoin.setText(it) }
        viewModel.navBarRightMenuIcon.observe(this) { tvJoin.setDrawables(it) }
        viewModel.visibilityNavBarSettingMenu.observe(this) { vSetting.visibility = it }
        viewModel.visibilityNavBarInviteMenu.observe(this) {
            vInvite.visibility = it
            // When shouldShowInviteTips accepts the new visibility, the tip is shown and is hidden
            // 3000 ms later through the showInviteTips observer below.
            if (viewModel.shouldShowInviteTips(it)) {
                viewModel.showInviteTips.value = true
                Handler().postDelayed({
                    viewModel.showInviteTips.value = false
                }, 3000)
            }
        }
        viewModel.showInviteTips.observe(this) {
            if (it) showInviteTipsWin() else closeInviteTipsWin()
        }
        // Each inviteNode emission opens the share dialog.
        viewModel.inviteNode.observe(this) { info ->
            showShareDialog()
        }
        // Switching tabs applies the current scroll permission to the newly selected fragment.
        viewModel.currentPage.observe(this) {
            changeFragScrollStatus()
        }
    }

    /**
     *  已经加入主节点提示窗口
     */
    private fun showAlreadyJoinMasterNodeDialog() {
        // On confirm, changePoint runs with a toast and a loading indicator. The success path
        // continues in the operationNodeStatusNLive observer.
        ConfirmDialog(this).also { dialog ->
            dialog.setTitle(getString(R.string.node_homepage_have_taken_part_in))
            dialog.setContent(getString(R.string.node_homepage_chang_master_node_tip))
            dialog.onClickConfirm = {
                viewModel.changePoint(id).withToast().withLoading(this)
            }
            dialog.show()
        }
    }

    private fun showInviteTipsWin() {
        val location = intArrayOf(0, 0)
        vInvite.getLocationOnScreen(location)
        val x = location[0]
        // The tip is placed just under the invite icon, lifted by 10dp. For example, a top of
        // 60px, a height of 48px and 10dp = 30px give y = 78.
        val y = location[1] + vInvite.height - DimensFactory.get().dp(10)
        inviteTipsWin.showAtLocation(vInvite, Gravity.NO_GRAVITY, x, y)
    }

    private fun showJoinMasterNodeDialog() {
        ConfirmDialog(this).also { dialog ->
            dialog.setTitle(getString(R.string.node_homepage_confirm_join))
            // The join result, like the change result, is handled by the operationNodeStatusNLive
            // observer.
            dialog.onClickConfirm = { viewModel.joinPoint(id).withToast().withLoading(this) }
            dialog.show()

        }
    }

    private fun netObserver() {
        // Every node-info emission replaces the whole pager. NodePostFrag supplies two pages, type
        // 0 and type 1, and only type 1 gets the user.
        viewModel.nodeInfoNLive.observe(this) { info ->
            viewModel.setNavBarMenu(id, info.pointInfo)
            viewModel.pager.value = pager {
                add { NodePostFragCreator.create().id(id).type(0).get() }
                add { NodePostFragCreator.create().user(info.user).id(id).type(1).get() }
                add { ContributionFragCreator.create(id).get() }
                add { DataCentreFragCreator.create(id, info.pointInfo).get() }
            }
        }
        viewModel.operationNodeStatusNLive.observe(this) {
            // Status 3 means the user has just joined and status 2 a switch of master node; either
            // way local state and node info are refreshed.
            if (viewModel.navBarRightMenuStatus == 3) {
                viewModel.joinNode()
                viewModel.getNodeInfo(id)
                toastWithStatus(R.string.node_homepage_joined_success)
            } else if (viewModel.navBarRightMenuStatus == 2) {
                viewModel.joinNode()
                viewModel.getNodeInfo(id)
                toastWithStatus(R.string.node_homepage_change_success)
            }
            // Event 81 is sent after every status emission, whichever branch ran or even if
            // neither did.
            RxBus.instance.send(81)
        }
    }

    /**
     * Exposes the activity and the view model (as presenter) to layout expressions such as
     * onClickAvatar and onOffsetChanged.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityNodeHomepageBinding.inflate(layoutInflater).apply {
            activity = this@NodeHomepageActivity
            presenter = viewModel
        }
    }

    override fun getNavBarState(): NavBarState? = NavBarState.FLOATING

    /**
     * 错误视图重试按钮点击回调
     */
    override fun onRetryClick() {
        // The retry reload is tied to this screen's view state, like the first load.
        viewModel.getNodeInfo(id).withViewState(this)
    }

    /**
     * 配置NavBar
     */
    override fun flowOfNavBar() {
        tvJoin = navBar.right.addTextView {
            setTextRes(R.string.node_homepage_join)
            setTextColor(R.color.white)
            setTextSize(DimensFactory.get().dp(15))
            setPadding(DimensFactory.get().dp(4))
            setBackgroundRes(R.drawable.selector_node_homepage_join_bg)
            setOnClick {
                // Actions run only for a logged-in user. Status 3 opens the join dialog, 2 the
                // already-joined dialog and 4 the settings. Any other status does nothing.
                viewModel.isLogin {
                    when (viewModel.navBarRightMenuStatus) {
                        3 -> showJoinMasterNodeDialog()
                        2 -> showAlreadyJoinMasterNodeDialog()
                        4 -> NodeSettingActivityCreator.create(id).start(this@NodeHomepageActivity)
                    }
                }
            }
        }
        tvJoin.layoutParams.height = DimensFactory.get().dp(28)
        navBar.right.padding(right = DimensFactory.get().dp(17))
        // The join, setting and invite menus start invisible until setNavBarMenu decides their
        // visibility from node info.
        viewModel.visibilityNavBarRightMenu.value = View.INVISIBLE
        // 第一个菜单
        vSetting = navBar.right.addImage(R.drawable.node_home_pager_setting) {
            // Uses the id from loaded node info, which is null before the load. The join button's
            // status-4 path uses the id argument instead.
            val nodeId = viewModel.nodeInfoNLive.value?.id
            NodeSettingActivityCreator.create(nodeId).start(this@NodeHomepageActivity)
        }
        vSetting.layoutParams.width = DimensFactory.get().dp(40)
        // 第二个菜单
        vInvite = navBar.right.addImage(R.drawable.node_home_page_ic_invite) {
            (viewModel.getInviteNode()).withLoading(this).withToast()
        }
        vInvite.layoutParams.width = DimensFactory.get().dp(40)
        viewModel.visibilityNavBarSettingMenu.value = View.INVISIBLE
        viewModel.visibilityNavBarInviteMenu.value = View.INVISIBLE

        // The tab strip binding gets this activity as lifecycle owner so its LiveData expressions
        // update.
        val tabLayout = LayoutNodeHomepageNavBarBinding.inflate(layoutInflater)
        tabLayout.activity = this
        tabLayout.viewModel = viewModel
        tabLayout.lifecycleOwner = this
        navBar.mid.addView(tabLayout.root)

        navBar.addBackWhiteIcon(this)
        navBar.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun flowOfSetup() {
        StatusBarHelper.setColor(this, -1)

        // Events 79, 78, 77 and 76 pass their payload to updateNodeInfo. Event 6 triggers a full
        // reload.
        RxBus.instance.with(this).take(79, 78, 77, 76).subscribe {
            viewModel.updateNodeInfo(id, it)
        }
        RxBus.instance.with(this).take(6).subscribe {
            viewModel.getNodeInfo(id)
        }
        // The observers are registered before the first load is started.
        observeJoin()
        netObserver()
        viewModel.getNodeInfo(id).withViewState(this)
    }

    override fun onDestroy() {
        // Ends the comment draft kept for this screen's posts, as the post detail does.
        CommentActivity.clearDraft()
        super.onDestroy()
    }

    /**
     * Builds a share of type IMAGE_URL for the node, with the image shown and the share switch on.
     */
    private fun showShareDialog() {
        ShareDialogBuilder(this).also { builder ->
            builder.setShareType(ShareType.IMAGE_URL)
            builder.shareSwitch().value = true
            builder.setShareNode(viewModel.getShareNode())
            // Falls back to an empty URL when node info has not loaded.
            builder.setShareUrl(viewModel.nodeInfoNLive.value?.shareUrl ?: "")
            builder.setShowImage(true)
            builder.shareSwitch().value = true
            // 分享统计
            builder.onPlatformShare { isShare, platform ->
                if (isShare) {
                    // Reports each completed share to CommonService with share type "3", this node
                    // id and the platform. Cancelled shares are not reported.
                    CommonServiceCreator.create(CommonService.SHARE)
                        .postId(id)
                        .shareType("3")
                        .sharePlatform(platform)
                        .start(builder.activity)
                }
            }
            // 保存图片
            builder.onSaveImage {
                // The image is saved only after the read and write storage permissions are
                // granted. R.string.permission_write is the message for the request.
                checkActivityPermissionsWithMessageId(
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    ),
                    R.string.permission_write
                ) {
                    builder.saveImage(it)
                }
            }
            // The progress indicator is turned off before the dialog is shown.
            builder.progressLive().value = false
            builder.show()
        }
    }
}
