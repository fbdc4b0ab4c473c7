/*
 * A fragment with two feed pages under tab titles in its nav bar and two action icons on the
 * right. The search icon opens search. The publish icon checks login, then offers article, post or
 * draft box in a bottom dialog. Choosing the article starts a profile check; its result, observed
 * in flowOfSetup, opens either the article editor or the personal data screen with a toast.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import live.LiveInt
import app.ui.binder.withLoading
import lib.cl.ui.frag.BaseFrag
import lxtx.cl.app.R
import lxtx.cl.binding2.ClFragmentBinding
import lxtx.cl.binding2.LayoutClFragRightNavBarBinding
import lxtx.cl.binding2.NavBarBinding
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.design.ui.activity.me.DraftBoxActivityCreator
import lxtx.cl.design.ui.activity.personal.PersonalDataActivityCreator
import lxtx.cl.design.ui.activity.post.PostActivityCreator
import lxtx.cl.design.ui.activity.post.PublishArticleActivityCreator
import lxtx.cl.design.ui.activity.square.SearchPostActivityCreator
import lxtx.cl.design.ui.frag.cl.CLAttentionOrNewestFrag
import lxtx.cl.design.ui.frag.cl.CLPopularFragCreator
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.util.withToast
import lxtx.cl.viewmodel.LoginStateViewModel
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.ext.toast
import vector.util.ResourceHelper
import vector.view.pager.adapter.pager

/**
 * Main tab 0, the CL square: the followed and the popular feeds, one tab each, their titles on the
 * nav bar; on its right the search and the publishing of a post or an article.
 */
class ImageStripFragment : BaseFrag<LoginStateViewModel>() {

    /**
     * Titles are in pager order: index 0 is the followed feed, index 1 the popular one.
     */
    val items = MutableLiveData(listOf(R.string.cl_attention, R.string.cl_popular))

    /** The tab shown: the popular feed first. */
    val tabIndex = LiveInt(1)

    val pager = pager {
        add { CLAttentionOrNewestFrag() }
        add { CLPopularFragCreator.create().get() }
    }

    /**
     * Built on first read, over this fragment.
     */
    val adapter by lazy { FragPagerAdapter(this) }

    /** Publishing: an article (once the profile is complete), a post or a draft. */
    val iconClick: OnClickBinding = BindingFactory.create {
        // The login state is refreshed first so the check below reads it current; a null isLogin
        // counts as logged out.
        viewModel.refreshLogin()
        if (viewModel.isLogin.value != true) {
            LoginActivityCreator.create().isToMain(false).start(context)
            return@create
        }
        // Item indices follow this list: 0 is the article, 1 the post and 2 the draft box.
        BottomDialog.create(requireContext(), listOf(
            ResourceHelper.getString(R.string.publish_article_title),
            ResourceHelper.getString(R.string.release_graphic),
            ResourceHelper.getString(R.string.draft_box)
        )) {
            onItemClick {
                when (it) {
                    // Only starts the check, with loading shown; the result arrives through
                    // perfectResult in flowOfSetup.
                    0 -> viewModel.perfectResultLive.withLoading(this@ImageStripFragment).withToast()
                    1 -> PostActivityCreator.create().start(context)
                    2 -> DraftBoxActivityCreator.create().start(context)
                }
            }
        }.show()
    }

    val imageClick: OnClickBinding = BindingFactory.create {
        SearchPostActivityCreator.create().start(context)
    }

    override fun createBinding(): ViewDataBinding = ClFragmentBinding.inflate(layoutInflater).apply {
        setFragment(this@ImageStripFragment)
        // The layout binds both this fragment and the login view model.
        setViewModel(this@ImageStripFragment.viewModel)
    }

    override fun flowOfNavBar() {
        val tabs = NavBarBinding.inflate(layoutInflater)
        tabs.setFragment(this)
        // Both bars get the view lifecycle owner so their LiveData bindings update.
        tabs.lifecycleOwner = viewLifecycleOwner
        navBar.mid.addView(tabs.root)
        val actions = LayoutClFragRightNavBarBinding.inflate(layoutInflater)
        actions.setFragment(this)
        actions.setModel(viewModel)
        actions.lifecycleOwner = viewLifecycleOwner
        navBar.right.addView(actions.root)
    }

    override fun flowOfSetup() {
        // Sets the icon that the right bar shows from the view model's stateLive.
        viewModel.stateLive.value = R.drawable.nav_bar_ic_issue
        viewModel.perfectResult.observe(this) {
            // A true status opens the article editor; otherwise a toast asks for profile details
            // and the personal data screen opens.
            if (it.status) {
                PublishArticleActivityCreator.create().start(context)
            } else {
                toast(R.string.publish_article_perfect_info)
                PersonalDataActivityCreator.create().start(context)
            }
        }
    }
}
