/*
 * Builds a pager of preview fragments from the photo URLs and starts it at a clamped index; page
 * swipes update currIndex, and the text under the photos comes from contentLive.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lxtx.cl.binding2.PreviewPhotosActivityBinding
import lxtx.cl.design.ui.frag.PreviewImageFragCreator
import vector.binding.callback.OnPageSelectedBinding
import vector.callback.BindingFactory
import vector.design.ui.activity.SimpleActivityEx
import vector.network.photo.ImageViewState
import vector.view.pager.adapter.Pager
import vector.view.pager.adapter.pager

/**
 * 图片预览: the photos of a post (or an avatar) a page each, from [index] on, with the post's text
 * under them; a tap on a photo closes the screen.
 */
@Creator
class PreviewPhotosActivity : SimpleActivityEx() {

    @Arg(true)
    var photos: ArrayList<String>? = null

    @Arg(true)
    var index: Int? = null

    @Arg(true)
    var previews: ArrayList<ImageViewState>? = null

    @Arg(true)
    var name: String? = null

    @Arg(true)
    var avatarUrl: String? = null

    @Arg(true)
    var content: String? = null

    @Arg(true)
    var isAvatar: Boolean? = null

    @Arg(true)
    var isLocalImg: Boolean? = null

    /**
     * Set once, in flowOfSetup.
     */
    val pager = MutableLiveData<Pager>()

    val currIndex = MutableLiveData(0)

    val contentLive = MutableLiveData<String>()

    val onPageSelected: OnPageSelectedBinding = BindingFactory.PageSelected.create { currIndex.value = it }

    override fun createBinding(): ViewDataBinding = PreviewPhotosActivityBinding.inflate(layoutInflater).apply {
        activity = this@PreviewPhotosActivity
    }

    override fun flowOfSetup() {
        val urls = photos.orEmpty()
        // Clamps the start into the list: 3 photos with index 5 start at 2, and an empty list
        // starts at 0.
        val start = (index ?: 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        // Each page's fragment is made from its URL and the matching preview state, which is null
        // when previews is shorter; only the start page gets enter(true), and a click on any page
        // closes the screen.
        pager.value = pager(urls.indices.map { i ->
            { _: Int ->
                PreviewImageFragCreator.create().url(urls[i]).info(previews?.getOrNull(i)).enter(i == start).get()
                    .apply { onClick { finish() } }
            }
        })
        currIndex.value = start
        // An avatar preview shows no text.
        contentLive.value = if (isAvatar == true) "" else content.orEmpty()
    }
}
