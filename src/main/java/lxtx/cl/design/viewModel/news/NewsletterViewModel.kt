/*
 * Presents one newsletter's detail and its good and bad counts. Binding a newsletter fills
 * observable text fields and records its id as selectedId, which the later count loads send to the
 * repository. The id can also be set directly. Like and dislike refresh the count texts from a
 * result and then broadcast that result on the app-wide bus under different codes.
 */
package lxtx.cl.design.viewModel.news

import app.bindings.Binder
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.repo.news.GoodBadRepo
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import vector.util.ResourceHelper

class NewsletterViewModel : BaseViewModel()
{
    private val repo = GoodBadRepo()

    val newsletters = repo.getNewsletters()
    val goodBadDetail = repo.getGoodBadDetail()
    val goodBads = repo.getGoodBadList()
    /**
     * Must be set by bindNewsletter or setSelectedId before getGoodBad or getGoodBadForSelected
     * run, because both pass it straight to the repository.
     */
    private var selectedId = ""

    val title = LiveString()
    val createdDesc = LiveString()
    val content = LiveString()
    val goodText = LiveString()
    val badText = LiveString()
    val link = LiveString()

    fun bindNewsletter(it: NewsletterModel) {
        selectedId = it.id
        title.value = it.title
        createdDesc.value = it.created_desc
        content.value = it.content
        // Fills the count into a localized string resource, so a count of 3 lands in that
        // template's placeholder as 3.
        goodText.value = String.format(ResourceHelper.getString(R.string.news_good), it.good)
        badText.value = String.format(ResourceHelper.getString(R.string.news_negative), it.bad)
        link.value = it.link
    }

    fun loadNewsletter(id: String): Binder<NewsletterModel> {
        return repo.loadNewsletters(id)
    }

    fun setSelectedId(id: String) {
        selectedId = id
    }

    fun getSelectedId(): String {
        return selectedId
    }

    fun getGoodBad(): RxBinder<GoodBadModel> {
        return repo.loadGoodBadById(selectedId)
    }

    fun getGoodBadForSelected(): RxBinder<GoodBadModel> {
        return repo.loadGoodBad(selectedId)
    }

    /**
     * Refreshes both labels from the new counts, then sends the model on the bus with code 15.
     * dislikeGoodBad does the same with code 16, so receivers can tell which action produced it.
     */
    fun likeGoodBad(it: GoodBadModel) {
        goodText.value = String.format(ResourceHelper.getString(R.string.news_good), it.good)
        badText.value = String.format(ResourceHelper.getString(R.string.news_negative), it.bad)
        // broadcasts the updated counts
        RxBus.instance.send(15, it)
    }

    fun dislikeGoodBad(it: GoodBadModel) {
        goodText.value = String.format(ResourceHelper.getString(R.string.news_good), it.good)
        badText.value = String.format(ResourceHelper.getString(R.string.news_negative), it.bad)
        // broadcasts the updated counts
        RxBus.instance.send(16, it)
    }
}
