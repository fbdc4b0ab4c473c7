/*
 * Exposes live holders for a good/bad detail and for its newsletters. Each loader makes one
 * good/bad API call keyed by id and binds the response into the matching holder.
 */
package lxtx.cl.repo.news

import app.bindings.Binder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.news.GoodBadModel
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.net.api.GoodBadApi
import lxtx.cl.net.net

class GoodBadRepo {
    private val newsletters = NLive<NewsletterModel>()
    private val goodBadDetail = NLive<GoodBadModel>()
    private val goodBadList = NLive<GoodBadModel>()

    fun getGoodBadList() = goodBadList

    fun getNewsletters() = newsletters

    fun getGoodBadDetail() = goodBadDetail

    /**
     * loadGoodBadById and loadGoodBad both bind into goodBadDetail through different endpoints, so
     * its observers see whichever result was bound.
     */
    fun loadGoodBadById(id: String) = net.create(GoodBadApi::class)
        .getGoodBadById(id).bind(goodBadDetail)

    fun loadNewsletters(id: String): Binder<NewsletterModel> = net.create(GoodBadApi::class)
        .getNewsletterByGoodBad(id).bind(newsletters)

    fun loadGoodBad(id: String) = net.create(GoodBadApi::class)
        .getGoodBad(id).bind(goodBadDetail)
}
