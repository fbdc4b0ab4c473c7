/*
 * Adds left-side back or cancel controls to a NavBar; the forms that take an activity close it
 * when tapped, while the block form runs the caller's action instead.
 */
package lxtx.cl.util

import android.app.Activity
import lxtx.cl.app.R
import vector.design.ui.nav.NavBar
import vector.display.AppContext

fun NavBar.addSpecialBackIcon(activity: Activity, resId: Int) {
    // Any drawable id works here; the black and white forms below differ only in the resource they
    // pass.
    left.addImage(resId) { activity.finish() }
}

fun NavBar.addBackBlackIcon(activity: Activity) {
    left.addImage(R.drawable.nav_bar_ic_back_black) { activity.finish() }
}

fun NavBar.addBackWhiteIcon(activity: Activity) {
    left.addImage(R.drawable.nav_bar_ic_back_white) { activity.finish() }
}


fun NavBar.addTextCancel(activity: Activity) {
    addTextCancel { activity.finish() }
}

fun NavBar.addTextCancel(block: Function0<Unit>) {
    left.addTextView {
        setTextRes(R.string.cancel)
        setTextColor(R.color.color_444)
        setTextSize(AppContext.get().dp(16))
        setOnClick { block() }
    }
}
