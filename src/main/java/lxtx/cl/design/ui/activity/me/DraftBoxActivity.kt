/*
 * Shows the user's drafts in a list, loading them through the view model's getDraftsList Binder
 * and attaching view-state, list-state or loading handling plus a toast depending on the caller.
 * The first load, retry, swipe and RxBus tag 20 all pass no pager state; only load-more forwards
 * one. Tapping a draft opens the publish screen with its id. Long-pressing offers deletion, and
 * the observer registered in netObserve drops the deleted draft from the local list. flowOfSetup
 * registers that observer before starting the first load.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withListState
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.DraftBoxBinding
import lxtx.cl.design.ui.activity.post.PublishArticleActivityCreator
import lxtx.cl.design.ui.adapter.me.DraftBoxAdapter
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.design.viewModel.me.DraftBoxViewModel
import lxtx.cl.model.me.DeleteDraftModel
import lxtx.cl.model.me.DraftModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.callback.OnItemLongClickBinding
import vector.callback.OnLoadMoreBinding
import vector.callback.ScrollableBlock
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.util.getColor
import vector.util.getString

/**
 * 草稿箱
 */
@Creator
class DraftBoxActivity : BaseActivity<DraftBoxViewModel>() {

    /**
     * Hands both this activity and its view model to the layout's binding variables.
     */
    override fun createBinding(): ViewDataBinding {
        return DraftBoxBinding.inflate(layoutInflater).apply {
            activity = this@DraftBoxActivity
            presenter = this@DraftBoxActivity.viewModel
        }
    }

    override fun onRetryClick() {
        getDraftsList().withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        navBar.apply {
            addBackBlackIcon(this@DraftBoxActivity)
            setDividerEnable(true)
            mid.setMidTitle {
                setTextRes(R.string.draft_box)
            }
            setBackgroundColor(Color.WHITE)
        }
    }

    override fun flowOfSetup() {
        // Tag 20: reload the draft list
        RxBus.instance.with(this).take(20).subscribe {
            getDraftsList().withViewState(this@DraftBoxActivity).withToast() }

        // Tag 21: remove the draft with the given id from the local list
        RxBus.instance.with(this).take(21).subscribe {
            // Tag 21 events must carry the draft id as a String in their tag, because any other
            // type makes this cast throw.
            viewModel.deleteDraftLocal(it.tag as String) }

        netObserve()
        getDraftsList().withViewState(this).withToast()
    }

    private fun netObserve() {
        // Each delete result removes its draft locally by the returned id, so the list updates
        // without a reload.
        viewModel.deleteDraftResult.observeValue(this) { deleteModel: DeleteDraftModel ->
            viewModel.deleteDraftLocal(deleteModel.id) }
    }

    val adapter by lazy { DraftBoxAdapter() }

    val decoration by lazy { LinearLayoutDecoration.create {
        setDividerColor(R.color.color_f9f9f9.getColor())
        offset = DimensFactory.get().dp(1)
        drawHeader = true
        marginLeft = DimensFactory.get().dp(11)
    } }

    val onSwipe: ScrollableBlock = BindingFactory.Scroll.create {
        getDraftsList().withListState(this@DraftBoxActivity, it).withToast() }

    /**
     * This is the only caller that passes a pager state to the view model, and every other call
     * passes null.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        getDraftsList(state).withListState(this@DraftBoxActivity, view).withToast() }

    private fun getDraftsList(state: LoadMore.State? = null): Binder<List<DraftModel>> =
        viewModel.getDraftsList(state)

    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        val list = viewModel.drafts.value
        if (list != null) {
            val model: DraftModel? = list[position]
            if (model != null) {
                PublishArticleActivityCreator.create()
                    .draftsId(model.id)
                    .start(this@DraftBoxActivity) } } }

    val itemLongClick: OnItemLongClickBinding = BindingFactory.ItemLongClick.create { _, position ->
        BottomDialog.create(this@DraftBoxActivity, mutableListOf(R.string.delete.getString())) {
            onItemClick {
                // The list is read again when the option is tapped, not when the long press
                // happened.
                val list = viewModel.drafts.value
                if (list != null) {
                    val model: DraftModel? = list[position]
                    if (model != null) {
                        viewModel.deleteDrafts(model.id).withLoading(this@DraftBoxActivity)
                            .withToast() } } } }.show()
        // Returning true reports the long press as handled.
        true
    }

}
