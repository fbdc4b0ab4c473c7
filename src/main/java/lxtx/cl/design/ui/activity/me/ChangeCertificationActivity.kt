/*
 * Drives the screen where the user applies for a certification or changes an existing one,
 * depending on certificationType. The nav bar holds a Finish button that starts disabled and is
 * enabled or disabled by the view model's finishTvEnable. flowOfData loads the certification
 * types, and the data observer preselects the first one. Finish submits through
 * applyCertification; a success emission on applyCertificationNLive shows a toast and closes the
 * screen. tvFinish is a lateinit assigned in flowOfNavBar, so that must run before finishTvEnable
 * emits or the observer throws.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.CertificationFooterBinding
import lxtx.cl.binding2.ChangeCertificationBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.viewModel.me.ChangeCertificationViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.DimensFactory
import vector.ext.toast
import vector.ext.view.setMargins
import vector.util.ResourceHelper

@Creator
class ChangeCertificationActivity : BaseActivity<ChangeCertificationViewModel>()  {

    companion object{
        const val APPLY = 0
        const val CHANGE = 1
        // Type key passed to the view model when changing an existing certification
        private const val CHANGE_TYPE = "change"
    }

    /**
     * Expected to be APPLY (0) or CHANGE (1); any other value shows the apply title but loads
     * nothing, because the when in flowOfData has no else branch.
     */
    @Arg var certificationType:Int = 0

    private fun getTitleText(): String {
        return when (certificationType) {
            APPLY -> getString(R.string.apply_for_certification)
            CHANGE -> getString(R.string.change_certification)
            else -> getString(R.string.apply_for_certification)
        }
    }

    /**
     * Assigned only inside flowOfNavBar; read by the finishTvEnable observer in initObserver.
     */
    private lateinit var tvFinish: TextView

    override fun flowOfNavBar() {
        val navBar = navBar.apply {
            setBackgroundColor(Color.WHITE)
            addBackBlackIcon(this@ChangeCertificationActivity)
            mid.setMidTitle {
                setText(getTitleText())
                boldText = true
            }
            // Clicking submits the selected certification with a loading indicator and error
            // toasts; the result is handled by the applyCertificationNLive observer, not here.
            tvFinish = right.addTextView {
                setTextRes(R.string.finish)
                setTextColor(R.color.white)
                setTextSize(DimensFactory.get().dp(15))
                setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
                setOnClick {
                    viewModel.applyCertification().withLoading(this@ChangeCertificationActivity).withToast()
                }
            }.apply {
                this.layoutParams.height = DimensFactory.get().dp(28)
                // Starts disabled so nothing can be submitted before the view model reports a
                // valid selection through finishTvEnable.
                this.isEnabled = false
            }
            this.right.setMargins(
                    0, 0, DimensFactory.get().dp(20), 0
            )
            setDividerEnable(true)
        }
    }

    fun applyCooperation(): OnClickBinding = BindingFactory.create {
        ApplyCooperationActivityCreator.create().start(this@ChangeCertificationActivity)
    }
    fun protocol(): OnClickBinding = BindingFactory.create {
        CommonWebActivityCreator.create(CommonWebActivity.SERVICE_AGREEMENT, AppConstants.approvalAgreementUrl).start(this@ChangeCertificationActivity)
    }

    override fun createBinding(): ViewDataBinding {
        return ChangeCertificationBinding.inflateDefault(layoutInflater).apply {

            activity = this@ChangeCertificationActivity
            viewModel = this@ChangeCertificationActivity.viewModel
        }
    }

    /**
     * A 1dp divider in color_f3f4f5, inset 11dp from the left; lazy, so it is built on first
     * access.
     */
    val decoration: LinearLayoutDecoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(ResourceHelper.getColor(R.color.color_f3f4f5))
            offset = DimensFactory.get().dp(1)
            marginLeft = DimensFactory.get().dp(11)
        }
    }

    /**
     * Inflated once on first access; setting lifecycleOwner lets LiveData expressions in the
     * footer layout refresh, and the explicit LayoutParams make it span the full width with
     * content height.
     */
    val footer: View by lazy {
        val footerBinding = CertificationFooterBinding.inflate(layoutInflater)
        footerBinding.activity = this@ChangeCertificationActivity
        footerBinding.presenter = viewModel
        footerBinding.lifecycleOwner = this@ChangeCertificationActivity
        footerBinding.root.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        footerBinding.root
    }
    override fun flowOfData(){
        when (certificationType) {
            APPLY -> {
                viewModel.getCertificationTypes().withViewState(this).withToast()
            }
            CHANGE -> {
                // Only the CHANGE mode passes the "change" key; APPLY calls the overload with no
                // argument.
                viewModel.getCertificationTypes(CHANGE_TYPE).withViewState(this).withToast()
            }
        }
    }

    override fun flowOfSetup(){
        viewModel.apply {
            initObserver()
        }
    }

    private fun initObserver() {
        viewModel.apply {
            finishTvEnable.observeValue(this@ChangeCertificationActivity){
                tvFinish.isEnabled = it
            }
            // A non-empty list gets its first item marked selected, its id stored as selectedId (a
            // null id becomes ""), and posLive set to 0; an empty list leaves the previous
            // selection unchanged.
            data.observeValue(this@ChangeCertificationActivity){
                if (it.isNotEmpty()){
                    it[0].selected =true
                    viewModel.selectedId = it[0].id.orEmpty()
                    posLive.value = 0
                }
            }
            // Any emission counts as success: a toast is shown and the activity finishes.
            applyCertificationNLive.observeValue(this@ChangeCertificationActivity){
                toast(R.string.certification_success)
                finish()
            }

        }
    }
}
