/*
 * Shortcuts that forward string and colour lookups to ResourceHelper.
 */
package vector.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import vector.AppState

fun getString(@StringRes res: Int): String = ResourceHelper.getString(res)

fun @receiver:StringRes Int.getString(context: Context = AppState.appContext): String =
    ResourceHelper.getString(this, context)

fun getColor(@ColorRes res: Int): Int = ResourceHelper.getColor(res)

/**
 * Needed because this extension and the top-level getColor would both compile to getColor(int) in
 * the same class.
 */
@JvmName("resColor")
fun @receiver:ColorRes Int.getColor(): Int = ResourceHelper.getColor(this)
