/*
 * Base for sheet-style screens. Its setup clears the window background, so a subclass that
 * overrides flowOfSetup must call super to stay transparent.
 */
package lxtx.cl.design.ui.activity.post

import android.graphics.Color
import app.ui.viewmodel.BaseViewModel
import lib.cl.ui.activity.BaseActivity

/**
 * A sheet over the page it was opened from (the comment composer, the praise and forward lists; their
 * theme is translucent): the page stays visible around it until the screen colours its background.
 */
abstract class BottomUpActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    override fun flowOfSetup() {
        setBackgroundColor(Color.TRANSPARENT)
    }
}
