// Stand-in for mylhyl zxingscanner, which no registry serves. Not the library: only the members the
// app calls. QR codes are encoded for real through zxing core.
package com.mylhyl.zxing.scanner.encode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

class QREncode private constructor(private val contents: String, private val color: Int, private val size: Int) {

    /** The code in [color] on white, a square of three quarters of the screen's shorter side. */
    fun encodeAsBitmap(): Bitmap {
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) color else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    class Builder(private val context: Context) {
        private var color = Color.BLACK
        private var contents = ""

        fun setColor(color: Int) = apply { this.color = color }

        fun setContents(contents: String) = apply { this.contents = contents }

        fun build(): QREncode {
            val metrics = context.resources.displayMetrics
            return QREncode(contents, color, minOf(metrics.widthPixels, metrics.heightPixels) * 3 / 4)
        }
    }
}
