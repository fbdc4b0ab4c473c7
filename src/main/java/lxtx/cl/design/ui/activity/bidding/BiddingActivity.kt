/*
 * A bidding screen that loads round details through the view model, lets the user choose an
 * article and submit a bid, and turns each server result into navigation, a dialog or a toast.
 * Data flow starts in flowOfData, which copies any launch article into the view model and then
 * requests the details. The observers in netObserver pass each detail result to the view model
 * together with countDownFinish, so the end of every countdown triggers a fresh detail request.
 * The lifecycle hooks restart the countdown in onRestart and set a stop flag in onStop, while
 * timeBgAnimStatus drives the cross-fade between two background views.
 */
package lxtx.cl.design.ui.activity.bidding

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityBiddingBinding
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.me.LockUpClcActivityCreator
import app.bidding.BiddingViewModel2 as BiddingViewModel
import lxtx.cl.dialog.ConfirmDialog
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.model.bidding.LongArticle
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.highlight
import lxtx.cl.util.takeDigit as takeDigits
import lxtx.cl.util.withToast
import live.observeValue as onSuccess
import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.ext.ToastUtils
import vector.ext.view.bindView
import vector.util.ResourceHelper

@Creator
class BiddingActivity:BaseActivity<BiddingViewModel>() {
    companion object{
        const val RESULT_VALUE="article"
        /**
         * Request code passed when the article chooser is started for a result.
         */
        const val REQUEST=100
    }

    private val biddingStart: View by bindView(R.id.bidding_start_bg_v)
    private val biddingEnd: View by bindView(R.id.bidding_end_bg_v)

    /**
     * This callback is handed to both onBiddingDetailResult and startCountDown, so a finished
     * countdown always reloads the bidding details.
     */
    private val countDownFinish: CountDownFinish={
        viewModel.biddingDetail()
    }

    /**
     * Optional article supplied at launch; when non-null it is copied into the view model before
     * the first detail request.
     */
    @Arg(true)
    var chooseArticle: LongArticle? = null


    /**
     * 数据绑定
     */
    override fun createBinding(): ViewDataBinding {
        // The layout receives both the view model and this activity, so it can reach the
        // BindingFactory click handlers declared further down.
        return ActivityBiddingBinding.inflate(layoutInflater).apply {
            viewModel = this@BiddingActivity.viewModel
            activity=this@BiddingActivity
        }
    }

    /**
     * 设置UI和动态变化
     */
    override fun flowOfSetup() {
        netObserver()
        viewModel.timeBgAnimStatus.observe(this){
            timeBgAnimation(it)
        }
    }

    private fun netObserver(){
        //竞拍详情数据
        viewModel.biddingDetail.observe(this){
            viewModel.onBiddingDetailResult(it,countDownFinish)
        }

        //竞拍详情请求失败
        viewModel.biddingDetail.observeError(this) {
            // Only code "400102" with a non-null message shows the message and closes the screen;
            // any other detail error, or a null message, is ignored by this observer.
            if (it.code == "400102"){
                it.message?.let {msg->
                    toastWithStatus(msg)
                    finish()
                }
            }
        }

        viewModel.commitBidding.onSuccess {
            // The returned article is stored on the view model before the result screen is started
            // with the argument true.
            viewModel.biddingArticle=it
            BiddingResultActivityCreator.create(true).start(this)
        }

        //提交竞拍失败
        viewModel.commitBidding.observeError(this) {
            when(it.code) {
                //CLC不足
                "400101"->{
                    // Insufficient CLC shows an informational dialog with a single OK button and
                    // no confirm action.
                    with(ConfirmDialog(this@BiddingActivity)) {
                        setContent(ResourceHelper.getString(R.string.bidding_clc_not_enough))
                        showConfirmBtn(ResourceHelper.getString(R.string.common_ok))
                        setContentGravity(Gravity.CENTER)
                        showCancelBtn(false)
                        setContentSize(DimensFactory.get().dp(15))
                        show()
                    }
                }
                //奖金池不足
                "400103"->{
                    // The digits pulled from the message fill the string template, and the same
                    // digits followed by " CLC" are highlighted. A null message leads to an
                    // empty SpannableString.
                    val string=it.message?.let {msg->
                        ResourceHelper.getString(R.string.bidding_financial_pool_enough).format(msg.takeDigits())
                            .highlight("${msg.takeDigits()} CLC",R.color.color_3b55e7)
                    }?:SpannableString(it.message.orEmpty())
                    // Unlike the CLC dialog, this one offers cancel, and its confirm opens the
                    // lock-up screen flagged as coming from bidding.
                    with(ConfirmDialog(this@BiddingActivity)) {
                        setContent(span = string)
                        showConfirmBtn(ResourceHelper.getString(R.string.bidding_goto_pool))
                        showCancelBtn(true)
                        setContentGravity(Gravity.CENTER)
                        setContentSize(DimensFactory.get().dp(15))
                        onClickConfirm = {
                            LockUpClcActivityCreator.create()
                                .fromBidding(true)
                                .start(this@BiddingActivity)
                        }
                        show()
                    }
                }
                else ->{
                    // Any other error code shows the server message unchanged.
                    ToastUtils.show(it.message)
                }
            }
        }
    }

