/*
 * Dialog base that falls back to the app's Theme_Dialog style when it is built with only a
 * context.
 */
package app.ui.dialog

import android.content.Context
import lxtx.cl.app.R as AppResources
import vector.design.ui.dialog.DialogEx

abstract class BaseDialog(
    context: Context?,
    themeResId: Int
) : DialogEx(context, themeResId) {

    constructor(context: Context?) : this(context, AppResources.style.Theme_Dialog)

}
