// Stand-in for mylhyl zxingscanner, which no registry serves. Not the library: only the members the
// app calls.
package com.mylhyl.zxing.scanner

import android.graphics.Bitmap
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult

interface OnScannerCompletionListener {
    fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?)
}
