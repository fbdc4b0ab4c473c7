/*
 * Shows one image full screen in a PhotoView, loading it either from a web address or from a local
 * path, and fades it out when tapped. flowOfSetup reads the creator arguments, starts the progress
 * view, loads the image, runs the optional enter fade and binds a tap to exitAnimation. Every load
 * callback stops and hides the progress view. An image taller than the view's maxHeight is
 * reloaded at a reduced size through the handler. The tap finally reports url to the listener
 * given to onClick.
 */
package lxtx.cl.design.ui.frag

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View

import androidx.databinding.ViewDataBinding

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import lxtx.cl.app.R
import lxtx.cl.binding2.PreviewImageBinding
import lxtx.cl.util.toThumbMax

import vector.design.ui.frag.SimpleFragEx
import vector.ext.view.bindView
import vector.ext.view.onClick
import vector.ext.view.hide
import vector.network.image.ScaleType
import vector.network.photo.ImageViewState
import vector.network.photo.PhotoView
import vector.view.ProgressView

/**
 * 图片查看器
 */
@Creator
class PreviewImageFrag : SimpleFragEx() {

    /**
     * Web address or local path of the image; isWebImage on it picks the loading branch, and it is
     * what the onClick listener receives.
     */
    @Arg(true)
    var url: String? = null

    /**
     * View state for the photo transitions; when it is null, a tap skips the exit fade and reports
     * at once.
     */
    @Arg(true)

    var info: ImageViewState? = null

    /**
     * Only true runs the enter fade; null and false both skip it.
     */
    @Arg(true)
    var enter: Boolean? = null

    private var onClickListener: ((url: String?) -> Unit)? = null


    companion object {

        const val URL_KEY = "URL"
        const val INFO_KEY = "INFO"
        const val ENTER_KEY = "ENTER"
        const val HTTP_PREFIX = "http"

    }

    private val progress by bindView<ProgressView>(R.id.progress_view)
    private val iv by bindView<PhotoView>(R.id.preview_iv)
    private val layout by bindView<View>(R.id.preview_layout)

    /**
     * Created on first use, which happens inside a load-ready callback, so it posts to the looper
     * of the thread running that callback.
     */
    private val handler by lazy {
        Handler()
    }

    private fun enterAnimation() {
        if (enter != true) {
            return
        }
        val anim = AnimatorSet()
        anim.play(ObjectAnimator.ofFloat(layout, View.ALPHA, 0f, 1f))
        anim.duration = iv.animaDuring
        iv.animaFrom(info)
        anim.start()
    }


    private fun exitAnimation() {
        if (info == null) {
            onClickListener?.invoke(url)
            return
        }

        val anim = AnimatorSet()
        anim.play(ObjectAnimator.ofFloat(layout, View.ALPHA, 1f, 0f))
        // Both fades are added to the set without any ordering, so they start together.
        anim.play(ObjectAnimator.ofFloat(iv, View.ALPHA, 1f, 0f))
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The listener fires only after the fade ends.
                onClickListener?.invoke(url)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        iv.animaTo(info, Runnable { })
        anim.start()
    }

    override fun flowOfSetup() {
        progress.start()
        view?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        iv.enable()
        loadImage()
        enterAnimation()
        // If no listener was set through onClick before the tap, exitAnimation reports nothing.
        iv.onClick {
            exitAnimation()
        }
    }

    /**
     * 加载图片
     */
    private fun loadImage() {
        if (isWebImage(url)) {
            // Web images load through toThumbMax, both here and in the reduced-size reload.
            iv.load(if (url != null) url!!.toThumbMax() else null)
                    .scaleType(ScaleType.FIT_CENTER).onLoadReady { w, h ->
                        progress.stop()
                        progress.hide()
                        //图片高度超过最大高度时，按比例缩小尺寸重新加载
                        if (h > iv.maxHeight) {
                            val maxH = iv.maxHeight
                            // Queues the reload rather than starting a new load from inside the
                            // callback of the load that is still reporting.
                            handler.post {
                                val maxThumb = if (url != null) url!!.toThumbMax() else null
                                // A 1000×4000 image with maxHeight 2000 gives 4000/2000 = 2.0, so
                                // maxW = 1000/2.0 = 500, and the image reloads at 500×2000 with
                                // its aspect ratio kept.
                                val maxW = (w.toFloat() / (h.toFloat() / maxH)).toInt()
                                loadImageByTargetSize(maxThumb, maxW, maxH)
                            }
                        }
                    }.onLoadError {
                        progress.stop()
                        progress.hide()
                    }.load()

        } else {
            // Local paths load as given, with the same height check and reload.
            iv.load(url).scaleType(ScaleType.FIT_CENTER).onLoadReady { w, h ->
                progress.stop()
                progress.hide()
                //图片高度超过最大高度时，按比例缩小尺寸重新加载
                if (h > iv.maxHeight) {
                    val maxH = iv.maxHeight
                    handler.post {
                        val maxW = (w.toFloat() / (h.toFloat() / maxH)).toInt()
                        loadLocalImageByTargetSize(url, maxW, maxH)
                    }
                }

            }.onLoadError {
                progress.stop()
                progress.hide()
            }.load()
        }
    }

    override fun createBinding(): ViewDataBinding {
        return PreviewImageBinding.inflate(layoutInflater)
    }

    /**
     * 加载本地图片
     */
    private fun loadLocalImageByTargetSize(path: String?, w: Int, h: Int) {
        // Restarts the progress view that the first load hid; either outcome stops and hides it
        // again.
        progress.start()
        iv.load(path).scaleType(ScaleType.FIT_CENTER).size(w, h).onLoadReady { _,  _ ->
            progress.stop()
            progress.hide()
        }.onLoadError {
            progress.stop()
            progress.hide()
        }.load()
    }

    private fun loadImageByTargetSize(path: String?, w: Int, h: Int) {
        progress.start()
        iv.load(path).scaleType(ScaleType.FIT_CENTER).size(w, h).onLoadReady { _, _ ->
            progress.stop()
            progress.hide()
        }.onLoadError {
            progress.stop()
            progress.hide()
        }.load()
    }

    fun onClick(action: (url: String?) -> Unit) {
        this.onClickListener = action
    }


    /**
     * A prefix test, so https addresses also count as web, while null counts as local.
     */
    private fun isWebImage(path: String?): Boolean = path?.startsWith(HTTP_PREFIX) == true

}
