/*
 * Drives a newsletter list with good and bad counts. It makes paged newsletter loads with an
 * optional keyword, plus per-item loads of counts and of single newsletters by id. Count results
 * are then copied onto the matching list item.
 */
package lxtx.cl.design.viewModel.news

import app.bindings.Binder
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveBool as ObservableBoolean2
import lxtx.cl.repo.news.GoodBadRepo
import lxtx.cl.repo.news.NewsletterRepo
import lxtx.cl.model.Page
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import vector.design.ui.delegate.LoadMore

class NewsletterGoodBadViewModel(
) : BaseViewModel()
{
    private val repo = NewsletterRepo()
    private val newsletterRepo = GoodBadRepo()

    private val page = Page()
    /**
     * Starts true, so the screen counts as loading before any result arrives.
     */
    val loading = ObservableBoolean2(true)

    val newsletters = repo.getNewsletter()
    val goodBadList = repo.getGood()
    val goodBadItems = repo.getBad()
    val newsletterItems = newsletterRepo.getNewsletters()

    fun loadNewsletters(keyword: String? = null, state: LoadMore.State? = null): Binder<List<NewsletterModel>> {
        // Paging restarts at the first page when no load-more state is given, such as on a fresh
        // or new keyword search, or when inc returns null. Otherwise the page as changed by inc is
        // sent.
        if (state == null || page.inc(state) == null) {
            page.reset()
        }
        return repo.newsletter(page, keyword)
    }

    fun loadGoodBad(id: String): RxBinder<GoodBadModel> {
        return repo.bad(id)
    }

    fun loadNewsletterById(id: String): Binder<NewsletterModel> {
        return newsletterRepo.loadNewsletters(id)
    }

    fun loadGoodBadItem(id: String): RxBinder<GoodBadModel> {
        return repo.good(id)
    }

    /**
     * Mutates the given list item in place rather than replacing it, so both counts change on the
     * existing object.
     */
    fun assignGoodBad(item: NewsletterModel, m: GoodBadModel) {
        item.good = m.good
        item.bad = m.bad
    }

    fun updateGoodBad(item: NewsletterModel, m: GoodBadModel) {
        item.good = m.good
        item.bad = m.bad
    }
}
