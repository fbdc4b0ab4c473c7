/*
 * Extension helpers that change an Activity's window: system UI visibility for full screen,
 * navigation bar colour, size and gravity, and the transition animation. Both colour setters hand
 * off to Window.clearAndSetNavigationBarColor, so they only act where that method does.
 * matchScreenWidth reads the display width and passes it to setWindowAttr, which edits the
 * window's layout params and assigns them back.
 */
package vector.ext

import android.app.Activity
import android.graphics.Point
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.ColorInt
import vector.util.ResourceHelper

/**
 * android.app.Activity extend
 */

inline fun Activity.enterFullScreen() {
    // The visibility field is replaced outright with a fixed constant rather than OR-ed in.
    // Assigning attributes back is what makes the window apply the edited params.
    window.attributes = window.attributes.also { it.systemUiVisibility = 5894 }
}

inline fun Activity.quitFullScreen() {
    // Undoes enterFullScreen by writing a different fixed constant over the whole field, so any
    // other visibility flags set meanwhile are lost too.
    window.attributes = window.attributes.also { it.systemUiVisibility = 5888 }
}

/**
 * 设置NavigationBar颜色 rid
 */
fun Activity.setNavigationBarColorRes(@androidx.annotation.ColorRes res: Int) =
        window.clearAndSetNavigationBarColor(ResourceHelper.getColor(res))

/**
 * 按屏幕宽度设置窗口
 */
fun Activity.matchScreenWidth(gravity: Int) {
    // The display size is in pixels and only its x is used, so the height stays at setWindowAttr's
    // MATCH_PARENT default.
    val display = windowManager.defaultDisplay
    val screenSize = Point().also { display.getSize(it) }
    setWindowAttr(gravity, screenSize.x)
}

/**
 * 设置NavigationBar颜色
 */
fun Activity.setNavigationBarColor(@ColorInt color: Int) = window.clearAndSetNavigationBarColor(color)

/**
 * 更改Activity 窗口 参数
 */
fun Activity.setWindowAttr(gravity: Int = Gravity.CENTER,
                           width: Int = WindowManager.LayoutParams.MATCH_PARENT,
                           height: Int = WindowManager.LayoutParams.MATCH_PARENT
) {
    window.also {
        val params = it.attributes.also { lp ->
            lp.width = width
            lp.height = height
            lp.gravity = gravity
        }
        // The params object is edited in place and then reassigned, because the window applies
        // changes only on assignment.
        it.attributes = params
    }
}

/**
 * activity跳转动画
 */
fun Activity.withAnim(@androidx.annotation.AnimRes enterAnim: Int,
                      @androidx.annotation.AnimRes exitAnim: Int) {
    // Takes effect only when called right after startActivity or finish.
    overridePendingTransition(enterAnim, exitAnim)
}
