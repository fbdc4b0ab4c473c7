/*
 * Builds each screen the same way in onCreate: fill the @Arg fields from the intent, flatten the
 * status bar and enter full screen as configured, then set a DecorView that holds the nav bar, the
 * loading and error views and a PlaceHolder around the binding's root. After that initializeFlow
 * runs flowOfNavBar, flowOfSetup and flowOfData in that order. navBar, setBackgroundColor and
 * setViewState all go through decor, so they work only after createDecorView.
 */
package vector.design.ui.activity

import vector.design.ui.CreatorInjector

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import vector.AppState
import vector.config.NavBarState
import vector.design.ui.HostViewProvider
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.PlaceHolder
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar
import vector.display.ContextConfig
import vector.display.ContextOptions
import vector.ext.enterFullScreen
import vector.ext.flatStatusBar

/**
 * Base screen: its layout comes from [createBinding] and sits in a decor view that also holds the
 * nav bar (made when first used) and the loading and error views; then the flows run in order:
 * nav bar, setup, data.
 */
abstract class SimpleActivityEx : AppCompatActivity(), HostViewProvider {

    /**
     * The binding is assigned inside the PlaceHolder block, so reading it before that block has
     * run throws.
     */
    lateinit var binding: ViewDataBinding
        private set

    private lateinit var decor: DecorView

    val navBar: NavBar
        get() = decor.navBar

    /**
     * The isInitialized check turns access before createDecorView into null instead of an
     * UninitializedPropertyAccessException.
     */
    override val hostView: View?
        get() = if (::decor.isInitialized) decor else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, so @Arg fields are set before createBinding and the flows read
        // them.
        CreatorInjector.inject(this, intent)
        // The app-wide flat bar setting is applied before the content view is set.
        if (AppState.appConfig.hasFlatBar()) {
            window.flatStatusBar()
        }
        // The ContextConfig annotation is read from the runtime class of the screen.
        if (javaClass.getAnnotation(ContextConfig::class.java)?.value == ContextOptions.FULL_SCREEN) {
            enterFullScreen()
        }
        // The content view is set before the flows run, so decor and the binding exist when they
        // run.
        setContentView(createDecorView())
        initializeFlow()
    }

    open fun createDecorView(): DecorView {
        val screen = this
        // The error view's click goes to onRetryClick, and the nav bar placement comes from
        // getNavBarState.
        decor = DecorView.create(this) {
            navBarState = getNavBarState()
            errorClickListener = View.OnClickListener { onRetryClick() }
            contentView = PlaceHolder(screen) {
                // The binding gets this screen as its lifecycle owner, so LiveData in the layout
                // follows the screen's lifecycle.
                createBinding().also {
                    it.lifecycleOwner = screen
                    binding = it
                }.root
            }
        }
        return decor
    }

    /**
     * An override should call super to keep the three flows and their order, as ActivityEx does
     * after onInit.
     */
    open fun initializeFlow() {
        flowOfNavBar()
        flowOfSetup()
        flowOfData()
    }

    abstract fun createBinding(): ViewDataBinding

    /** Fills the nav bar; a screen that leaves it alone has none. */
    open fun flowOfNavBar() {}

    open fun flowOfSetup() {}

    open fun flowOfData() {}

    /** The error view was clicked: load again. */
    open fun onRetryClick() {}

    /** Where the nav bar sits; null for the app's default. */
    open fun getNavBarState(): NavBarState? = null

    /** The screen's background, behind the nav bar and the content. */
    fun setBackgroundColor(color: Int) {
        // This reads decor, so calling it before createDecorView throws.
        decor.setBackgroundColor(color)
    }

    /** Shows the content, the loading view or the error view. */
    fun setViewState(state: ViewState) {
        decor.viewState = state
    }
}
