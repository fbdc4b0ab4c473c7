/*
 * Plain mutable holder with no behaviour of its own; every field starts null, so readers must
 * null-check each one before use.
 */
package app.ui.state

import android.app.Dialog
import android.content.Intent
import android.view.View
import kotlin.reflect.KClass
import vector.design.ui.dialog.DialogEx

class DialogState  {
   var state : KClass<*> ? = null
    var title : String ? = null
    var intent : Intent ? = null

    var  dialog : Dialog ?= null
    var  dialogEx : DialogEx ?= null

    var clickListener : View.OnClickListener ?= null
}
