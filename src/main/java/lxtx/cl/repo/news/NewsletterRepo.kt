/*
 * Loads paged newsletters, optionally filtered by coin, and sets each item's date-header and stub
 * flags before binding them into a live list. good and bad each fetch a single good/bad model by
 * id, through two different endpoints. lastNewsletterModel carries the last processed item across
 * calls, so the first item of a new page is compared with the previous page's end.
 */
package lxtx.cl.repo.news

import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import lxtx.cl.model.Page
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.GoodBadApi
import lxtx.cl.net.net
import app.util.DateUtil

class NewsletterRepo {
    private var lastNewsletterModel: NewsletterModel? = null
    private val newsletter = NLiveList<NewsletterModel>()
    private val good = NLive<GoodBadModel>()
    private val bad = NLive<GoodBadModel>()

    fun getGood() = good

    fun getNewsletter() = newsletter

    fun getBad() = bad

    fun good(id: String) = net.create(GoodBadApi::class).getGoodBad(id).bind(good)

    fun bad(id: String) = net.create(GoodBadApi::class)
        .getGoodBadById(id).bind(bad)

    fun newsletter(page: Page, coinName: String? = null) = bindList(net.create(GoodBadApi::class)
        .run { if (coinName == null) getNewsletters(20, page.num, coinName) else getNewslettersByCoin(20, page.num, coinName) }
        .unpackList()
        .map {
            // A date header is shown only where the day differs from the previous item,
            // including the last item of the previously loaded page
            for (i in 0 until it.size) {
                // For days A, A, B, item1 gets dateVisible false and item0 viewStubVisible true.
                // Item2 then gets dateVisible true, and item1 viewStubVisible false.
                if (i > 0) {
                    it[i].dateVisible = !DateUtil.isSameDay(it[i].createTimestamp, it[i - 1].createTimestamp)
                    it[i - 1].viewStubVisible = !it[i].dateVisible
                } else {
                    lastNewsletterModel?.run {
                        it[i].dateVisible = !DateUtil.isSameDay(it[i].createTimestamp, createTimestamp)
                        viewStubVisible = !it[i].dateVisible
                    }
                }
                // Items for today never show a date header. This override runs after the previous
                // item's viewStubVisible was set from the value before the override.
                if (it[i].isToday) {
                    it[i].dateVisible = false
                }
                // The first item of each page never gets the head stub, even when its date header
                // is visible.
                it[i].headViewStubVisible = it[i].run { dateVisible && i != 0 }
                lastNewsletterModel = it[i]
            }
            it
        }, newsletter, page.refresh())
}
