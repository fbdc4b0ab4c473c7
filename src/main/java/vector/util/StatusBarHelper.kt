/*
 * Colours the status bar and switches its icons between light and dark so they stay readable on
 * that colour. The Activity and Fragment overloads all lead to the Window-based theme methods. On
 * API 23 and above, these test the colour's luminance and pick light icons for dark colours and
 * dark icons for light ones; the inverse variants pick the opposite icons. The icon setters
 * replace the decor view's whole systemUiVisibility, adding the fullscreen layout flag when the
 * app config asks for a fullscreen layout.
 */
package vector.util

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import vector.AppState

object StatusBarHelper {

    /** Height of the status bar in pixels; 0 where the system has none. */
    fun getHeight(): Int {
        val res = AppState.appContext.resources
        // getIdentifier looks up the platform's own dimen by name and returns 0 when there is no
        // such resource, which is why the next line falls back to 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Colours the status bar of [act] and picks icons that show on that colour. */
    fun setColor(act: Activity, @ColorInt color: Int) {
        act.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        act.window.statusBarColor = color
        applyStatusBarTheme(act, color)
    }

    /** Colours the status bar of the activity that shows [frag]. */
    fun setColor(frag: Fragment, @ColorInt color: Int) {
        // A fragment that is not attached has no activity, so nothing is changed.
        frag.activity?.let { setColor(it, color) }
    }

    fun applyStatusBarTheme(act: Activity, @ColorInt color: Int) {
        applyStatusBarTheme(act.window, color)
    }

    fun applyStatusBarThemeInverse(frag: Fragment, @ColorInt color: Int) {
        applyStatusBarThemeInverse(frag.activity?.window, color)
    }

    fun applyStatusBarTheme(frag: Fragment, @ColorInt color: Int) {
        // A detached fragment passes a null window, and the safe calls in the icon setters then do
        // nothing.
        applyStatusBarTheme(frag.activity?.window, color)
    }

    fun applyStatusBarThemeInverse(act: Activity, @ColorInt color: Int) {
        applyStatusBarThemeInverse(act.window, color)
    }

    @TargetApi(23)
    fun applyStatusBarTheme(window: Window?, @ColorInt color: Int) {
        // The light-status-bar flag only exists from API 23, so on older systems the icons are
        // left as they are.
        if (Build.VERSION.SDK_INT >= 23) {
            if (isDarkColor(color)) {
                setStatusBarLightIcons(window)
            } else {
                setStatusBarDarkIcons(window)
            }
        }
    }

    fun applyStatusBarThemeInverse(window: Window?, @ColorInt color: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (isDarkColor(color)) {
                setStatusBarDarkIcons(window)
            } else {
                setStatusBarLightIcons(window)
            }
        }
    }

    @TargetApi(23)
    private fun setStatusBarDarkIcons(window: Window?) {
        if (AppState.appConfig.isFullScreenLayout()) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark icons; assigning rather than or-ing
            // clears every other visibility flag set before.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun setStatusBarLightIcons(window: Window?) {
        if (AppState.appConfig.isFullScreenLayout()) {
            // Leaving out SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is what makes the icons light.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * For example, mid-grey 0x808080 has a relative luminance of about 0.22, below 0.5, so it
     * counts as dark and gets light icons.
     */
    private fun isDarkColor(@ColorInt color: Int): Boolean {
        // 判断颜色是否为深色，这里使用颜色的亮度进行判断，亮度值范围为 0.0（黑色）到 1.0（白色）
        return ColorUtils.calculateLuminance(color) < 0.5
    }

}
