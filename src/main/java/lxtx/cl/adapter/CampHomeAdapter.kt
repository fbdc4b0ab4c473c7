/*
 * Shows a list of mixed ICamp items, choosing each row's layout from the item's layoutType and
 * binding the adapter as owner so layouts can reach its drawable helpers and click callbacks. Rows
 * for the user's camp and the rank list also slide a progress image and a flag image right. The
 * distance is the share campTotalScore/successScore of a background view's width. The computed
 * offset and an isLoad flag are stored on the MyCamp itself, and the progress view's tag records
 * which camp currently owns a recycled row.
 */
package lxtx.cl.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp
import vector.AppState
import vector.design.ui.adapter.MultiAdapterEx
import vector.ext.casting
import vector.network.image.CircleShaper
import vector.util.AnimatorUtils
import vector.util.ResourceHelper

class CampHomeAdapter(val context: Context) : MultiAdapterEx<ICamp>() {
    companion object {
        /**
         * Length in milliseconds of the combined progress-and-flag slide.
         */
        const val ANIMATION_DURATION = 1000L
        /**
         * Rank values are strings compared against campRank, and getReachedCampAt writes them as
         * one-based position text.
         */
        const val RANK_ONE = "1"
        const val RANK_TWO = "2"
        const val RANK_THREE = "3"
        const val RANK_FOUR = "4"
        const val RANK_FIVE = "5"
    }

    val roundCorner: CircleShaper by lazy { CircleShaper() }

    /**
     * Each callback may stay null, in which case the matching notify call does nothing.
     */
    var onClickJoinCamp: ((MyCamp) -> Unit)? = null
    var onClickReachCamp: ((MyCamp) -> Unit)? = null
    var onClickCampExplain: (() -> Unit)? = null

    fun notifyJoinCamp(camp: MyCamp) {
        onClickJoinCamp?.invoke(camp)
    }

    fun notifyReachCamp(camp: MyCamp) {
        onClickReachCamp?.invoke(camp)
    }

    fun notifyCampExplain() {
        onClickCampExplain?.invoke()
    }

