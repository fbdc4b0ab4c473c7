/*
 * Single-method contract that maps one bitmap to another; as a fun interface it can be written as
 * a lambda.
 */
package vector.network.image.transform

import android.graphics.Bitmap

fun interface BitmapTransform {
    fun transform(srcBmp: Bitmap): Bitmap
}
