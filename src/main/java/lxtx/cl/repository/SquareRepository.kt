/*
 * Loads pages of a node's posts into squareCache, the ListLiveData exposed as square, by page
 * number, with page.refresh() passed on to bindList.
 */
package lxtx.cl.repository

import app.bindings.LiveObserver
import eth.bind.bindList
import eth.data.live.ListLiveData
import lxtx.cl.model.Page
import lxtx.cl.model.square.SquareModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.NodeApi
import lxtx.cl.net.getNet

class SquareRepository {
    private val squareCache = ListLiveData<SquareModel>()

    val square: ListLiveData<SquareModel>
        get() = squareCache

    /**
     * Uses getNodeAllPost. loadSquareFeed uses getNodeUserPost but writes the same squareCache, so
     * observers of square cannot tell which loader filled it.
     */
    fun loadSquareList(id: String, page: Page): LiveObserver<List<SquareModel>> {
        return getNet().create(NodeApi::class.java)
                .getNodeAllPost(id, page.num)
                .unpackList()
                .bindList(squareCache, page.refresh())
    }

    fun loadSquareFeed(id: String, page: Page): LiveObserver<List<SquareModel>> {
        return getNet().create(NodeApi::class.java)
                .getNodeUserPost(id, page.num)
                .unpackList()
                .bindList(squareCache, page.refresh())
    }
}
