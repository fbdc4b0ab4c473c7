/*
 * Handles the share dialog's collect toggle for one post id. After loginAction, true calls collect
 * and false calls cancelCollect, and each shows loading on the fragment. Their outcomes reach the
 * fragment's collectResult and cancelResult observers.
 */
package lxtx.cl.design.ui.frag.cl

import app.ui.binder.withLoading

/**
 * 收藏回调
 */
internal class CollectToggleCallback(
        private val id: String, // 当前帖子ID
        private val frag: BasePopularFrag<*>,
        private val flag: Boolean) : ((Boolean) -> Unit) {

    override fun invoke(isCollected: Boolean) {
        frag.viewModel
                .loginAction {
                    if (isCollected) {
                        frag.viewModel
                                .collect(id)
                                .withLoading(frag)
                                .run { this }
                    } else {
                        frag.viewModel
                                .cancelCollect(id)
                                .withLoading(frag)
                                .run { this }
                    }
                }
    }
}
