/*
 * Shows a user's homepage for uid using PersonalInfoViewModel. The setup step registers observers
 * on the homepage, follow and unfollow results before loading the homepage. Each result updates
 * the view model and, for follow changes, sends bus event 9. The header's collapse offset drives
 * two alpha values that the page binding and nav-bar binding read. Posts and articles are two
 * lazily built pager pages.
 */
package lxtx.cl.design.ui.activity.personal

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.profile.edit.PersonalInfoViewModel
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveFloat
import live.LiveInt
import lxtx.cl.app.R
import lxtx.cl.binding2.HomePageNavBarBinding
import lxtx.cl.binding2.HomepageBinding2
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.me.AttentionActivityCreator
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.me.FanActivityCreator
import lxtx.cl.design.ui.frag.personal.PersonalArticleFragCreator
import lxtx.cl.design.ui.frag.personal.PersonalPostFragCreator
import lxtx.cl.dialog.toastWithStatus
import lxtx.cl.model.EventParam
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OffsetChangedListener
import vector.callback.OnClickBinding
import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.transform.BitmapTransform
import vector.view.pager.adapter.pager

/**
 * A user's homepage: their profile, follow and fan counts, the follow button, and their posts and
 * articles, one tab each.
 */
@Creator
class HomepageActivity : BaseActivity<PersonalInfoViewModel>() {

    @Arg
    var uid: String = ""

    /**
     * The order matches the pager: posts first, then articles.
     */
    val titles = listOf(R.string.square_post, R.string.square_longtext)

    /**
     * Built on first access; the page blocks read uid when they run.
     */
    val pager by lazy {
        pager {
            add { PersonalPostFragCreator.create(uid).get() }
            add { PersonalArticleFragCreator.create(uid).get() }
        }
    }

    val currentPage = LiveInt(0)

    /** The profile fades out and the name in the nav bar in as the header collapses. */
    val liveUserInfoAlpha = LiveFloat(1f)
    val liveUserNameAlpha = LiveFloat(0f)

    /**
     * For example, a totalScrollRange of 300 and an offset of -150 give collapsed = 0.5, so both
     * alphas are 0.5. An offset of 0 gives info 1 and name 0. A zero range gives 0, which keeps
     * the profile fully shown.
     */
    val onOffsetChanged = OffsetChangedListener { bar, offset ->
        val collapsed = if (bar.totalScrollRange == 0) 0f else -offset.toFloat() / bar.totalScrollRange
        liveUserInfoAlpha.value = 1f - collapsed
        liveUserNameAlpha.value = collapsed
    }

    val avatarShaper = CircleShaper()
    val avatarBgShaper = CornerShaper(0)
    /**
     * An empty list, so the avatar background is loaded without transforms.
     */
    val avatarBgInterceptor = listOf<BitmapTransform>()

    val onClickAvatar: OnClickBinding = BindingFactory.create {
        // Does nothing until the homepage has loaded.
        viewModel.homepage.value?.let { AvatarPreviewActivityCreator.create(it.picture).start(this) }
    }

    /** Follows the user, or stops following them. */
    val onClickAttention: OnClickBinding = BindingFactory.create {
        if (!viewModel.hasUserId()) {
            // Opens login instead and stops, so no follow request is sent.
            LoginActivityCreator.create().isToMain(false).start(this)
            return@create
        }
        // has_mutual 0 sends loadAttention. Any other value, including a homepage that has not
        // loaded yet, sends loadCode.
        if (viewModel.homepage.value?.has_mutual == 0) {
            viewModel.loadAttention(uid).withLoading(this).withToast()
        } else {
            viewModel.loadCode(uid).withLoading(this).withToast()
        }
    }

    val onClickAttentions: OnClickBinding = BindingFactory.create {
        AttentionActivityCreator.create().uId(uid).start(this)
    }

    val onClickFans: OnClickBinding = BindingFactory.create {
        FanActivityCreator.create().uId(uid).start(this)
    }

    /** The row of the user's own node stays hidden: the homepage carries no node. */
    val ownNodeClick: OnClickBinding = BindingFactory.create { }

    /**
     * Inflated with no parent and not attached; BaseActivity places the root.
     */
    override fun createBinding(): ViewDataBinding = HomepageBinding2.inflate(layoutInflater, null, false).apply {
        setActivity(this@HomepageActivity)
        setViewModel(this@HomepageActivity.viewModel)
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        val title = HomePageNavBarBinding.inflate(layoutInflater, null, false)
        title.setHomePage(this)
        title.setNavHandler(viewModel)
        title.lifecycleOwner = this
        // The lifecycle owner lets the nav-bar title follow liveUserNameAlpha.
        navBar.mid.addView(title.root)
    }

    override fun flowOfSetup() {
        viewModel.homepageData.observe(this) { viewModel.updateHomepage(it) }
        // Follow succeeded: the returned has_mutual becomes the button state and is broadcast with
        // uid, and the server message is toasted.
        viewModel.attentionData.observe(this) {
            viewModel.updateFollowState(it.has_mutual)
            RxBus.instance.send(9, EventParam(uid, it.has_mutual))
            toastWithStatus(it.message)
        }
        // The loadCode result always resets the state to 0 and broadcasts 0 for uid.
        viewModel.codeData.observe(this) {
            viewModel.updateFollowState(0)
            RxBus.instance.send(9, EventParam(uid, 0))
        }
        // Runs after the observers are registered, so the first result is not missed.
        loadHomepage()
    }

    /**
     * Retry repeats the initial load, with the same view state and toast.
     */
    override fun onRetryClick() = loadHomepage()

    private fun loadHomepage() {
        viewModel.loadHomepage(uid).withViewState(this).withToast()
    }
}
