/*
 * Screen for forwarding a post with an optional note: it shows the forwarded item's author and
 * text, takes the user's note, and submits it through the view model's post call. The publish
 * button is built in flowOfNavBar and is enabled only while the text watcher sees input. Tapping
 * it locks a flag and calls release. The result comes back through forwardLive: success fires bus
 * events and closes the screen, and failure unlocks the flag. The toolbar checkbox decides the
 * isComment value sent with the request.
 */
package lxtx.cl.design.ui.activity.post

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import log.Logger
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityForwardBinding
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.comment.reply.ForwardViewModel
import lxtx.cl.util.measureWidthRounded
import lxtx.cl.model.User
import lxtx.cl.model.cl.ForwardModel
import app.util.TextUtil
import lxtx.cl.view.ToolBarView
import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.toast
import vector.ext.view.setMargins
import vector.network.image.CornerShaper
import vector.util.getColor
import vector.util.getString

@Creator
class ForwardActivity : BaseActivity<ForwardViewModel>() {
    companion object {
        private const val STATE_ON = 1
        private const val STATE_OFF = 0
    }

    val shape = CornerShaper(DimensFactory.get().dp(2))
    /**
     * Runs on each text change: publish is enabled only for non-empty text, and the counter shows
     * the measured width against 300. It relies on tvRelease having been assigned in flowOfNavBar
     * before any text arrives.
     */
    val afterTextChanged = BindingFactory.Text.afterTextChanged {
        tvRelease.isEnabled = it.isNotEmpty()
        toolBarView.setCount(measureWidthRounded(it), 300)
    }
    private val etContent: EditText by bindView(R.id.forward_et_content)
    private val toolBarView: ToolBarView by bindView(R.id.comment_toolbar)
    // Blocks repeated submits until the request fails
    private var tvReleaseEnable = true
    /**
     * Assigned in flowOfNavBar, and read by afterTextChanged and the observers' flag logic.
     */
    private lateinit var tvRelease: TextView
    /**
     * Filled from the creator arguments; when null, release sends nothing and showForwardContent
     * builds no preview.
     */
    @Arg
    var forwardModel: ForwardModel? = null

    override fun createBinding(): ViewDataBinding {
        return ActivityForwardBinding.inflate(layoutInflater).apply {
            activity = this@ForwardActivity
            viewModel = this@ForwardActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.apply {
            left.addTextView {
                setTextRes(R.string.cancel)
                setOnClick { finish() }
            }
            mid.setMidTitle {
                setTextRes(R.string.forward)
                boldText = true
            }
            tvRelease = right.addTextView {
                setTextRes(R.string.publish_article_publish)
                setTextColor(R.color.white)
                setTextSize(DimensFactory.get().dp(15))
                setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
                setOnClick {
                    if (tvReleaseEnable) {
                        tvReleaseEnable = false
                        release()
                    }
                }
            }
            tvRelease.layoutParams.height = DimensFactory.get().dp(28)
            right.setMargins(0, 0, DimensFactory.get().dp(20), 0)
            // Starts disabled because the edit text starts empty; afterTextChanged turns it on
            // once text exists.
            tvRelease.isEnabled = false
            setDividerEnable(true)
        }
    }

    override fun flowOfSetup() {
        initToolBarView()
        initObserver()
        showForwardContent()
        // Uses the same 300 limit that the toolbar counter is given.
        etContent.filters = TextUtil.getInputFilters(300)
    }

    /**
     * Maps the checkbox to 1 or 0. The value is sent as isComment and also decides whether success
     * sends event 63.
     */
    private fun getCommentState(): Int {
        return if (toolBarView.isCheck()) {
            STATE_ON
        } else STATE_OFF

    }

    private fun initObserver() {
        viewModel.apply {
            // On success, event 7 carries the new item's formId, the cached post count goes up by
            // one, event 6 is sent, event 63 follows only if the comment box was checked, the
            // score goes to handleScore, and the screen closes.
            forwardLive.observeValue(this@ForwardActivity) {
                RxBus.instance.send(7, it.formId)
                User.get().post_number += 1
                RxBus.instance.send(6)
                if (getCommentState() == STATE_ON) {
                    RxBus.instance.send(63)
                }
                viewModel.handleScore(it.score)
                finish()
            }
            // Failure re-enables publishing. Code "200017" shows its message through
            // toastWithStatus, with an empty string if the message is null; any other code uses a
            // plain toast.
            forwardLive.observeError(this@ForwardActivity) {
                tvReleaseEnable = true
                if (it.code == "200017")
                    toastWithStatus(it.message ?: "", false, 1)
                else
                    toast(it.message)


            }
        }
    }

    private fun initToolBarView() {
        toolBarView.apply {
            // The counter starts at 0 of 300 to match the empty input.
            init(etContent, supportFragmentManager)
            hideSaveTv()
            setCount(0, 300)
            hidePictureTv()
            setCheckBoxText(getString(R.string.forward_also_comment))
            isShowSend(false)
            setMenuBarHeight(DimensFactory.get().dp(45))
        }
    }

    private fun release() {
        forwardModel?.let {
            // Sends the typed text, the forwarded item's formId and the checkbox state;
            // withLoading ties a loading indicator to the request.
            viewModel.post(etContent.text.toString(), formId = it.formId, isComment = getCommentState())
                .withLoading(this)
        }
    }

    private fun showForwardContent() {
        Logger.log(forwardModel.toString())
        forwardModel?.apply {
            val header = "@$nickname"
            val bodyText = if (isForwardLongText) title else synopsis
            val userName = "$header  "
            val content = userName + bodyText
            viewModel.coverMap.set(coverMap)
            // The cover is marked visible only when coverMap is non-empty.
            viewModel.coverMapVisible.set(coverMap.isNotEmpty())
            val forwardSb = SpannableString(content)
            forwardSb.setSpan(UserNameClickSpan(this, this@ForwardActivity), 0, header.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewModel.forwardContent.set(forwardSb)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, whether or not the forward succeeded.
        viewModel.sendMiningCommentEvent()
    }

    /**
     * Clicking the author name opens that user's homepage by userId. Overriding updateDrawState
     * without super drops the default underline and link colour; only the text colour is set.
     */
    private class UserNameClickSpan(private val model: ForwardModel, private val activity: ForwardActivity) : ClickableSpan() {

        override fun onClick(widget: View) {
            HomepageActivityCreator.create(model.userId).start(activity)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = getColor(R.color.color_3b55e7)
        }
    }
}
