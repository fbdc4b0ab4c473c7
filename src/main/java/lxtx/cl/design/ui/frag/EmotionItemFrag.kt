/*
 * Shows a grid of emotion images, eight per row, and reports taps to the host through two callback
 * properties. A tap's index is looked up in the emotions argument, so the adapter must hold the
 * same entries in the same order. Only the fragment is set on the binding.
 */
package lxtx.cl.design.ui.frag

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.frag.BaseFrag
import app.ui.viewmodel.BaseViewModel
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.binding2.FragEmotionItemBinding
import lxtx.cl.adapter.EmotionAdapter
import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.util.LayoutManagers

@Creator
class EmotionItemFrag : BaseFrag<BaseViewModel>() {

    /**
     * Filled through the generated creator. While it is null, every tap is ignored.
     */
    @Arg
    var emotions: ArrayList<String>? = null

    /**
     * Called with the tapped entry's path. If no callback is set, the tap does nothing.
     */
    var onSelectEmotion: ((String) -> Unit)? = null

    var onClickDel: (() -> Unit)? = null

    private val adapterDelegate: EmotionAdapter by lazy { EmotionAdapter() }

    val adapter: EmotionAdapter
        get() = adapterDelegate

    val itemDecoration = LinearLayoutDecoration.create {
        // The value is in the rpx units of DimensFactory.
        offset = DimensFactory.get().rpx(12)
        setDividerColor(Color.WHITE)
    }

    val layoutManager = LayoutManagers.grid(8)

    val onItemClick = BindingFactory.OnItemClickBinder.create { _, i ->
        val emotion = emotions?.get(i)
        // Null or empty entries are skipped without calling either callback.
        if (!emotion.isNullOrEmpty()) {
            // the delete key is a special entry of the emotion list
            if (emotion == "emotion/png/emotion_delete.png") {
                onClickDel?.invoke()
            } else {
                onSelectEmotion?.invoke(emotion)
            }
        }
    }

    override fun createBinding(): ViewDataBinding {
        val binding = FragEmotionItemBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

}
