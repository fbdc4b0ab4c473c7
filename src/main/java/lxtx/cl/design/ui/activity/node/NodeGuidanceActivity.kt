/*
 * Shows an image that bounces up and down without end, plus one button that leads into the main
 * screen. The animator is created in flowOfData and cancelled both when the button is clicked and
 * in onDestroy. The click stores the node tab index in preferences before starting the main
 * activity and finishing this one.
 */
package lxtx.cl.design.ui.activity.node

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import vector.design.ui.activity.SimpleActivityEx as BaseSimpleActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeGuidanceActivityBinding
import lxtx.cl.design.ui.activity.MainActivity
import lxtx.cl.design.ui.activity.MainActivityCreator
import lxtx.cl.prefs.AppPrefs
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.view.bindView

@Creator
class NodeGuidanceActivity : BaseSimpleActivity() {

    /**
     * Stays null until flowOfData runs, so both cancel calls use safe calls.
     */
    private var objectAnimator: ObjectAnimator? = null
    private val ivMoney by bindView<ImageView>(R.id.node_guidance_money_iv)


    /**
     * The tab index is saved before MainActivity starts, so it is already stored when that
     * activity launches.
     */
    val experience: OnClickBinding = BindingFactory.onClick {
        objectAnimator?.cancel()
        AppPrefs.setNodeTabIndex(MainActivity.TAB_NODE)
        MainActivityCreator.create().start(this)
        finish()
    }


    override fun createBinding(): ViewDataBinding {
        NodeGuidanceActivityBinding.inflate(layoutInflater).let {
            it.activity = this
            return it
        }
    }

    override fun flowOfData() {
        super.flowOfData()
        // The keyframes move the image up 200 pixels, hold it there, then bring it back. The
        // bounce interpolator shapes the whole 3000 ms cycle, and the cycle repeats indefinitely.
        objectAnimator = ObjectAnimator.ofFloat(ivMoney, "translationY", 0f, -200f, -200f, 0f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = BounceInterpolator()
            start()
        }
    }

    /**
     * Because the animation repeats indefinitely, it is cancelled here before the activity is torn
     * down.
     */
    override fun onDestroy() {
        objectAnimator?.cancel()
        super.onDestroy()
    }

}
