/*
 * Shows a full-screen splash ad with a countdown, then opens the main screen, sometimes with a
 * second screen stacked on top. The view model's countdown ends by emitting timerEnd, and the ad
 * image and skip button call jumpToMain directly. With no banner, a post detail screen is added
 * only when both postId and type were passed in. With a banner, jumpAd turns its type and url into
 * a destination.
 */
package lxtx.cl.design.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.SplashAdBinding
import lxtx.cl.design.ui.activity.bidding.BiddingActivityCreator
import lxtx.cl.design.ui.activity.integration.InviteActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.viewmodel.SplashAdViewModel
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.prefs.UserPrefs
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.enterFullScreen
import vector.network.image.ScaleType

@Creator
class SplashAdActivity : BaseActivity<SplashAdViewModel>() {

    /**广告Model*/
    @Arg
    var banner: PopularBanner? = null

    /**PostId*/
    @Arg
    var postId = ""

    /**PostType*/
    @Arg
    var type = ""

    /**图片大小类型*/
    val imgScaleType: ScaleType = ScaleType.CENTER_CROP

    /**图片点击*/
    val adClick: OnClickBinding = BindingFactory.onClick {
        // Passes the banner so that jumpToMain routes to the ad target instead of the postId and
        // type arguments.
        jumpToMain(banner)
    }

    val jumpAdClick: OnClickBinding = BindingFactory.onClick {
        jumpToMain()
    }

    private fun initObserve() {
        viewModel.timerEnd.observe(this) {
            jumpToMain()
        }
    }

    override fun createBinding(): ViewDataBinding = SplashAdBinding.inflate(layoutInflater).apply {
        activity = this@SplashAdActivity
        model = viewModel
    }

    override fun flowOfSetup() {
        enterFullScreen()
        viewModel.countDown()
        initObserve()
    }

    /**
     * Returns null for an unknown banner type or intent url, and then only the main screen opens.
     */
    private fun jumpAd(banner: PopularBanner): Intent? {
        return when (banner.type) {
            "post_id" -> PostDetailActivityCreator.newIntent(
                this,
                banner.url,
                "2"
            )
            "intent" ->
                when (banner.url) {
                    "bidding" -> BiddingActivityCreator.newIntent(this, null)
                    "invite" -> {
                        // An empty stored token counts as logged out, so the login screen opens
                        // instead of the invite screen.
                        if (UserPrefs.getUserToken().isEmpty()) {
                            LoginActivityCreator.newIntent(this, null)
                        } else {
                            InviteActivityCreator.newIntent(this)
                        }
                    }
                    else -> if (banner.url.contains("homepage", ignoreCase = true)) {
                        // Any url containing "homepage" in any letter case opens a profile. The id
                        // is the text after the first "id=", so "homepage?id=42" gives "42", and
                        // it is empty when "id=" is absent.
                        HomepageActivityCreator.newIntent(
                            this,
                            banner.url.substringAfter("id=", "")
                        )
                    } else null
                }
            "link" -> {
                val uri = Uri.parse(banner.url)
                // Sets static flags on CommonWebActivity before the intent is built. Only the
                // exact text "true" sets a flag to true, and a missing parameter leaves the
                // earlier value in place.
                uri.getQueryParameter("fullscreen")?.let {
                    CommonWebActivity.fullScreenFlag = it == true.toString()
                }
                uri.getQueryParameter("showBackButton")?.let {
                    CommonWebActivity.navBarFlag = it == true.toString()
                }
                CommonWebActivityCreator.newIntent(
                    this,
                    11,
                    banner.url,
                    null
                )
            }
            else -> null
        }
    }

    private fun jumpToMain(banner: PopularBanner? = null) {
        // The main screen goes first so it sits underneath, and the ad or post screen is added
        // last so it shows on top.
        val list  = mutableListOf<Intent>()
        MainActivityCreator.newIntent(this).let(list::add)
        if (banner == null) {
            if (postId.isNotEmpty() && type.isNotEmpty()) {
                PostDetailActivityCreator.newIntent(
                    this,
                    postId,
                        type
                ).let(list::add)
            }
        } else {
            jumpAd(banner)?.let(list::add)
        }
        startActivities(list.toTypedArray())
        overridePendingTransition(0, R.anim.fade_out)
        // Finishing removes the splash from the back stack, so Back never returns to it.
        finish()
    }
}