    /**
     * get rank bar drawable
     * */
    fun getRankDrawable(camp: MyCamp): Drawable? = when (camp.campRank) {
        // Ranks "1" to "5" each get their own background, and any other rank string falls back to
        // the rank-five background.
        RANK_ONE -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_one)
        RANK_TWO -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_two)
        RANK_THREE -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_three)
        RANK_FOUR -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_four)
        RANK_FIVE -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_five)
        else -> ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_five)
    }

    /**
     * get user camp bar drawable
     * */
    fun getMyRankDrawable(camp: MyCamp): Drawable? = if (camp.isSuccess == 1) getRankDrawable(camp) else ResourceHelper.getDrawable(AppState.appContext, R.drawable.camp_bg_rank_my)

    /**
     * get reached camp at [position]
     * */
    fun getReachedCampAt(position: Int, camp: MyCamp): MyCamp {
        // An out-of-range position yields a blank MyCamp instead of failing. The stored camp's
        // campRank is overwritten with the one-based position, for example position 0 becomes "1"
        // and so gets the rank-one background.
        return (camp.reachedCamp.getOrNull(position) ?: MyCamp()).apply {
            campRank = "${position + 1}"
        }
    }

    /**
     * start progress animation
     * */
    private fun startProgressAnimation(flagIv: ImageView, progressIv: ImageView, bg: View, camp: MyCamp) {
        // A camp that has already animated jumps straight to its saved offset. Retagging marks it
        // as the row's owner for any earlier animation still ending.
        if (camp.isLoad) {
            progressIv.tag = camp
            progressIv.translationX = camp.translationX
            flagIv.translationX = camp.translationX
            return
        }
        // Runs later through post rather than during binding, so bg.width is read after the bind
        // call returns.
        val computeProgressWidthTask = Runnable {
            val progressWidth = computeProgressWidth(camp, bg)
            // Zero progress, including a background not yet measured, resets both images. isLoad
            // stays false, so the next bind tries again.
            if (progressWidth == 0f) {
                progressIv.translationX = 0f
                flagIv.translationX = 0f
                return@Runnable
            }
            val ta = AnimatorUtils.createTranslationAnimator(progressIv, 0f, progressWidth)
            val tb = AnimatorUtils.createTranslationAnimator(flagIv, 0f, progressWidth)
            // The offset and isLoad are saved before the animation starts, so a rebind while it is
            // running takes the shortcut above.
            camp.translationX = progressWidth
            camp.isLoad = true
            progressIv.tag = camp
            val animatorSet = AnimatorSet().apply {
                duration = ANIMATION_DURATION
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(anim: Animator) {}
                    override fun onAnimationCancel(anim: Animator) {}
                    override fun onAnimationRepeat(anim: Animator) {}
                    override fun onAnimationEnd(anim: Animator) {
                        // the view was rebound to another camp while animating
                        if (camp != progressIv.tag) {
                            // The row now shows a different camp, and this animation may have left
                            // both images at the old camp's offset. They are moved to the newer
                            // camp's saved offset.
                            progressIv.tag?.apply {
                                casting<MyCamp> {
                                    progressIv.translationX = it.translationX
                                    flagIv.translationX = it.translationX
                                }
                            }
                        }
                    }
                })
            }
            // Both translations run together under the set's shared duration.
            animatorSet.play(ta).with(tb)
            animatorSet.start()
        }
        flagIv.post(computeProgressWidthTask)
    }

    /**
     * Any view type not listed here, including the OTHER fallback from getItemViewType, gets the
     * generic layout.
     */
    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        ICamp.CAMP_INFO -> R.layout.layout_item_camp_info
        ICamp.CAMP_OF_MY -> R.layout.layout_item_camp_my
        ICamp.CAMP_REACHED -> R.layout.layout_item_camp_reached
        ICamp.CAMP_EMPTY_HEADER -> R.layout.layout_item_camp_empty_header
        ICamp.CAMP_RANK_LIST -> R.layout.layout_item_camp_rank_list
        ICamp.CAMP_REACHED_IMAGE -> R.layout.layout_item_camp_reach_image
        ICamp.CAMP_RANK_TEXT -> R.layout.activity_camp_score_rank
        else -> R.layout.layout_item_cl_other
    }

    /**
     * A missing item maps to ICamp.OTHER.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.layoutType ?: ICamp.OTHER

    /**
     * The info row binds only the owner. Types not named in this chain bind nothing.
     */
    override fun onBindBinding(viewType: Int, item: ICamp, binding: ViewDataBinding) {
        if (viewType == ICamp.CAMP_INFO) {
            binding.setVariable(BR.owner, this)
        } else if (viewType == ICamp.CAMP_OF_MY || viewType == ICamp.CAMP_RANK_LIST) {
            if (item is MyCamp) {
                binding.setVariable(BR.item, item)
                binding.setVariable(BR.owner, this)
                // Both layouts for these types must contain all three views, or the non-null
                // assertions throw.
                val flagIv = binding.root.findViewById<ImageView>(R.id.camp_progress_flag_iv)!!
                val progressIv = binding.root.findViewById<ImageView>(R.id.camp_progress_iv)!!
                val whiteV = binding.root.findViewById<View>(R.id.camp_white_bg_v)!!
                startProgressAnimation(flagIv, progressIv, whiteV, item)
            }
        } else if (viewType == ICamp.CAMP_REACHED || viewType == ICamp.CAMP_REACHED_IMAGE) {
            if (item is MyCamp) {
                binding.setVariable(BR.item, item)
                binding.setVariable(BR.owner, this)
            }
        }
    }

    private fun computeProgressWidth(camp: MyCamp, bgView: View): Float {
        // For example, a total of "150" with a successScore of 200 gives 0.75, and a 400px
        // background gives 300px. A null or non-numeric total counts as 0. With a successScore of
        // 0, a positive total gives Infinity and therefore full width, while 0/0 gives NaN.
        val baseWidth = (camp.campTotalScore.get()?.toFloatOrNull() ?: 0f) / camp.successScore
        return if (baseWidth > 1) {
            bgView.width.toFloat()
        } else if (baseWidth in 0f..1f) {
            bgView.width.toFloat() * baseWidth
        } else {
            0f
        }
    }
}
