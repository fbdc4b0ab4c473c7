package app.ui.dialog

import android.content.Context
import vector.design.ui.dialog.DialogEx

abstract class BaseDialog(
    context: Context?,
    themeResId: Int
) : DialogEx(context, themeResId) {

    /**
     * The single-argument form applies the app-wide dialog theme of vector.
     */
    constructor(context: Context?) : this(context, vector.R.style.Theme_Dialog)

}
