/*
 * Splash screen that goes full screen, asks the view model for a banner and then opens one next
 * screen before finishing. flowOfData reads postId and type from the launch Uri's query, and
 * jumpNext uses them later. With a banner, jumpNext opens node guidance on the first welcome and
 * the splash ad screen otherwise. Without one, it opens post detail when both ids are set, and
 * otherwise guidance or the main screen. The node guidance flag is cleared before guidance starts,
 * so guidance is shown once.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.SplashActivityBinding
import lxtx.cl.design.ui.activity.node.NodeGuidanceActivity
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.viewmodel.SplashViewModel
import lxtx.cl.model.square.PopularBanner
import lxtx.cl.prefs.AppPrefs as CacheUtil
import vector.ext.enterFullScreen
import vector.util.ActivityStarter

class SplashActivity : BaseActivity<SplashViewModel>() {

    override fun flowOfData() {
        // Only postId and type are kept; a key present without a value becomes "".
        intent.data?.let {
            for (key in it.queryParameterNames) {
                when (key) {
                    "postId" -> {
                        postId = it.getQueryParameter("postId") ?: ""
                    }
                    "type" -> {
                        type = it.getQueryParameter("type") ?: ""
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun flowOfSetup() {
        enterFullScreen()
        initObserve()
        viewModel.banner()
    }

    override fun createBinding(): ViewDataBinding = SplashActivityBinding.inflate(layoutInflater)

    private fun initObserve() {
        viewModel.bannerNLive.observe(this) {
            // Only the first banner is used; a null or empty list takes the no-banner path.
            if (it != null && it.size > 0) {
                jumpNext(it[0])
            } else {
                jumpNext()
            }
        }

        // A failed banner request still moves on, so the splash never stays open.
        viewModel.bannerNLive.observeError(this) {
            jumpNext()
        }
    }

    /**
     * 跳转
     */
    private fun jumpNext(banner: PopularBanner? = null) {
        if (banner == null) {
            // Both values are required; a link with only postId=12 falls through to guidance or
            // main.
            if (postId.isNotEmpty() && type.isNotEmpty()) {
                PostDetailActivityCreator.create(postId, type).start(this)
            } else {
                if (CacheUtil.isNodeFirstShow() && CacheUtil.isNodeFirstWelcome()) {
                    CacheUtil.setNodeFirstWelcome(false)
                    ActivityStarter.startFromKClass(this, NodeGuidanceActivity::class)
                } else {
                    ActivityStarter.startFromKClass(this, MainActivity::class)
                }
            }
        } else {
            if (CacheUtil.isNodeFirstShow() && CacheUtil.isNodeFirstWelcome()) {
                CacheUtil.setNodeFirstWelcome(false)
                ActivityStarter.startFromKClass(this, NodeGuidanceActivity::class)
            } else {
                SplashAdActivityCreator.create(postId, type, banner).start(this)
            }
        }
        // Fades the splash out while the next screen opens.
        overridePendingTransition(0, R.anim.fade_out)
        finish()
    }

    /**
     * Empty means no deep link target was given.
     */
    var postId = ""

    var type = ""
}
