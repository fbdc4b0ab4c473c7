// Stand-in for mylhyl zxingscanner, which no registry serves. Not the library: only the members the
// app calls. There is no camera here: the view shows nothing and never
// completes a scan.
package com.mylhyl.zxing.scanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setOnScannerCompletionListener(listener: OnScannerCompletionListener) {
    }

    fun setScannerOptions(options: ScannerOptions) {
    }

    /**
     * Does nothing here, while the library opens the camera in onResume and releases it in
     * onPause.
     */
    fun onResume() {
    }

    fun onPause() {
    }
}
