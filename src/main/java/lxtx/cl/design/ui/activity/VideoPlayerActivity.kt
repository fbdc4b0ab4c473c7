/*
 * Plays the URL from the intent in its Jzvd player and releases the player whenever the page
 * pauses.
 */
package lxtx.cl.design.ui.activity

import androidx.databinding.ViewDataBinding
import cn.jzvd.Jzvd
import lxtx.cl.binding2.VideoPlayerActivityBinding
import vector.design.ui.activity.SimpleActivityEx

/**
 * The video player page: the video at the "url" extra in the player, stopped when the page goes.
 */
class VideoPlayerActivity : SimpleActivityEx() {

    override fun createBinding(): ViewDataBinding = VideoPlayerActivityBinding.inflate(layoutInflater).also { it.setActivity(this) }

    override fun flowOfSetup() {
        (binding as VideoPlayerActivityBinding).videoPlayer.setUp(intent.getStringExtra("url").orEmpty(), "")
    }

    /**
     * Playback stops even when the page only goes to the background.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The activity closes only when the player does not take the back press itself.
        if (!Jzvd.backPress()) super.onBackPressed()
    }
}
