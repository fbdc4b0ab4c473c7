/*
 * Shows camp search results in a data-bound list and lets the user open a camp's web page, open
 * the camp rules page, or join a camp. The binding receives this fragment and the view model, so
 * the adapter, item-click and load-more binders below are exposed to the layout. Joining needs a
 * logged-in user; a successful join comes back through viewModel.codes, which netObserver watches.
 * That observer is only registered when flowOfData runs.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import lib.cl.ui.frag.BaseFrag
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.CampSearchResultFragBinding as FragCampSearchResultBinding
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.login.LoginActivityCreator
import lxtx.cl.adapter.CampHomeAdapter as CampHomePageAdapter
import lxtx.cl.camp.CampViewModel as CampHomePageViewModel
import lxtx.cl.model.camp.MyCamp
import lxtx.cl.util.withToast
import live.observe
import vector.AppState.appContext
import vector.callback.BindingFactory
import vector.ext.ExtHelper
import vector.ext.toast
import vector.util.getString

class CampSearchResultFrag: BaseFrag<CampHomePageViewModel>() {

    private val adapterDelegate: CampHomePageAdapter by lazy {
        CampHomePageAdapter(appContext).apply {
            onClickJoinCamp = { camp ->
                if (!viewModel.isLogin()) {
                    // A user who is not logged in is sent to login without returning to the main
                    // screen, and no join request is made.
                    LoginActivityCreator.create().isToMain(false).start(appContext)
                } else {
                    // A null camp id is sent as an empty string. The result arrives on
                    // viewModel.codes rather than through this call chain.
                    viewModel
                        .loadCode(camp.id ?: "")
                        .withLoading(this@CampSearchResultFrag)
                        .withToast()
                }
            }
            onClickCampExplain = {
                CommonWebActivityCreator.create(7, AppConstants.campRulesUrl)
                    .start(appContext)
            }
        }
    }

    val adapter: CampHomePageAdapter
        get() = adapterDelegate

    /**
     * Index i is read from the current camps list, and nothing happens while that list is null.
     * Only MyCamp items open a page; other item types are ignored.
     */
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, i ->
        viewModel.camps.value?.let {
            val camp = it[i]
            if (camp is MyCamp) {
                val url = "${AppConstants.campUrl}${camp.id}" + "?device=android"
                CommonWebActivityCreator.create(7, url).start(appContext) }
            ExtHelper()
        }
    }

    /**
     * Each load-more scroll event reads rankData, whose getter starts a new request.
     */
    val onLoadMore = BindingFactory.Scroll.create { _, _ ->
        rankData
    }

    override fun createBinding(): ViewDataBinding {
        val binding = FragCampSearchResultBinding.inflate(layoutInflater)
        binding.fragment = this
        binding.viewModel = viewModel
        return binding
    }

    private fun netObserver() {
        viewModel
            .codes
            .observe {
                toast(getString(R.string.node_homepage_joined_success))
                // Broadcasts event 96 on RxBus so other subscribers can react to the join.
                RxBus.instance.send(96)
            }
    }

    /**
     * This is a getter, not a cached value, so every read starts another loadCamps request with a
     * loading indicator and an error toast.
     */
    val rankData
        get() = viewModel
            .loadCamps()
            .withLoading(this)
            .withToast()

    override fun flowOfData() {
        netObserver()
    }

}
