/*
 * Shows a list fragment on a transparent background whose layout binding takes the fragment itself
 * as its model, exposing an adapter and a list of CLC entries.
 */
package lxtx.cl.design.ui.frag.integration

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import lib.cl.ui.frag.BaseFrag
import app.ui.viewmodel.BaseViewModel
import live.LiveList
import lxtx.cl.binding2.ClcListFragBinding
import lxtx.cl.adapter.integration.ClcAdapter
import lxtx.cl.viewmodel.integration.ActivitiesViewModel
import lxtx.cl.model.integration.CLCActivities

class CLCListFrag : BaseFrag<BaseViewModel>() {

    val adapter by lazy { ClcAdapter() }
    var clcList = LiveList<CLCActivities.CLC>()

    override fun createBinding(): ViewDataBinding {
        return ClcListFragBinding.inflate(layoutInflater).apply {
            model = this@CLCListFrag
        }
    }

    override fun flowOfSetup() {
        setBackgroundColor(Color.TRANSPARENT)
        // Swaps the initially empty list for the one held by ActivitiesViewModel, so this fragment
        // reads that shared list instead of its own.
        clcList = ActivitiesViewModel.clcData
    }
}
