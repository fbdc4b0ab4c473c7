/*
 * Searches newsletters by page and marks one as good or bad, exposing its three holders as public
 * properties instead of through getters. Each search page is unpacked and passed through
 * NewsletterDecorator, which fills date fields from createTimestamp. Only then is it bound to
 * newsletter, so observers only ever see decorated items.
 */
package lxtx.cl.search.repo

import eth.bind.bind
import eth.model.live.NLive
import eth.model.live.NLiveList
import io.reactivex.functions.Function
import lxtx.cl.model.Page
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.GoodBadApi
import lxtx.cl.net.api.SquareApi
import lxtx.cl.net.getNet
import app.util.DateUtil

class SearchNewLetterRepo {
    val newsletter = NLiveList<NewsletterModel>()
    val good = NLive<GoodBadModel>()
    val bad = NLive<GoodBadModel>()

    fun searchNewsletter(query: String, page: Page) = getNet()
            .createApi(SquareApi::class)
            .searchNewsletter(query, page.num)
            .unpackList()
            .map(NewsletterDecorator)
            .bind(newsletter, page.refresh())

    /**
     * Marks the item as good by id, and the response lands in good; getBad does the same for bad.
     */
    fun getGood(id: String) = getNet().createApi(GoodBadApi::class).markGood(id).bind(good)

    fun getBad(id: String) = getNet().createApi(GoodBadApi::class).markBad(id).bind(bad)

    //顺便对原始时间进行处理
    private object NewsletterDecorator : Function<List<NewsletterModel>, List<NewsletterModel>> {
        // Changes each model in place and returns the same list, so an empty list passes through
        // unchanged; all five derived fields are computed by DateUtil from createTimestamp.
        override fun apply(it: List<NewsletterModel>): List<NewsletterModel> {
            for (newsletterModel in it) {
                newsletterModel.day = DateUtil.getDay(newsletterModel.createTimestamp)
                newsletterModel.week = DateUtil.getWeek(newsletterModel.createTimestamp)
                newsletterModel.month = DateUtil.getMonth(newsletterModel.createTimestamp)
                newsletterModel.isToday = DateUtil.isToday(newsletterModel.createTimestamp)
                newsletterModel.isYesterday = DateUtil.isYesterday(newsletterModel.createTimestamp)
            }
            return it
        }
    }
}
