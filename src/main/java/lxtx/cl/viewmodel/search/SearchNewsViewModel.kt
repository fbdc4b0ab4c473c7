/*
 * Searches newsletters page by page and handles marking a newsletter as useful or useless. The
 * vote calls return binders of GoodBadModel, whose counts are then written onto the list item.
 */
package lxtx.cl.viewmodel.search

import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.news.GoodBadRepo
import lxtx.cl.search.repo.SearchNewLetterRepo
import lxtx.cl.model.Page
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import vector.design.ui.delegate.LoadMore

class SearchNewsViewModel : BaseViewModel() {
    private val repo = SearchNewLetterRepo()
    private val newsletterRepo = GoodBadRepo()

    val goodBadData = repo.good
    val goodBadListData = repo.bad

    /**
     * This single-newsletter holder comes from GoodBadRepo, while the search lists come from the
     * search repository.
     */
    val newsletterLiveData = newsletterRepo.getNewsletters()
    val newsletterListData = repo.newsletter
    private val page = Page()

    /**
     * 搜索新闻列表
     */
    fun searchNewsletter(query: String, state: LoadMore.State? = null) = repo.searchNewsletter(query, page.change(state))

    /**
     * 加载单条新闻
     */
    fun loadNewsletter(id: String) = newsletterRepo.loadNewsletters(id)

    /**
     *新闻标为有用
     */
    fun loadGood(id: String): RxBinder<GoodBadModel> = repo.getGood(id)

    /**
     * 新闻标为无用
     */
    fun loadBad(id: String): RxBinder<GoodBadModel> = repo.getBad(id)

    /**
     * 更新有用/无用数
     */
    fun assignGoodBad(item: NewsletterModel, m: GoodBadModel) {
        // Overwrites both counts on the given item in place; copyGoodBad below does the same.
        item.good = m.good
        item.bad = m.bad
    }

    fun copyGoodBad(item: NewsletterModel, m: GoodBadModel) {
        item.good = m.good
        item.bad = m.bad
    }
}
