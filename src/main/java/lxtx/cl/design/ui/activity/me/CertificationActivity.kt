/*
 * Collects a name and an 18-character ID number from two text fields and submits them through the
 * view model. Text callbacks store the trimmed values and set per-field LiveBool flags, which feed
 * infoIsValid for the layout. The binding receives this activity, so layout handlers reach these
 * members. A successful result opens the screen from VerifiedActivityCreator and closes this one.
 * Errors toast their message.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import live.LiveBool
import live.mediator.MediatorLiveBool
import lxtx.cl.app.R
import lxtx.cl.binding2.CertificationActivityBinding as ActivityCertificationBinding
import lxtx.cl.design.viewModel.me.VerifiedViewModel
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.util.ResourceHelper

@Creator
class CertificationActivity : BaseActivity<VerifiedViewModel>() {
    private var idCard: String = ""
    var name: String = ""

    private val nameIsValid = LiveBool(false)
    private val cardIdIsValid = LiveBool(false)
    // Combines the name and ID card checks
    val infoIsValid = MediatorLiveBool().apply { addSources(nameIsValid, cardIdIsValid) }

    @field:Arg(true)
    var id = ""

    @field:Arg(true)
    var currency = ""
    @field:Arg(true)
    var maxWithdrawNum = 0.0
    /**
     * Rechecks the stored values rather than reading the flags, so a click with, for example, a
     * 17-character ID returns without any request.
     */
    val certification = BindingFactory.onClick {
        if (idCard.length != ID_CARD_LENGTH || name.isEmpty()) {
            return@onClick
        }

        viewModel.submitIdentity(name, idCard).withLoading(this).withToast()
    }

    val nameAfterTextChanged = BindingFactory.Text.afterTextChanged {
        // Trimming means "  Li " is stored as "Li", and input made only of spaces counts as empty.
        val temp = it.toString().trim()
        name = temp
        nameIsValid.set(temp.isNotEmpty())
    }

    val cardIdAfterTextChanged = BindingFactory.Text.afterTextChanged {
        val temp = it.toString().trim()
        idCard = temp
        // Only the exact length passes; 17 or 19 characters leave the flag false.
        cardIdIsValid.set(temp.length == ID_CARD_LENGTH)
    }

    override fun createBinding(): ViewDataBinding {
        val binding = ActivityCertificationBinding.inflate(layoutInflater)
        // Layout expressions depend on this variable to reach the handlers and infoIsValid.
        binding.activity = this
        return binding
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.personal_info_name_certificate)) }
        navBar.addBackBlackIcon(this)
    }

    override fun flowOfSetup() {
        viewModel.codeLive.observeValue(this) {
            VerifiedActivityCreator.create().start(this)
            // Finishing keeps the back action from returning to the filled form.
            finish()
        }
        viewModel.codeLive.observeError(this) {
            val message = it.message
            // Errors with a null or empty message show nothing.
            if (!message.isNullOrEmpty())
                toastWithStatus(message)
        }
    }

    companion object {
        // Required length of an ID card number
        const val ID_CARD_LENGTH = 18
    }
}
