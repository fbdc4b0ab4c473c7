/*
 * Lists the contact ways from ContactUsViewModel; tapping a row copies its contact_way to the
 * clipboard and confirms with a toast. contactData is loaded under the screen's view state on
 * first data, and retry simply calls flowOfData again.
 */
package lxtx.cl.design.ui.activity.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityContactUsBinding
import lxtx.cl.design.ui.adapter.me.ContactUsAdapter
import lxtx.cl.design.viewModel.me.ContactUsViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.ext.PathFileFactory
import vector.ext.toast

/**
 * 联系我们: the team's contact ways; tapping one copies it.
 */
@Creator
class ContactUsActivity : BaseActivity<ContactUsViewModel>() {

    /**
     * Built lazily, once per activity.
     */
    val adapter: ContactUsAdapter by lazy {
        ContactUsAdapter().apply {
            clickListener = { model ->
                PathFileFactory.copyToClipboard(model.contact_way)
                toast(R.string.contact_us_copied)
            }
        }
    }

    override fun createBinding(): ViewDataBinding = ActivityContactUsBinding.inflate(layoutInflater).also {
        it.activity = this
        it.viewModel = viewModel
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle { setTextRes(R.string.contact_us) }
        navBar.setDividerEnable(true)
    }

    override fun flowOfData() {
        viewModel.contactData.withViewState(this).withToast()
    }

    override fun onRetryClick() {
        // Delegates to flowOfData so the first load and the retry cannot drift apart.
        flowOfData()
    }
}
