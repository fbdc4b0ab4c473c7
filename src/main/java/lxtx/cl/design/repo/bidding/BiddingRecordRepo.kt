/*
 * Fetches bidding records in one unpaged request, unpacks the response into a list and binds it to
 * biddingRecordList.
 */
package lxtx.cl.design.repo.bidding

import eth.bind.bind
import eth.model.live.NLiveList
import lxtx.cl.model.bidding.BiddingRecord
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.BiddingApi
import lxtx.cl.net.createApi

class BiddingRecordRepo {
    val biddingRecordList = NLiveList<BiddingRecord>()

    fun loadBiddingRecords() = bind(createApi<BiddingApi>().getRecords().unpackList(), biddingRecordList)
}
