/*
 * Shows the user's asset totals and routes to their detail, candy, locking and transfer screens.
 * The totals come from AssetsRepo into data, and load fetches them again at first show, on retry
 * and on every restart.
 */
package lxtx.cl.design.ui.activity.assets

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import app.ui.viewmodel.BaseViewModel
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.binding2.AssetsBinding
import lxtx.cl.design.repo.assets.AssetsRepo
import lxtx.cl.design.ui.activity.candy.MyCandyActivityCreator
import lxtx.cl.design.ui.activity.conch.ConchTransferActivityCreator
import lxtx.cl.design.ui.activity.me.LockUpClcActivityCreator
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.util.ResourceHelper

/**
 * 资产: the user's CLC (available, in the pools, unlocked, frozen, withdrawn), each opening its
 * details; candy, locking and the transfer to conch start here.
 */
@Creator
class AssetsActivity : BaseActivity<BaseViewModel>() {

    @Arg
    var totalAssets: String = ""

    private val repo = AssetsRepo()

    /**
     * Null until the first load answers; the handlers below pass it on as it is.
     */
    val data = repo.totalAssetsLive

    /** A transfer to conch can be made. */
    val conch = LiveBool(true)

    /** Unlocking is closed while CLC is being taken out. */
    val extracting = LiveBool(false)

    /**
     * Each detail screen gets its type and the totals as last loaded.
     */
    val onClickAvailable = BindingFactory.onClick { details(ClcDetailsActivity.AVAILABLE) }
    val onClickPool = BindingFactory.onClick { details(ClcDetailsActivity.FINANCIAL) }
    val onClickUnlock = BindingFactory.onClick { details(ClcDetailsActivity.LOCK) }
    val onClickFreeze = BindingFactory.onClick { details(ClcDetailsActivity.FREEZE) }
    val onClickCandy = BindingFactory.onClick { MyCandyActivityCreator.create().start(this) }
    val onClickDeposit = BindingFactory.onClick { LockUpClcActivityCreator.create().start(this) }
    val onClickTransfer = BindingFactory.onClick {
        // Empty before the first load answers.
        val available = data.value?.assetsAvailable.orEmpty()
        // only a verified user may transfer; the tips page sends the others to verification
        if (UserPrefs.getUserInfo()?.isVerified() == true) ConchTransferActivityCreator.create(available).start(this)
        else TransferTipsActivityCreator.create(available).start(this)
    }

    /**
     * Starts the details screen for the given type, passing data.value even when it is still null.
     */
    private fun details(type: Int) = ClcDetailsActivityCreator.create(type, data.value).start(this)

    override fun createBinding(): ViewDataBinding = AssetsBinding.inflate(layoutInflater).apply {
        activity = this@AssetsActivity
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setText(ResourceHelper.getString(R.string.assets_title)) }
        navBar.setBackgroundColor(Color.WHITE)
        navBar.addBackBlackIcon(this)
    }

    // locks, unlocks and transfers made on the screens it opens change the balances
    override fun onRestart() {
        super.onRestart()
        load()
    }

    /**
     * The first load and a retry run the same request.
     */
    override fun flowOfData() = load()

    override fun onRetryClick() = load()

    private fun load() {
        // Ties the request to this screen's view state and adds toasts; its answer arrives in
        // data.
        repo.loadTotalAssets().withViewState(this).withToast()
    }
}
