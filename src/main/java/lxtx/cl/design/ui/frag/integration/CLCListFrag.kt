package lxtx.cl.design.ui.frag.integration

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import lib.cl.ui.frag.BaseFrag
import app.ui.viewmodel.BaseViewModel
import live.LiveList
import lxtx.cl.binding2.FragClcListBinding
import lxtx.cl.design.ui.adapter.integration.CLCListAdapter
import lxtx.cl.viewmodel.integration.ActivitiesViewModel
import lxtx.cl.model.integration.CLCActivities

/**
 * Fragment whose layout binds to the fragment itself as model, exposing adapter and clcList.
 */
class CLCListFrag : BaseFrag<BaseViewModel>() {

    val adapter by lazy { CLCListAdapter() }
    var clcList = LiveList<CLCActivities.CLC>()

    override fun createBinding(): ViewDataBinding {
        return FragClcListBinding.inflate(layoutInflater).apply {
            model = this@CLCListFrag
        }
    }

    override fun flowOfSetup() {
        backgroundColor = Color.TRANSPARENT
        // Replaces the list instance after binding was created, so the layout must read clcList
        // again after setup to see the new list.
        clcList = ActivitiesViewModel.createClcList()
    }
}
