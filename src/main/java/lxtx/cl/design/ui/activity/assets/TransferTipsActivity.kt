/*
 * Shows a real-name certification tip screen that comes before a transfer: the click handler
 * routes the user according to their certification state, and an RxBus event then opens the
 * transfer screen for the clc argument.
 */
package lxtx.cl.design.ui.activity.assets

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityCertificationTipBinding
import app.config.RxBus
import lxtx.cl.design.ui.activity.conch.ConchTransferActivityCreator
import lxtx.cl.design.ui.activity.me.BaseVerifyActivity
import lxtx.cl.design.ui.activity.me.CertificationActivityCreator
import lxtx.cl.design.ui.activity.me.VerifiedActivityCreator
import lxtx.cl.design.viewModel.me.VerifiedViewModel
import lxtx.cl.model.User
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import app.ui.binder.withLoading
import vector.callback.BindingFactory
import vector.util.getString

@Creator
class TransferTipsActivity : BaseVerifyActivity<VerifiedViewModel>() {

    /**
     * The branches are checked in order against the stored user's certification state: uncertified
     * users go to certification, ID-card-certified users go to verification, and the exception
     * state requests a token wrapped with withLoading and withToast; any other state does nothing.
     */
    val onClickCert = BindingFactory.onClick {
        val user = UserPrefs.getUserInfo()
        if (user?.notCertification() == true) {
            // 未认证
            CertificationActivityCreator.create().start(this)
        } else if (user?.isCertification == User.ID_CARD_CERTIFICATION) {
            VerifiedActivityCreator.create().start(this)
        } else if (user?.isCertification == User.EXCEPTION_CERTIFICATION) {
            viewModel.requestToken().withLoading(this)
                    .withToast()
        }
    }

    @Arg
    var clc: String = ""

    private fun initBus() {
        // On an event taken with key 102, the transfer screen is started with the clc value this
        // activity received as its argument.
        RxBus.instance.with(this).take(102).subscribe {
            ConchTransferActivityCreator.create(clc).start(this)
        }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityCertificationTipBinding.inflate(layoutInflater).apply {
            setVariable(BR.owner, this@TransferTipsActivity)
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(R.string.personal_info_name_certificate.getString())// 实名认证
        }
        navBar.addBackBlackIcon(this)
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        // The base class setup runs before the bus subscription is added.
        super.flowOfSetup()
        initBus()
    }
}
