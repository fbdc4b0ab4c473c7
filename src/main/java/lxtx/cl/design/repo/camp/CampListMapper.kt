package lxtx.cl.design.repo.camp

import io.reactivex.functions.Function
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp

internal class CampListMapper(private val campName: String, private val firstPage: Boolean) : Function<List<MyCamp>, List<ICamp>> {

    override fun apply(it: List<MyCamp>): List<ICamp> {
        // This changes the incoming items themselves, not copies.
        it.forEach { myCamp -> myCamp.layoutType = 5 }
        val list = mutableListOf<ICamp>()
        // an extra leading item when a camp name was given and the first page has results
        if (firstPage && campName.isNotEmpty() && it.isNotEmpty()) {
            // Only the first page gets this row, so the pages appended after it bring none.
            val search = MyCamp()
            search.layoutType = 9
            list.add(search)
        }
        list.addAll(it)
        return list
    }

}
