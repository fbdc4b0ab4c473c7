/*
 * Shows a paged list of contributions for one node, with the node id and a type number passed in
 * as arguments. Swipe refresh, load more and reload all go through fetchContributions, which asks
 * the view model for the list and attaches a toast. Setup flags the adapter, listens on bus
 * channel 9 to keep attention states in step, and starts the first load. Following an author from
 * the list goes through the view model, and each result is sent back out on channel 9.
 */
package lxtx.cl.design.ui.frag.node

import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import live.LiveBool as ObservableBoolean2
import lxtx.cl.app.R
import lxtx.cl.binding2.FragContributionItemBinding
import lxtx.cl.design.ui.activity.node.BoolCallback
import lxtx.cl.home.adapter.node.ContributionAdapter
import lxtx.cl.dialog.toastWithStatus
import app.node.manage.ContributionViewModel
import app.config.RxBus
import lxtx.cl.model.EventParam
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext

@Creator
class ContributionItemFrag : BaseFrag<ContributionViewModel>(),BoolCallback {

    @Arg
    var type:Int = 0

    @Arg
    var nodeId = ""

    val enableRefresh = ObservableBoolean2(true)

    val adapter:ContributionAdapter by lazy {  ContributionAdapter(this).also {adapter ->
        adapter.setOnClickAttention { userId :String->
            viewModel.isLogin {
                // Runs only inside the block isLogin is given, with a loading state tied to this
                // fragment.
                viewModel.attention(userId).withLoading(this)
            }
        }
    } }

    val onSwipe:ScrollableBlock =  BindingFactory.Scroll.create {
        // Swipe gives no LoadMore.State, so the list restarts from the first page.
        fetchContributions().withListState(this,it)
    }

    /**
     * Load more passes its LoadMore.State through so the fetch can page on; swipe passes none.
     */
    val onLoadMore = BindingFactory.Scroll.create { l ,lms ->
        fetchContributions(lms).withListState(this,l)
    }

    override fun flowOfSetup() {

        // Only type 0 marks items as yesterday's; any other type clears the flag.
        adapter.setYesterday(type == 0)

        // event 9 carries an author id and its new attention state
        RxBus.instance.with(this).take(9).subscribe {
            val param = it.tag as EventParam
            val hadAttention = param.any as Int
            // A missing id is passed on as an empty string.
            val id = param.id ?: ""
            viewModel.handlerAttention(id,hadAttention)
        }

        // Attention results are sent on the same channel 9 this fragment subscribes to above.
        observeAttention()

        setBackgroundColor(0)

        // The first load and reload bind to the whole view state, while swipe and load more bind
        // to the list state.
        fetchContributions().withViewState(this)
    }

    fun reload() {
        fetchContributions().withViewState(this)
    }

    override fun createBinding(): ViewDataBinding = (FragContributionItemBinding.inflate(layoutInflater)).also {b ->
        b.fragment = this
        b.viewModel = viewModel
    }


    override fun onChanged(isEable: Boolean) {
       // Writes the flag only when it changes.
       if(enableRefresh.get() != isEable){
           enableRefresh.set(isEable)
       }
    }

    private fun observeAttention() {
        viewModel.attentionNLive.observeValue(this) {
            RxBus.instance.send(9,EventParam(it.author_id,it.has_mutual))
            toastWithStatus(it.message)
        }
    }

    /**
     * type 1 asks for the other list, type 0 marks adapter items as yesterday's; state is null on
     * first load and reload, set on load more.
     */
    private fun fetchContributions(state: LoadMore.State? = null)  = viewModel.getContribution(nodeId, type == 1, state).withToast()

    val decoration by lazy { LinearLayoutDecoration.create {
        offset = AppContext.get().dp(10)
        setDividerColorRes(R.color.color_f3f4f5)
    } }
}
