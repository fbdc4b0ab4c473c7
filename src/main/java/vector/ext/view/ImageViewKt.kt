/*
 * Recycles an ImageView's BitmapDrawable bitmap; other or missing drawables are left untouched.
 */
package vector.ext.view

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

fun ImageView.recycleBitmap(){
    val dw = drawable ?: return
    if (dw is BitmapDrawable){
        dw.bitmap.recycle()
    }
}
