/*
 * Runs face verification for subclasses, whose flowOfSetup must call this one. When the view
 * model's tokenLive emits, FaceVerifier starts with that token, and its callback stores the return
 * code and then asks the view model to check the token. resultLive then settles it: status "2"
 * marks the cached user certified, sends bus event 104 and finishes. Any other status marks
 * failure unless the stored code equals FaceVerifier.resultCode, and event 102 is sent in both
 * cases.
 */
package lxtx.cl.design.ui.activity.me

import androidx.annotation.CallSuper
import app.config.RxBus
import app.ui.binder.withLoading
import face.verify.FaceVerifier
import face.verify.VerifyCallback
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.model.User
import lxtx.cl.viewmodel.BaseVerifiedViewModel
import lxtx.cl.prefs.UserPrefs
import vector.ext.ToastUtils
import vector.util.ResourceHelper

abstract class BaseVerifyActivity<VM : BaseVerifiedViewModel> : BaseActivity<VM>() {
    /**
     * Holds the last code from the verifier callback, and resultLive's failure branch compares it.
     */
    var resultCode = "-100"

    @CallSuper
    override fun flowOfSetup() {
        viewModel.tokenLive.observe(this) { tokeBean ->
            FaceVerifier.startVerify(this, tokeBean.token, object : VerifyCallback {
                override fun onResult(returnCode: String) {
                    resultCode = returnCode
                    // runOnUiThread makes verifyToken and its loading display start on the main
                    // thread, whatever thread the callback ran on.
                    runOnUiThread { viewModel.verifyToken(tokeBean).withLoading(this@BaseVerifyActivity, false) }
                }
            })
        }

        viewModel.resultLive.observe(this) { authVerifiedResultBean ->
            when (authVerifiedResultBean.status) {
                "2" -> {
                    //  认证结果成功
                    UserPrefs.getUserInfo()?.run {
                        isCertification = 2
                        update()
                    }
                    RxBus.instance.send(104)
                    ToastUtils.show(ResourceHelper.getString(R.string.certification_candy_success))
                    finish()
                }
                else -> {
                    // When the return code equals FaceVerifier.resultCode, the failure toast and
                    // flag change are skipped.
                    if (resultCode != FaceVerifier.resultCode) {
                        //  更新个人信息中的认证标志
                        UserPrefs.getUserInfo()?.run {
                            // An ID-card certification is kept, any other value becomes
                            // FAIL_CERTIFICATION, and update() runs either way.
                            if (isCertification != User.ID_CARD_CERTIFICATION) {
                                isCertification = User.FAIL_CERTIFICATION
                            }
                            update()
                        }
                        ToastUtils.show(authVerifiedResultBean.message)
                    }
                }
            }
            // This sits outside the when, so it is sent after success and failure alike, and after
            // finish() on success.
            RxBus.instance.send(102)
        }
    }
}