    /**
     * 控制流程
     */
    override fun flowOfData() {
        chooseArticle?.let {
           viewModel.chooseArticle=it
        }
        // The first load is tied to the page view state, while a retry (onRetryClick) only reports
        // failure through a toast.
        viewModel.biddingDetail().withViewState(this)
    }

    /**
     * 重试时重新请求竞拍详情
     */
    override fun onRetryClick() {
        viewModel.biddingDetail().withToast()
    }

    /**
     * The end view fades from 0.2 to 0 alpha over 500 ms, and only after that does the start view
     * fade from 0.8 to 1 over another 500 ms, so a switch takes one second in total.
     */
    private fun startAnimation(start:View,end:View) {
        val anim1 = ObjectAnimator.ofFloat(start, "alpha", .8f, 1f).apply {
            duration = 500
        }
        val anim2 = ObjectAnimator.ofFloat(end, "alpha", .2f, 0f).apply {
            duration = 500
        }
        AnimatorSet().apply {
            play(anim2).before(anim1)
            start()
        }
    }

    /**
     * 切换背景
     */
    private fun timeBgAnimation(status:Boolean){
        // True brings biddingStart forward and fades biddingEnd out; false does the reverse with
        // the same timing.
        if (status)
            startAnimation(biddingStart,biddingEnd)
        else
            startAnimation(biddingEnd,biddingStart)
    }

    /**
     * 开始竞拍
     */
    private fun commitBidding(){
        // The bid is sent only when the view model check passes and an article has been chosen;
        // otherwise this method does nothing.
        if (viewModel.checkSubmitData()&& viewModel.chooseArticle!=null) {
            viewModel.commitBidding().withLoading(this)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Pairs with onStop, which sets stopCountDown, so the countdown is halted while the screen
        // is hidden and restarted with the same reload callback when it returns.
        viewModel.startCountDown(countDownFinish)
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopCountDown = true
    }

    /**
     * 设置通用导航栏
     */
    override fun flowOfNavBar() {
        navBar.mid.setMidTitle {
            setText(ResourceHelper.getString(R.string.bidding_ad))
            setTextSize(DimensFactory.get().dp(16))
            boldText = true
        }
        navBar.addBackBlackIcon(this)
        navBar.right.addTextView {
            setText(ResourceHelper.getString(R.string.bidding_ad_rule))
            setTextSize(DimensFactory.get().dp(16))
            setOnClick {
                CommonWebActivityCreator.create(7, AppConstants.biddingRulesUrl).start(this@BiddingActivity)
            }
        }
    }

    /**
     * 跳转竞拍价记录
     */
    val onClickBiddingRecordsPrice = BindingFactory.create{
        BiddingPriceRecordActivityCreator.create().start(this)
    }

    /**
     * 跳转竞拍记录
     */
    val onClickBiddingRecords = BindingFactory.create{
        BiddingRecordActivityCreator.create().start(this)
    }

    /**
     * 提交信息
     */
    val onClickSubmit=BindingFactory.create{
        // A null biddingStatus does nothing, true submits the bid, and false shows the not-started
        // toast.
        viewModel.biddingStatus.get()?.let { status->
            if (status){
                commitBidding()
            }else{
                ToastUtils.show(ResourceHelper.getString(R.string.bidding_not_start))
            }
        }
    }

    /**
     * 编辑竞拍CLC数
     */
    val onClickEditClc=BindingFactory.create{
        viewModel.biddingStatus.get()?.let { status->
            if (!status){
                // Editing only produces a warning before bidding starts; once started, this
                // handler takes no action.
                ToastUtils.show(ResourceHelper.getString(R.string.bidding_not_start))
            }
        }
    }

    /**
     * 选择文章
     */
    val onClickChoose =BindingFactory.create{
        viewModel.biddingStatus.get()?.let { status->
            if (!status){
                ToastUtils.show(ResourceHelper.getString(R.string.bidding_not_start))
            }else{
                // The chooser is started for a result with REQUEST, and only once bidding has
                // started.
                BiddingChooseArticleActivityCreator.create().start(this,REQUEST)
            }
        }
    }

}
