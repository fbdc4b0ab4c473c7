package app.util

import android.content.Context
import android.graphics.Bitmap
import lxtx.cl.app.R
import vector.util.color

object QrCodeUtil {

    /**
     * 静态二维码 二维码生成的图片bitmap
     */
    fun createQrCodeBitmap(context: Context, content: String): Bitmap {
        // The black resource is converted to a colour int before being passed to the builder.
        return com.mylhyl.zxing.scanner.k.f_2.b_2(context).a(R.color.black.color)
            .a(content)
            .a()
            .a()
    }
}
