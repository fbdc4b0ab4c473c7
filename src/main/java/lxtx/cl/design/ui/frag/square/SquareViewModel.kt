/*
 * Extends SimpleFragEx and binds itself as the layout's variable. The layout reads the tab
 * colours, the pager setup, an adapter built on this fragment and the shown tab index from here.
 */
package lxtx.cl.design.ui.frag.square

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import lxtx.cl.binding2.FragSquareBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.design.ui.frag.SimpleFragEx
import vector.view.pager.adapter.Pager
import vector.view.pager.adapter.pager

/**
 * A page of tabs with a pill-shaped tab strip (frag_square): the titles ([color]), their pages
 * ([pager]) and the tab shown. No screen of the app opens it yet.
 */
class SquareViewModel : SimpleFragEx() {

    val color = mutableListOf<Int>()

    var pager: Pager = pager { }

    val pagerSource by lazy { FragPagerAdapter(this) }

    /**
     * The index of the tab shown, starting at the first.
     */
    val fragmentData = MutableLiveData(0)

    override fun createBinding(): ViewDataBinding = FragSquareBinding.inflate(layoutInflater).apply {
        setSquareViewModel(this@SquareViewModel)
    }
}
