/*
 * Scans a code with the camera and opens the preview of the post it names. The scanner view
 * reports a hit to onScannerCompletion, which pauses the camera and passes the raw text to
 * analysisResult. Text that is JSON with a non-empty id starts PreviewPostDetailActivity and
 * closes this screen. Anything else shows a failure toast and resumes the scanner so the user can
 * try again. The scanner is paused and resumed along with the activity's own lifecycle.
 */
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
import lxtx.cl.binding2.ScanActivityBinding
import lxtx.cl.comment.reply.PostViewModel2
import lxtx.cl.util.addBackWhiteIcon
import org.json.JSONException
import org.json.JSONObject
import vector.config.NavBarState
import vector.ext.ToastUtils
import vector.ext.view.bindView
import vector.util.ResourceHelper
import vector.util.StatusBarHelper

@Creator
class ScanActivity : BaseActivity<PostViewModel2>(), OnScannerCompletionListener {

    private val scanView: ScannerView by bindView(R.id.scan_view)

    private fun analysisResult(result: String) {
        try {
            // optString gives an empty string when id is absent, so a missing key and an empty
            // value both reach the failure branch; text that is not a JSON object throws and is
            // handled in the catch.
            val id = JSONObject(result).optString("id")

            if (id.length > 0) {
                PreviewPostDetailActivityCreator.create(id).start(this)
                finish()
            } else {//扫码失败
                ToastUtils.show(ResourceHelper.getString(R.string.post_scan_fail))
                scanView.onResume()
            }
        } catch (error: JSONException) {//扫码失败
            ToastUtils.show(ResourceHelper.getString(R.string.post_scan_fail))
            scanView.onResume()
        }
    }

    override fun createBinding(): ViewDataBinding = ScanActivityBinding.inflate(layoutInflater)

    override fun getNavBarState(): NavBarState = NavBarState.FLOATING

    override fun flowOfNavBar() {
        StatusBarHelper.applyStatusBarThemeInverse(this, Color.WHITE)
        // Alpha 0 leaves the bar background transparent over the camera view, which is why the
        // back icon and the title are white.
        navBar.backgroundAlpha = 0
        navBar.addBackWhiteIcon(this)
        navBar.mid.setMidTitle {
            setText(ResourceHelper.getString(R.string.post_scan))
            setTextColor(R.color.white)
        }
    }

    override fun flowOfSetup() {
        window.setBackgroundDrawableResource(R.color.color_08000000)
        scanView.setOnScannerCompletionListener(this)
        // The frame itself is hidden, so only the corner marks and the laser line image show, in a
        // 260 by 260 area at top margin 0, with an empty tip text.
        val options = ScannerOptions.Builder()
                .setTipText("")
                .setLaserFrameCornerColor(ResourceHelper.getColor(R.color.color_3b55e7))
                .setFrameHide(true)
                .setLaserFrameCornerWidth(3)
                .setLaserFrameCornerLength(30)
                .setLaserFrameSize(260, 260)
                .setLaserStyle(ScannerOptions.LaserStyle.RES_LINE, R.drawable.scan_ic_bar_bg)
                .setLaserFrameTopMargin(0)
                .build()
        scanView.setScannerOptions(options)
    }

    override fun onPause() {
        scanView.onPause()
        super.onPause()
    }

    override fun onResume() {
        scanView.onResume()
        super.onResume()
    }

    /**
     * Scanning pauses while the result is handled; analysisResult resumes it only on failure, and
     * on success the activity finishes.
     */
    override fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        scanView.onPause()
        analysisResult(rawResult.toString())
    }

}
