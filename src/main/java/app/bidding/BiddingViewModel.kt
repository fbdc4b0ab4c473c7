/*
 * Exposes the bidding-record list held by one BiddingRecordRepo and forwards record loading to
 * that same repository instance.
 */
package app.bidding

import app.bindings.LiveObserver
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.design.repo.bidding.BiddingRecordRepo
import lxtx.cl.model.bidding.BiddingRecord

open class BiddingViewModel : BaseViewModel() {

    val repository = BiddingRecordRepo()

    var biddingRecords = repository.biddingRecordList

    fun loadBiddingRecords(): LiveObserver<List<BiddingRecord>> = repository.loadBiddingRecords()
}
