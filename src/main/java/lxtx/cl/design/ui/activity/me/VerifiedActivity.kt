/*
 * Shows the user's verification status and lets them choose between a face ID route and a photo
 * route before continuing. The status fetched in flowOfData arrives through statusLive and is
 * handed to the view model's initData. The two choice bindings set a flag that onClickNext reads.
 * Event 102 from RxBus finishes this screen once a submission completes.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.VerifiedBinding as ActivityVerifiedBinding
import lxtx.cl.design.viewModel.me.VerifiedViewModel
import lxtx.cl.model.me.VerifiedStatus
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.util.ResourceHelper

@Creator
class VerifiedActivity : BaseVerifyActivity<VerifiedViewModel>() {
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityVerifiedBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    override fun onRetryClick() {
        // A retry just repeats the status fetch, which again updates the view state.
        data()
    }

    override fun flowOfData() {
        super.flowOfData()
        data()
        netObserver()
        initBus()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.setBackgroundColor(Color.WHITE)
        navBar.mid.setMidTitle {
            setText(ResourceHelper.getString(R.string.verified))
            boldText = true
        }
        navBar.setDividerEnable(true)
    }

    fun netObserver() {
        viewModel.statusLive.observeValue(this) {
            viewModel.initData(it)
        }
    }

    private fun data(): Binder<VerifiedStatus> {
        // withViewState ties the fetch's loading and error states to this screen, and withToast
        // shows failures as toasts.
        return viewModel.fetchStatus().withViewState(this).withToast()
    }

    private fun initBus() {
        // Close this screen once the certification has been submitted
        RxBus.instance
            .with(this)
            .take(102)
            .subscribe {
                finish()
            }
    }

    val onClickTakePhoto: OnClickBinding = BindingFactory.create {
        viewModel.isFaceId(false)
    }

    val onClickFaceId: OnClickBinding = BindingFactory.create {
        viewModel.isFaceId(true)
    }

    val onClickNext: OnClickBinding = BindingFactory.create {
        // The flag comes from whichever choice binding was tapped last. On the face route a token
        // is fetched behind a loading dialog. On the photo route IdCertificationActivity is
        // opened, and its success event 102 also closes this screen.
        if (viewModel.isFaceId()) {
            viewModel.fetchToken().withLoading(this).withToast()
        } else {
            IdCertificationActivityCreator
                .create()
                .start(this)
        }
    }
}
