/*
 * Splits the emotion keys into pages, builds one EmotionItemFrag per page and keeps the page
 * indicator in step with the pager. A pick or a delete in any page goes to onEmotionSelected or
 * onDeleteKey, which the host sets.
 */
package lxtx.cl.design.ui.frag

import androidx.databinding.ViewDataBinding
import app.ui.viewmodel.BaseViewModel
import app.util.EmotionUtils
import lib.cl.ui.frag.BaseFrag
import live.LiveInt
import lxtx.cl.binding2.EmotionFragBinding
import vector.binding.callback.OnPageSelectedBinding
import vector.design.ui.adapter.pager.FragPagerAdapter
import vector.view.pager.adapter.Pager

/**
 * The emotion panel of the tool bar: the emotions in pages of [PAGE_SIZE], each page an
 * EmotionItemFrag grid ending with the delete key, and a dot for each page under them.
 */
class EmotionFrag : BaseFrag<BaseViewModel>(), EmotionPresenter {

    var onDeleteKey: (() -> Unit)? = null

    var onEmotionSelected: ((String) -> Unit)? = null

    private val pages: List<ArrayList<String>> by lazy {
        // For example, 50 emotions give pages of 23, 23 and 4; with DELETE_KEY appended to each,
        // those pages hold 24, 24 and 5 entries. An empty emotion map gives no pages.
        EmotionUtils.emotionMap.keys.chunked(PAGE_SIZE).map { ArrayList(it + DELETE_KEY) }
    }

    override val pager: Pager by lazy {
        Pager.builder().setFragments(pages.map { page ->
            { _: Int ->
                EmotionItemFragCreator.create(page).get().apply {
                    onSelectEmotion = { onEmotionSelected?.invoke(it) }
                    onClickDel = { onDeleteKey?.invoke() }
                }
            }
        }).build()
    }

    override val adapter: FragPagerAdapter by lazy { FragPagerAdapter(this) }

    override val position = LiveInt(0)

    /**
     * Updates both the bound position and the indicator's current dot.
     */
    override val onPageChange = OnPageSelectedBinding {
        position.value = it
        (binding as EmotionFragBinding).emotionIndicator.current = it
    }

    override fun createBinding(): ViewDataBinding = EmotionFragBinding.inflate(layoutInflater).apply {
        presenter = this@EmotionFrag
        // Reading pages.size here builds the pages when the binding is created.
        emotionIndicator.count = pages.size
    }

    companion object {
        /** Three rows of eight: 23 emotions and the delete key. */
        const val PAGE_SIZE = 23
        const val DELETE_KEY = "emotion/png/emotion_delete.png"
    }
}
