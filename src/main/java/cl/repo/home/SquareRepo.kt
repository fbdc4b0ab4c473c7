/*
 * Loads pages of square entries for a uid from AttentionApi into squares, sending 2 as the second
 * argument where SquareRefreshRepo sends 1; page.refresh() decides whether bindList starts the
 * list over.
 */
package cl.repo.home

import app.bindings.Binder
import eth.bind.bindList
import eth.model.live.NLiveList
import lxtx.cl.square.SquareRepository
import lxtx.cl.model.Page
import lxtx.cl.model.square.SquareModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class SquareRepo : SquareRepository() {
    val squares = NLiveList<SquareModel>()

    fun fetchSquares(uid: String, page: Page): Binder<List<SquareModel>> =
        net.create(AttentionApi::class).getSquares(uid, 2, 20, page.num).unpackList().bindList(squares, page.refresh())
}
