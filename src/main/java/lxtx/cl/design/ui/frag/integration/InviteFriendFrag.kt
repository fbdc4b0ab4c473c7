/*
 * Runs an invite-friends screen whose binding gets this fragment for click handlers and
 * InviteViewModel for data. Setup registers observers, then starts loadInviteInfo; each result is
 * pushed back into the view model and its poster URL kept. Inviting, once storage permissions are
 * granted, screenshots the share layout and opens a ShareDialog on that image. A finished download
 * opens one on the downloaded file.
 */
package lxtx.cl.design.ui.frag.integration

import android.Manifest
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.ui.dialog.LoadingDialog as CLLoadingDialog
import lib.cl.ui.frag.BaseFrag
import lib.jiguang.model.share.ShareType
import lxtx.cl.app.R
import lxtx.cl.binding2.FragInviteFriendBinding
import lxtx.cl.design.ui.dialog.ShareDialog
import lxtx.cl.viewmodel.integration.InviteViewModel
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.PathFileFactory
import vector.ext.toast
import vector.ext.view.bindView
import vector.util.PickerConfig
import vector.util.getString

/**
 * @功能:邀请好友
 */
class InviteFriendFrag : BaseFrag<InviteViewModel>() {

    /**
     * Holds the most recently shown share dialog; each new dialog replaces the reference.
     */
    private var shareDialog: ShareDialog? = null

    private val loading by lazy { CLLoadingDialog(requireContext()) }
    private val inviteShareLayout by bindView<ViewGroup>(R.id.share_image_include)

    /**
     * Poster URL from the latest invite info; stays null until info arrives.
     */
    private var shareImagePath: String? = null

    private var invitationPoster: String? = null

    /**
     * Copies only when an invite code is loaded; with a null code the click does nothing and no
     * toast appears.
     */
    fun copyCode(): OnClickBinding = BindingFactory.onClick {
        viewModel.inviteCode.value?.let {
            PathFileFactory.copyToClipboard(it)
            toast(getString(R.string.share_copy_success))
        }
    }

    fun invite(): OnClickBinding = BindingFactory.onClick {
        checkActivityPermissionsWithMessageId(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            R.string.permission_write
        ) {
            loading.show()
            // The screenshot is taken synchronously between showing and dismissing the loading
            // dialog, and its returned path feeds the share dialog.
            val imgPath = viewModel.saveScreenshot(inviteShareLayout)
            loading.dismiss()
            showShareDialog(imgPath)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return FragInviteFriendBinding.inflate(layoutInflater).apply {
            fragment = this@InviteFriendFrag
            viewModel = this@InviteFriendFrag.viewModel
        }
    }

    override fun flowOfSetup() {
        initObserver()
        viewModel.loadInviteInfo().withViewState(this).withToast()
    }

    private fun initObserver() {
        viewModel.inviteInfo.observe(this) {
            viewModel.setInviteInfo(it)
            shareImagePath = it.invitationPoster
        }

        viewModel.downloadData.observe(this) {
            // Joins the downloaded item's directory and file name with a slash into the path
            // handed to the dialog.
            invitationPoster = "${it.path}/${it.name}"

            ShareDialog(requireActivity()).apply {
                // The string template turns a null avatar value into the literal text "null"
                // rather than an empty string.
                avatarUrl = "${viewModel.avatarUrlLive.value}"
                shareType = ShareType.IMAGE_URL
                imagePath = invitationPoster ?: ""
                onShareClick = {
                    PickerConfig.share().setDialog(this.dialog).show()
                }
                show()
                shareDialog = this
            }
        }
    }

    private fun downloadPic() {
        shareImagePath?.let {
            viewModel.downloadImageByUrl(it).withLoading(this).withToast()
        }
    }

    private fun showShareDialog(path: String) {
        ShareDialog(requireActivity()).apply {
            avatarUrl = "${viewModel.avatarUrlLive.value}"
            shareType = ShareType.IMAGE_URL
            imagePath = path
            // A share click opens the picker's share view, tied to this dialog's underlying
            // dialog.
            onShareClick = {
                PickerConfig.share().setDialog(this.dialog).show()
            }
            show()
            shareDialog = this
        }
    }
}
