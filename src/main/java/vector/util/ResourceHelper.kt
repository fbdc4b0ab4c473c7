/*
 * Thin wrappers over Context and ContextCompat lookups. The variants without a context use the
 * application context held by AppState, so theme-dependent values follow the application's theme,
 * not a screen's.
 */
package vector.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import vector.AppState

/**
 * Resource lookup through the application context (or a given one).
 */
object ResourceHelper {

    fun getString(@StringRes res: Int, context: Context = AppState.appContext): String =
        context.getString(res)

    @JvmStatic
    fun getColor(@ColorRes res: Int): Int = getColor(AppState.appContext, res)

    @JvmStatic
    fun getColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

    /**
     * Always reads from the application context.
     */
    fun getStringArray(@ArrayRes res: Int): Array<String> = AppState.appContext.resources.getStringArray(res)

    /** Decodes a drawable resource; null when it is no bitmap. */
    fun loadBitmap(context: Context, @DrawableRes res: Int): Bitmap? =
        BitmapFactory.decodeResource(context.resources, res)

    /** Reads only the size of the image file at [path] (outWidth, outHeight, outMimeType). */
    fun getBitmapOptions(path: String): BitmapFactory.Options =
        BitmapFactory.Options().apply {
            // With bounds only, decodeFile returns no bitmap; the sizes are read from the options
            // returned.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, this)
        }
}
