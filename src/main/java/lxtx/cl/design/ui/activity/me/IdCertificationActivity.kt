/*
 * Runs the photo-based identity application: the user picks one photo, and the apply button
 * requests an OSS token. The token observer registered in flowOfSetup uploads the photo and
 * commits the first uploaded result through the view model. When the apply call succeeds, the
 * cached user is updated, event 102 is broadcast, a result screen opens and this screen finishes.
 * Because the upload and the success steps run only inside observers, netObserver must be
 * registered before the apply button can have any effect.
 */
package lxtx.cl.design.ui.activity.me

import android.Manifest
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.dialog.LoadingDialog
import app.config.RxBus
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.VerifiedIdBinding as ActivityVerifiedIdBinding
import lxtx.cl.design.ui.activity.PhotosActivityCreator
import lxtx.cl.design.ui.activity.conch.TransferResultActivityCreator
import lxtx.cl.design.viewModel.me.IdCertificationViewModel
import lxtx.cl.oss.OSSUploadHelper
import lxtx.cl.oss.UploadListener
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.checkPermissions as checkActivityPermissionWithMessageId
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.ToastUtils
import vector.util.ResourceHelper

@Creator
class IdCertificationActivity : BaseActivity<IdCertificationViewModel>() {

    val onClickPhoto: OnClickBinding = BindingFactory.create {
        startAlbum()
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityVerifiedIdBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(ResourceHelper.getString(R.string.verified_id_card))
            boldText = true
        }
        navBar.addBackBlackIcon(this)
        navBar.right.addTextView {
            setText(ResourceHelper.getString(R.string.verified_apply))
            setTextColor(R.color.color_3b55e7)
            setOnClick {
                // With no photo chosen, no token is requested, so the upload chain never starts.
                if (viewModel.uploadFilePath().isEmpty()) {
                    ToastUtils.show(ResourceHelper.getString(R.string.verified_please_choose_photo))
                    return@setOnClick
                }

                viewModel.getOssToken().withLoading(this@IdCertificationActivity).withToast()
            }
        }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        netObserver()
    }

    fun netObserver() {
        // Every token emitted starts an upload of exactly one file, the current upload path, with
        // a loading dialog shown.
        viewModel.ossToken.observeValue(this) {
            OSSUploadHelper.uploadFiles(it, listOf(viewModel.uploadFilePath()), object : UploadListener {
                override fun onUploadFinished(successResults: List<String>, failureResults: List<String>, map: Map<String, String>?) {
                    // If the success list is empty, the elvis return shows the upload toast and
                    // skips commit, so nothing is submitted.
                    viewModel.commit(successResults.firstOrNull() ?: return ToastUtils.show(R.string.post_detail_upload_image))
                }
            }, LoadingDialog(this))
        }

        // This runs only when the commit succeeds; failures go to the observeError handler below
        // instead.
        viewModel.apply.observeValue(this) {
            UserPrefs.getUserInfo()?.let {
                // The cached user's isCertification is set to 1 and saved with update, so later
                // reads of UserPrefs see the new value without a refetch.
                it.isCertification = 1
                it.update()
            }

            // Event 102 closes the verification screens
            RxBus.instance.send(102)

            TransferResultActivityCreator
                .create("700014", ResourceHelper.getString(R.string.verified_applying))
                .title(ResourceHelper.getString(R.string.verified_apply_result))
                .start(this)

            // Finishing after the result screen starts keeps the user from returning to this form
            // with the back button.
            finish()
        }

        viewModel.apply.observeError(this) { apiError ->
            ToastUtils.show(apiError.message)
        }
    }

    private fun startAlbum() {
        // The picker opens only once storage read permission is granted, and it is capped at one
        // photo because only one path is uploaded.
        checkActivityPermissionWithMessageId(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_photo) {
            PhotosActivityCreator
                .create()
                .max(1)
                .start(this, 0)
        }
    }
}
