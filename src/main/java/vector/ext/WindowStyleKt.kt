/*
 * Window extensions for system bars and size. flatStatusBar makes the status bar transparent with
 * content laid out beneath it, choosing a branch by API level. clearAndSetNavigationBarColor
 * colours the navigation bar on O and above when ScreenHelper reports support, and requests dark
 * icons for light colours. The width, height and resize members edit the layout params and assign
 * them back, because the window applies changes only on assignment.
 */
package vector.ext

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import vector.screen.ScreenHelper

/**
 * Window Ex
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
fun Window.flatStatusBar() {

    // From Lollipop on, statusBarColor takes effect only with FLAG_TRANSLUCENT_STATUS cleared and
    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so both flag changes come before the colour. Older
    // versions can only use the translucent flag.
    if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
        // 去除半透明状态栏
        decorView.also {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            // Replaces the whole visibility value, dropping any other flags previously set on the
            // decor view.
            it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 设置颜色
        statusBarColor = Color.TRANSPARENT
    } else {
        // 透明状态栏
        attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }

    // On M and above, the same two layout flags are written again, overwriting the value once
    // more.
    if (VERSION.SDK_INT >= VERSION_CODES.M) {
        decorView.also {
            it.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    // On N and above, the internal DecorView field holding the semi-transparent status bar colour
    // is set to transparent by reflection. Any failure, such as the class or field being absent,
    // is swallowed so the call still completes.
    if (VERSION.SDK_INT >= VERSION_CODES.N) {
        try {
            val decorViewClazz = Class.forName("com.android.internal.policy.DecorView")
            val field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor")
            field.isAccessible = true
            field.setInt(decorView, Color.TRANSPARENT)  //改为透明
        } catch (e: Exception) {
        }
    }
}

// Window Width
inline var Window.width: Int
    get() = attributes.width
    set(width) {
        // Reading attributes, editing the copy and assigning it back is what makes the new width
        // take effect.
        val params = attributes
        params.width = width
        attributes = params
    }

fun Window.flatNavigationBar() {
    // Only adds the translucent flag. clearAndSetNavigationBarColor clears it again.
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
}

/**
 * 自适应白天黑色模式
 */
fun Window.clearAndSetNavigationBarColor(@ColorInt color: Int) {
    // Below O, or when the navigation bar is not supported, nothing changes.
    if (VERSION.SDK_INT < VERSION_CODES.O ||
            // 不适配则忽略
            !ScreenHelper.navBar.isSupported()) {
        return
    } else {
        // Window Control
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Apply
        navigationBarColor = color

        // 系统颜色主题
        if (ColorUtils.calculateLuminance(color) >= 0.5)
            // A light colour, such as white with luminance 1.0, asks for dark navigation icons.
            // Black, with luminance 0, leaves the flags as they are.
            attributes.also {
                it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
    }
}

// Window Height
inline var Window.height: Int
    get() = attributes.height
    set(height) {
        // Same read-edit-assign pattern as width.
        val params = attributes
        params.height = height
        attributes = params
    }

/**
 * Sets both sizes on one params object, so the window gets a single update instead of two.
 */
fun Window.resize(width: Int,
                  height: Int) {

    val params = attributes.apply {
        this.width = width
        this.height = height
    }

    attributes = params
}
