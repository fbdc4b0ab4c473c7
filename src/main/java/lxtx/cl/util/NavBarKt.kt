package lxtx.cl.util

import android.app.Activity
import lxtx.cl.app.R
import vector.design.ui.nav.NavBar
import vector.display.AppContext

/**
 * The icon only closes the given activity; it does not run any other back handling.
 */
fun NavBar.addSpecialBackIcon(activity: Activity, resId: Int) {
    leftItems.addImage {
        imageRes(resId)
        onClick { activity.finish() }
    }
}

fun NavBar.addBackBlackIcon(activity: Activity) {
    leftItems.addImage {
        imageRes(R.drawable.nav_bar_ic_back_black)
        onClick { activity.finish() }
    }
}

fun NavBar.addBackWhiteIcon(activity: Activity) {
    leftItems.addImage {
        imageRes(R.drawable.nav_bar_ic_back_white)
        onClick { activity.finish() }
    }
}


fun NavBar.addTextCancel(activity: Activity) {
    addTextCancel { activity.finish() }
}

/**
 * The size 16 is converted to pixels through the app context before it is applied.
 */
fun NavBar.addTextCancel(block: Function0<Unit>) {
    leftItems.addText {
        textRes(R.string.cancel)
        textColorRes(R.color.color_444)
        textSize(AppContext.get().dp(16))
        onClick { block() }
    }
}
