/*
 * Reuses MyPostViewModel's list, paging and repository for collected posts. A tap remembers the
 * post in itemData and opens its detail page, and a cancelled collection removes that remembered
 * post from the list in place.
 */
package lxtx.cl.design.viewModel.me

import app.bindings.Binder
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.model.me.MyPostModel
import vector.AppState
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore

/**
 * 我的收藏: one's collected posts, listed and counted like one's own; a cancelled collection leaves
 * the list.
 */
class MyCollectViewModel : MyPostViewModel() {

    /** the answer to cancelling the collection of [itemData] */
    val cancelCollectPost = cancelCollectPostNLive

    /** the cover of the post to share, as a local file */
    val shareCover = sharePath

    /**
     * A position past the end of data is ignored.
     */
    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        data.getOrNull(position)?.let {
            itemData = it
            PostDetailActivityCreator.create(it.id, it.type.toString()).start(AppState.appContext)
        }
    }

    fun myCollection(state: LoadMore.State? = null): Binder<List<MyPostModel>> = repo.loadCollections(page.change(state))

    /**
     * The removal happens only when the list value is a MutableList. Setting the same value again
     * tells observers to redraw.
     */
    fun deleteCollectListLocal() {
        (data.value as? MutableList)?.remove(itemData)
        data.set(data.value)
    }
}
