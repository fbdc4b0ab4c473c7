/*
 * Backs an invite screen. It loads paged invite records and invite info through the repo.
 * setInviteInfo then spreads one InviteInfo into live fields for the code, rule, URL, QR bitmap,
 * and the current user's avatar and greeting. It also pushes each level's limits into static
 * setters on InviteActivity. saveScreenshot renders a view group to a JPEG under a base storage
 * directory and caches the resulting path.
 */
package lxtx.cl.viewmodel.integration

import android.graphics.Bitmap
import android.view.ViewGroup
import app.bindings.RxBinder
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import live.LiveString
import live.Live as ObservableField
import java.io.File
import lxtx.cl.app.R
import lxtx.cl.repo.integration.InviteRepo
import lxtx.cl.design.ui.activity.integration.InviteActivity
import lxtx.cl.viewmodel.DownloadViewModel
import lxtx.cl.model.Page
import lxtx.cl.model.integration.InviteInfo
import lxtx.cl.model.integration.InviteRecord
import lxtx.cl.prefs.UserPrefs
import app.util.BitmapUtil
import app.util.QrCodeUtil
import app.util.StoragePaths
import vector.AppState
import vector.DensitySuffix
import vector.design.ui.delegate.LoadMore
import vector.ext.saveBitmap
import vector.network.image.CircleShaper
import vector.util.ResourceHelper

class InviteViewModel : DownloadViewModel() {
    private val repo = InviteRepo()
    val data: ListLiveData<InviteRecord> = repo.inviteRecords
    /**
     * The requested page comes from page.change applied to the load-more state, which defaults to
     * null when no state is passed.
     */
    fun getInviteRecord(state: LoadMore.State? = null) = repo.loadInviteRecords(page.change(state))

    val inviteInfo: NetLiveData<InviteInfo> = repo.inviteInfo
    val inviteCode = LiveString()
    val inviteRule = LiveString()
    val inviteUrl = LiveString()
    val qrCodeBitmap = ObservableField<Bitmap>()

    val avatarUrlLive = ObservableField<String>()
    val userNameLive = LiveString()

    fun loadInviteInfo(): RxBinder<InviteInfo> {
        return repo.loadInviteInfo()
    }

    val avatarShaper: CircleShaper by lazy { CircleShaper() }

    fun setInviteInfo(info: InviteInfo) {
        val user = UserPrefs.getUserInfo()
        avatarUrlLive.set(user?.picture)

        // The nickname fills the format placeholder of the invite string. User info is read a
        // second time here instead of reusing user.
        userNameLive.set(ResourceHelper.getString(R.string.invite_cl_friend).format(UserPrefs.getUserInfo()?.nickname))

        inviteCode.set(info.invitationCode)
        inviteRule.set(info.ruleDetails)
        inviteUrl.set(info.invitationUrl)
        // The QR bitmap encodes the same invitation URL that is stored in inviteUrl.
        qrCodeBitmap.set(QrCodeUtil.createQrCodeBitmap(AppState.appContext, info.invitationUrl))

        // Limits are set only for levels that are present. An absent level leaves whatever
        // InviteActivity held before.
        info.inviteOneLevel?.let {
            InviteActivity.setOneLevelMaxInviteClc(it.maxInviteClc)
            InviteActivity.setOneLevelMaxInviteSpeed(it.maxInviteSpeed)
        }

        info.inviteTwoLevel?.let {
            InviteActivity.setTwoLevelMaxInviteClc(it.maxInviteClc)
            InviteActivity.setTwoLevelMaxInviteSpeed(it.maxInviteSpeed)
        }
    }

    // 当前截图path
    private var currentPath = ""

    fun saveScreenshot(group: ViewGroup): String {
        // After the first save, every later call returns the cached path without capturing again,
        // even if the view has changed since.
        if (currentPath.isNotEmpty()) return currentPath

        val current = System.currentTimeMillis()
        // The file is named after the current time in milliseconds, plus the JPEG suffix.
        val fileName = current.toString()

        // 生成路径
        val baseDir = File(StoragePaths.getBasePath2())
        val file = File(baseDir.absolutePath, fileName + DensitySuffix.JPEG.suffix)
        BitmapUtil.loadBitmapFromViewBySystem(group).saveBitmap(file)

        // The path is cached only after saveBitmap returns.
        currentPath = file.absolutePath
        return currentPath
    }

    /**
     * Holds the paging state that getInviteRecord advances.
     */
    private val page = Page()
}
