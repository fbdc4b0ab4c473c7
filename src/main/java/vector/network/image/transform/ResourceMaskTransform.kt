/*
 * Masks a bitmap with applyMask, using either the mask bitmap given to the constructor or, when
 * none was given, a bitmap loaded from the resource id res on every call.
 */
package vector.network.image.transform

import android.graphics.Bitmap
import vector.AppState
import vector.ext.applyMask
import vector.util.ResourceHelper

class ResourceMaskTransform(
    private val mask: Bitmap?,
    private val inverted: Boolean = false,
) : BitmapTransform {

    var res: Int = 0

    constructor(res: Int, inverted: Boolean = false) : this(mask = null, inverted = inverted) {
        this.res = res
    }

    override fun transform(srcBmp: Bitmap): Bitmap {
        return if (mask != null) {
            srcBmp.applyMask(mask, inverted)
        } else {
            val maskBmp = ResourceHelper.loadBitmap(AppState.appContext, res)
            val newBmp = srcBmp.applyMask(maskBmp, inverted)
            // Only the per-call mask loaded here is recycled; a mask passed to the constructor is
            // left for its owner.
            maskBmp?.recycle()
            newBmp
        }
    }


}
