/*
 * Encodes a string as a QR code bitmap in black, using QREncode from the zxing scanner library.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import com.mylhyl.zxing.scanner.encode.QREncode
import lxtx.cl.app.R
import vector.util.getColor

object QrCodeUtil {

    /**
     * 静态二维码 二维码生成的图片bitmap
     */
    fun createQrCodeBitmap(context: Context, content: String): Bitmap {
        return QREncode.Builder(context).setColor(R.color.black.getColor())
            .setContents(content)
            .build()
            .encodeAsBitmap()
    }
}
