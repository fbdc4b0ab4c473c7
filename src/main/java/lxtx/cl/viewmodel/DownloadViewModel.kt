/*
 * Loads a remote image for sharing in three ways: as a bitmap published to bitmap, as a local file
 * path published to sharePath, or as a network download bound to downloadData. The first two wrap
 * a blocking image-loader call in a callable given to Observable.fromCallable, so the load runs
 * only when the bound observable is subscribed, and each subscription is passed to withScope. The
 * third returns its binder to the caller.
 */
package lxtx.cl.viewmodel

import android.graphics.Bitmap
import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLive
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.model.DownloadResult
import lxtx.cl.net.api.CommonApi
import lxtx.cl.net.net
import vector.AppState
import vector.network.image.ImageLoaderImpl
import vector.util.ResourceHelper

open class DownloadViewModel : BaseViewModel() {
    val bitmap = Live<Bitmap>()
    val sharePath = LiveString()
    val downloadData = NLive<DownloadResult>()
    /**
     * Width and height default to 100 and go straight to the loader; on error, observers of bitmap
     * get the logo bitmap instead of nothing.
     */
    fun downloadAsBitmapByUrl(url: String, width: Int = 100, height: Int = 100) {
        Observable.fromCallable(BitmapCallable(url, width, height)).bind()
                .onError(Consumer<Throwable> {
                    // Fall back to the bundled logo when the image cannot be loaded
                    bitmap.value = ResourceHelper.loadBitmap(AppState.appContext, R.drawable.share_ic_logo)
                })
                .subscribe(Consumer<Bitmap> { bitmap.value = it }).withScope()
    }

    fun downloadAsFileByUrl(url: String, width: Int = 100, height: Int = 100) {
        // An empty url is published as is and the loader is skipped, so observers of sharePath
        // still get a value.
        if (url.isEmpty()) {
            sharePath.value = url
            return
        }
        Observable.fromCallable(PathCallable(url, width, height)).bind()
                .subscribe(Consumer<String> { sharePath.value = it }).withScope()
    }

    /**
     * The caller gets the binder and decides when to subscribe; results are pushed into
     * downloadData.
     */
    fun downloadImageByUrl(url: String): RxBinder<DownloadResult> {
        return net.create(CommonApi::class).downloadFile(url).bind(downloadData)
    }


    /**
     * The load happens inside call, which fromCallable runs on subscription rather than when this
     * object is built.
     */
    private class BitmapCallable(private val url: String, private val w: Int, private val h: Int) : Callable<Bitmap> {
        override fun call(): Bitmap = ImageLoaderImpl.loadBitmap(AppState.appContext, url, w, h)
    }

    private class PathCallable(private val url: String, private val w: Int, private val h: Int) : Callable<String> {
        override fun call(): String = ImageLoaderImpl.loadFile(AppState.appContext, url, w, h).path
    }
}
