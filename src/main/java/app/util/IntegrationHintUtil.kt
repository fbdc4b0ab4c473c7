/*
 * Tracks created activities in creation order and shows an IntegrationDialog on the most recently
 * created one when a bus event carries an IntegrationModel with a positive add value. init must be
 * called with the Application before activities are created, since only activities created
 * afterwards are tracked. Each created SimpleActivityEx subscribes to RxBus, and each event it
 * receives is handed to runOnUi with a 200 millisecond delay. The activity list and the single
 * dialog reference are shared by every subscription, so at most one dialog is kept at a time.
 */
package app.util

import android.app.Activity
import android.os.Bundle
import app.config.RxBus
import lxtx.cl.design.ui.dialog.IntegrationDialog
import lxtx.cl.model.IntegrationModel
import vector.design.ui.activity.SimpleActivityEx
import vector.ext.runOnUi
import java.util.concurrent.TimeUnit

object IntegrationHintUtil {

    private val activityList = java.util.ArrayList<Activity>()

    private var integrationDialog: IntegrationDialog? = null

    /**
     * The last activity added, which is the most recently created one still alive and not
     * necessarily the one in front; null when the list is empty.
     */
    private val topActivity: Activity? get() = if (!activityList.isEmpty()) activityList[activityList.size - 1] else null

    fun init(context: android.app.Application) {
        context.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Any activity's destruction dismisses the current dialog, even one shown on a
                // different activity.
                dismiss()
                if (activity != null) {
                    activityList.remove(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity != null) {
                    activityList.add(activity)
                    if (activity is SimpleActivityEx) {
                        registerEvent(activity)
                    }
                }
            }
        })
    }

    private fun registerEvent(ex: SimpleActivityEx) {
        RxBus.instance.with(ex).take(45).subscribe { event ->
            runOnUi(200, TimeUnit.MILLISECONDS) {
                showMiningSuccessDialog(ex, event)
            }
        }
    }

    private fun showMiningSuccessDialog(ex: SimpleActivityEx, event: RxBus.Event) {
        // Events reaching activities other than the top one are dropped, so when several
        // activities receive the same event only one can show it.
        val activity = topActivity ?: return
        if (ex != activity) {
            return
        }

        // The event's tag must be an IntegrationModel; any other type throws a ClassCastException
        // here.
        val model = event.tag as IntegrationModel
        if (model.add.toInt() <= 0) {
            return
        }

        // The previous dialog is closed before a new one replaces the stored reference.
        dismiss()

        val dialog = IntegrationDialog(activity)
        dialog.setEventId(event.id)
        dialog.setAdd(model.add)
        dialog.setHighest(model.highest)

        if (!activity.isDestroyed) {
            try {
                runOnUi {
                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Stored even when not shown; dismiss only closes it if it is showing.
        integrationDialog = dialog
    }

    private fun dismiss() {
        val dialog = integrationDialog
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss()
        }
        integrationDialog = null
    }

}
