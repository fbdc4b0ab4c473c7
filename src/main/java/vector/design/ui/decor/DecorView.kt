/*
 * Stacks a content placeholder, a loading view, an error view and an optional nav bar in one
 * RelativeLayout. create() runs the caller's setup block, then attaches the content. Setting
 * viewState shows one of the three views and hides the others, building the loading and error
 * views on first use. Unless the nav bar floats, the views sit below it, and it is built on first
 * access. init reads AppState.appConfig, so that must be assigned first.
 */
package vector.design.ui.decor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import vector.AppState
import vector.R
import vector.config.NavBarState
import vector.design.ui.nav.NavBar
import vector.ext.ContextExt
import vector.ext.view.ViewVisibility
import vector.util.LayoutFactory
import vector.util.ResourceHelper

class DecorView private constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var loadingView: View? = null
    private var errorView: ErrorViewEx? = null

    /**
     * When this is null, NavBar.defaultConfig.state decides whether the nav bar floats.
     */
    internal var navBarState: NavBarState? = null

    internal var contentView: PlaceHolder? = null

    /**
     * Passed to the error view only when newError builds it, so assign it before the first switch
     * to ERROR.
     */
    var errorClickListener: OnClickListener? = null

    /**
     * Starts at NORMAL, so assigning NORMAL first returns early and leaves visibility as the views
     * were added.
     */
    internal var viewState = ViewState.NORMAL
        set(value) {
            //check if return first
            if (field == value) return

            field = value
            when (value) {

                ViewState.NORMAL -> {
                    ViewVisibility.visible(contentView)
                    ViewVisibility.gone(errorView)
                    ViewVisibility.gone(loadingView)
                }

                ViewState.LOADING -> {
                    newLoading()
                    ViewVisibility.visible(loadingView)
                    ViewVisibility.gone(contentView)
                    ViewVisibility.gone(errorView)
                }

                ViewState.ERROR -> {
                    newError()
                    ViewVisibility.visible(errorView)
                    ViewVisibility.gone(contentView)
                    ViewVisibility.gone(loadingView)
                }
            }

        }

    /**
     * Kept as a separate Lazy so add() can check isInitialized() without creating the nav bar.
     */
    private val navBarDelegate = lazy {
        NavBar(ContextExt.getThemedContext(context)).also {
            it.id = R.id.nav_bar
            // belowId changes only views that already have RelativeLayout params; views added
            // later get the same rule from add().
            if (!isFloating()) {
                //all views should be below the nav bar.
                belowId(contentView, it.id)
                belowId(loadingView, it.id)
                belowId(errorView, it.id)
            }
            // Added after the other children, so RelativeLayout draws it on top; in floating mode
            // it overlays the content.
            addView(it, LayoutFactory.relativeParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    internal val navBar: NavBar by navBarDelegate

    internal var lazyLoad: Boolean = false

    companion object {
        fun create(context: Context, action: DecorView.() -> Unit): DecorView {
            return DecorView(context).also {
                // Setup runs before anything is attached. With lazyLoad true the placeholder
                // itself is added as a child; otherwise addTo attaches it.
                it.action()
                val params = LayoutFactory.relativeParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                if (it.lazyLoad) {
                    it.addView(it.contentView, params)
                } else {
                    it.contentView?.addTo(it, params)
                }
            }
        }
    }

    init {
        layoutParams = LayoutFactory.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // bgRes wins over bgColorRes. A value of 0 counts as unset, so when both are 0 no
        // background is applied.
        AppState.appConfig.let { appConfig ->
            if (appConfig.bgRes != 0) {
                setBackgroundResource(appConfig.bgRes)
            } else if (appConfig.bgColorRes != 0) {
                setBackgroundColor(ResourceHelper.getColor(appConfig.bgColorRes))
            }
        }
    }

    fun inflate() {
        if (lazyLoad) {
            contentView?.inflate()
        }
    }

    /**
     * Example: a null navBarState with a FLOATING default gives true, so nothing is placed below
     * the nav bar.
     */
    private fun isFloating(): Boolean = (navBarState ?: NavBar.defaultConfig.state) == NavBarState.FLOATING

    private fun newLoading() {
        if (loadingView != null) {
            return
        }
        // A constructor from AppState.appConfig takes precedence; LoadingView.create is the
        // fallback.
        loadingView = AppState.appConfig.loadingConstructor?.invoke(context) ?: LoadingView.create(
                context)
        add(loadingView)
    }

    private fun newError() {
        if (errorView != null) {
            return
        }
        errorView = AppState.appConfig.errorConstructor?.invoke(context) ?: ErrorViewImpl(context)
        add(errorView)
        errorView?.setListener(errorClickListener)
    }

    //put the view below the view with the given id
    private fun belowId(v: View?, id: Int) {
        (v?.layoutParams as? RelativeLayout.LayoutParams)?.run {
            addRule(BELOW, id)
        }
    }

    //adds the view, below the nav bar if it already exists and is not floating
    private fun add(v: View?) {
        val params = LayoutFactory.relativeParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // If the nav bar is built later, its lazy block adds the BELOW rule to these views at that
        // point.
        if (navBarDelegate.isInitialized() && !isFloating()) {
            params.addRule(BELOW, navBar.id)
        }
        addView(v, params)
    }

}
