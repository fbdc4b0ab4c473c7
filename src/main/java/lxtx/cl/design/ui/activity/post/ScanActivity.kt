package lxtx.cl.design.ui.activity.post

import android.graphics.Bitmap
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerOptions
import com.mylhyl.zxing.scanner.ScannerView
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityScanBinding
import lxtx.cl.comment.reply.PostViewModel2
import app.util.addBackWhiteIcon
import org.json.JSONException
import org.json.JSONObject
import vector.config.ProgressStyle
import vector.ext.ToastUtils
import vector.ext.view.ViewFinder
import vector.util.ResourceHelper
import vector.util.StatusBarHelper

@Creator
class ScanActivity : BaseActivity<PostViewModel2>(), OnScannerCompletionListener {

    private val scanView: ScannerView by ViewFinder.bindView(this, R.id.scan_view)

    private fun analysisResult(result: String) {
        try {
            val json = JSONObject(result)
            val id = json.optString("id")

            // A parsed object without an "id" gives an empty string from optString, which counts
            // as a failed scan, not a missing post.
            if (id.length > 0) {
                PreviewPostDetailActivityCreator.create(id).start(this)
                finish()
            } else {//扫码失败
                ToastUtils.show(ResourceHelper.string(R.string.post_scan_fail))
                // On failure the scanner is restarted so the user can try again without leaving
                // the screen.
                scanView.c()
            }
        } catch (error: JSONException) {//扫码失败
            ToastUtils.show(ResourceHelper.string(R.string.post_scan_fail))
            scanView.c()
        }
    }

    override fun createBinding(): ViewDataBinding = ActivityScanBinding.inflate(layoutInflater)

    override fun getNavBarState(): ProgressStyle = ProgressStyle.FLOATING

    override fun flowOfNavBar() {
        StatusBarHelper.applyStatusBarThemeInverse(this, Color.WHITE)
        navBar.setBackgroundAlpha(0)
        navBar.addBackWhiteIcon(this)
        navBar.mid.configure {
            title(ResourceHelper.string(R.string.post_scan))
            titleColor(Color.WHITE)
        }
    }

    override fun flowOfSetup() {
        setBackgroundResource(R.color.color_08000000)
        scanView.a(this)
        val options = ScannerOptions.Builder()
                .c("")
                .a(ResourceHelper.color(R.color.color_3b55e7))
                .c(true)
                .c(3)
                .b(30)
                .a(260, 260)
                .a(ScannerOptions.LaserStyle.RES_LINE, R.drawable.scan_ic_bar_bg)
                .e(0)
                .a()
        scanView.setScannerOptions(options)
    }

    override fun onPause() {
        // The scanner is stopped before super.onPause, and restarted in onResume, so it only runs
        // while the screen is visible.
        scanView.b()
        super.onPause()
    }

    override fun onResume() {
        scanView.c()
        super.onResume()
    }

    override fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        // Scanning stops first so no second result arrives while this one is being handled.
        scanView.b()
        analysisResult(rawResult.toString())
    }

}
