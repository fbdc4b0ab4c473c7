/*
 * Holds a list of titled entries for a list screen and a click binding that runs the action of the
 * clicked entry. Each add method appends a DialogState with a title and exactly one target set. On
 * a click, the handler checks the targets in a fixed order (activity class, intent, DialogEx,
 * Dialog, listener) and runs only the first one that is set.
 */
package app.ui.viewmodel

import android.app.Dialog
import android.content.Intent
import android.view.View
import app.ui.state.DialogState
import kotlin.reflect.KClass
import vector.callback.BindingFactory
import vector.callback.OnItemClickBinding
import vector.design.ui.dialog.DialogEx
import vector.util.ActivityStarter

abstract class BaseTestViewModel : BaseViewModel() {

    val items = mutableListOf<DialogState>()

    /**
     * The click position indexes items directly, so a position outside the list throws. An entry
     * with no target set does nothing when clicked.
     */
    val clickBinding: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { view, position ->
        val item = items[position]
        if (item.state != null) {
            item.state?.let { ActivityStarter.startKClass(it) }
        } else if (item.intent != null) {
            item.intent?.let { ActivityStarter.startIntent(it) }
        } else if (item.dialogEx != null) {
            item.dialogEx?.show()
        } else if (item.dialog != null) {
            item.dialog?.show()
        } else if (item.clickListener != null) {
            item.clickListener?.onClick(view)
        }
    }

    fun addPage(name: String, clz: KClass<*>) {
        items.add(DialogState().apply {
            title = name
            state = clz
        })
    }

    fun addIntent(name: String, intent: Intent) {
        items.add(DialogState().apply {
            title = name
            this.intent = intent
        })
    }

    fun addDialogEx(name: String, dialog: DialogEx) {
        items.add(DialogState().apply {
            title = name
            dialogEx = dialog
        })
    }

    fun addDialog(name: String, dialog: Dialog) {
        items.add(DialogState().apply {
            title = name
            this.dialog = dialog
        })
    }

    fun addListener(name: String, listener: View.OnClickListener) {
        items.add(DialogState().apply {
            title = name
            clickListener = listener
        })
    }


}
