package lxtx.cl.square2

import app.bindings.LiveObserver
import live.LiveList as ObservableList
import lxtx.cl.repo.square.HotPostRepo
import lxtx.cl.viewmodel.PostListModel
import lxtx.cl.model.Page
import lxtx.cl.model.square.ISquare
import lxtx.cl.model.square.SquareModel
import vector.design.ui.delegate.LoadMore

open class PopularSquareViewModel : PostListModel() {
    private val repo = HotPostRepo()
    protected val page: Page = Page()
    val bannerAndPostLive = ObservableList<ISquare>()
    val popularData = repo.hotPosts
    val bannerAndPostData = repo.bannerAndPost
    val popularLive = ObservableList<SquareModel>()

    fun loadBannerAndPost(type: String): LiveObserver<List<ISquare>> {
        return repo.zipBannerAndPost(type, page.reset())
    }

    fun loadPopular(lm: LoadMore.State? = null): LiveObserver<List<SquareModel>>{
        // Falls back to the first page when there is no load-more state or when inc returns null.
        if (lm == null || page.inc(lm) == null) {
            page.reset()
        }
        return repo.hotPost(page)
    }

    companion object {
        const val HOT_TOP_KEY = "app_index_hot_top"
    }
}
