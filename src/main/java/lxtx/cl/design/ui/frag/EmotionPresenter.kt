/*
 * Implemented by EmotionFrag, which supplies the pager and adapter lazily and updates position
 * from onPageChange.
 */
package lxtx.cl.design.ui.frag

import live.LiveInt
import vector.binding.callback.OnPageSelectedBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.view.pager.adapter.Pager

/**
 * What the emotion panel's layout (frag_emotion) binds: the pages of emotions, their adapter, the
 * page shown and the callback of a page change.
 */
interface EmotionPresenter {
    val pager: Pager
    val adapter: FragPagerAdapter
    val position: LiveInt
    val onPageChange: OnPageSelectedBinding
}
