/*
 * Passes the callback the result of srcBmp.copyBitmap() and returns the source bitmap itself,
 * unchanged.
 */
package vector.network.image.transform

import android.graphics.Bitmap
import vector.ext.copyBitmap

class ActionBitmapTransform(
    val block: (Bitmap) -> Unit,
) : BitmapTransform {

    override fun transform(srcBmp: Bitmap): Bitmap {
        block(srcBmp.copyBitmap())
        return srcBmp
    }


}
