/*
 * Requests the market summary and binds the response into summaryList, the live value that
 * observers read.
 */
package lxtx.cl.design.repo.market

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import lxtx.cl.model.market.Summary
import lxtx.cl.net.api.MarketApi
import lxtx.cl.net.net

class MarketSummaryRepo {
    val summaryList = NLive<Summary>()
    fun getSummaryStream(): RxBinder<Summary> {
        return net.create(MarketApi::class).summary().bind(summaryList)
    }
}
