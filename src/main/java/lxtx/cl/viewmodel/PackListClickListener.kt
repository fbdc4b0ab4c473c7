/*
 * On each click, creates a fresh list live data with an empty listener, then requests page 1 of
 * comments for a fixed id, unpacks the response into a list and binds it there.
 */
package lxtx.cl.viewmodel

import android.view.View
import eth.bind.bindList
import eth.data.live.ListLiveData
import live.observe as listen
import lxtx.cl.design.viewModel.TestViewModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.CommentApi
import lxtx.cl.net.createApi

object PackListClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        val liveData = ListLiveData<TestViewModel.TestModel>()
        liveData.listen { }

        createApi<CommentApi>().getComments(
            "12706298374209536", 1
        ).unpackList().bindList(liveData, true)
    }
}
