/*
 * A fragment that pages between the info page and the points page, with tabIndex toggled by a bus
 * event. It also reacts to signing in, either through the first sign-in value from the activity's
 * MyViewModel or through a sign-in made here after a later login. Either way it fetches today's
 * sign-in afresh and shows a SignInSuccessDialog.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.config.RxBus
import lib.cl.ui.frag.BaseFrag
import live.LiveInt
import live.observeOnce
import lxtx.cl.binding2.MyFragBinding
import lxtx.cl.design.ui.frag.me.MyInfoFrag
import lxtx.cl.design.ui.frag.me.MyIntegrationFrag
import lxtx.cl.dialog.SignInSuccessDialog
import lxtx.cl.model.Time
import lxtx.cl.model.me.SignInModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.viewmodel.MyViewModel
import lxtx.cl.viewmodel.SignInViewModel
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.view.pager.adapter.pager

/**
 * 我的 (main tab 4): the user's info (MyInfoFrag) and their points (MyIntegrationFrag) in a pager
 * that the switch on either page turns (bus event 50). The day's sign-in (the main screen's on
 * opening, or one made here after logging in) shows what it released.
 */
class MyFragment : BaseFrag<SignInViewModel>() {

    val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    val pager = pager {
        add { MyInfoFrag() }
        add { MyIntegrationFrag() }
    }

    /**
     * Index 0, the info page, shows first.
     */
    val tabIndex = LiveInt(0)

    override fun createBinding(): ViewDataBinding = MyFragBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.viewModel = viewModel
    }

    override fun flowOfSetup() {
        // Flips between the two pages: 0 becomes 1 and 1 becomes 0, with a null value counting as
        // 0.
        RxBus.instance.with(this).take(50).subscribe { tabIndex.set(1 - (tabIndex.value ?: 0)) }
        // the day's sign-in that the main screen made on opening
        ViewModelProvider(requireActivity())[MyViewModel::class.java].signNLive.observeOnce(this) { showSignedIn() }
        // logged in later: sign in here
        RxBus.instance.with(this).take(3).subscribe { signIn() }
    }

    /** Today's sign-in, when it is not done yet. */
    private fun signIn() {
        // Without a token nothing is requested.
        if (UserPrefs.getUserToken().isEmpty()) return
        // Signs in only when today's record exists and is not signed yet; otherwise nothing
        // happens.
        viewModel.fetchSignIn().observe(this) { today ->
            if (today != null && !today.signed) viewModel.signIn(today.id).observe(this) {
                // remembered as MyRepo's sign-in is, so the next start sends none today
                UserPrefs.setUserSign(Time.getServiceTime())
                showSignedIn()
            }
        }
    }

    /** What today's sign-in released. */
    private fun showSignedIn() {
        // Fetches today's record again rather than reusing one, so the dialog shows the numbers as
        // they stand after signing in.
        viewModel.fetchSignIn().observe(this) { today -> if (today != null) showDialog(today) }
    }

    private fun showDialog(today: SignInModel) {
        // This is the points page if the pager has created it; if not, showBattleReport ends up
        // false.
        val points = childFragmentManager.fragments.filterIsInstance<MyIntegrationFrag>().firstOrNull()
        SignInSuccessDialog(requireContext()).apply {
            rewardNum = today.rewardNum
            inviteNum = today.inviteNum
            showBattleReport = points?.viewModel?.showBattleReport?.value == true
        }.show()
        points?.viewModel?.integrationAndInfluenceNLive
    }
}
