/*
 * Builds the dialog's content from the subclass's binding in onCreate and drives its own
 * LifecycleRegistry from the dialog's callbacks, so the binding observes only while the dialog
 * shows. The setters keep window settings in fields, and onCreate applies them after flowOfSetup,
 * so setup code can still change them. Show and dismiss actions run from listeners set once in
 * init. When the creating context is a LifecycleOwner, its destruction dismisses the dialog and
 * ends the registry.
 */
package vector.design.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import vector.R

/**
 * Base dialog: its layout comes from [createBinding], [flowOfSetup] sets it up, and it is the
 * lifecycle owner of its binding (started while shown, destroyed with the screen that made it).
 */
abstract class DialogEx(context: Context?, themeResId: Int = R.style.Theme_Dialog) :
    AppCompatDialog(requireNotNull(context), themeResId), LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    lateinit var binding: ViewDataBinding
        private set

    /** Layout params of the content; null for the full width, wrapped height. */
    open val params: ViewGroup.LayoutParams?
        get() = null

    private var gravity = Gravity.CENTER
    private var dimAmount: Float? = null
    private var fullWidth = true
    private var animStyle = 0
    /**
     * Both lists run in the order the actions were added, on every show and every dismiss.
     */
    private val showActions = mutableListOf<() -> Unit>()
    private val dismissActions = mutableListOf<() -> Unit>()

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // A dialog still on screen is dismissed before its registry is ended.
                if (isShowing) dismiss()
                onDestroy()
            }
        })
        setOnShowListener { showActions.forEach { it() } }
        setOnDismissListener { dismissActions.forEach { it() } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        binding = createBinding().also { it.lifecycleOwner = this }
        // Runs before the window is set up, so setFullWidth or animStyle called here still take
        // effect.
        flowOfSetup()
        val content = params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root, content)
        window?.let { window ->
            window.setGravity(gravity)
            dimAmount?.let {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window.setDimAmount(it)
            }
            if (animStyle != 0) window.setWindowAnimations(animStyle)
            // The height always wraps its content; only the width follows fullWidth.
            window.setLayout(if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // ON_RESUME from CREATED passes through STARTED, so the binding's observers are active
        // while the dialog shows.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        // Only a started registry is stopped; one already destroyed stays destroyed.
        if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
        super.onStop()
    }

    /** The screen that made the dialog is gone. */
    open fun onDestroy() {
        // A dialog that was never created stays INITIALIZED and is not moved to DESTROYED.
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    abstract fun createBinding(): ViewDataBinding

    open fun flowOfSetup() {}

    fun setGravity(gravity: Int) {
        this.gravity = gravity
        window?.setGravity(gravity)
    }

    fun setDimAmount(amount: Float) {
        dimAmount = amount
        window?.setDimAmount(amount)
    }

    /** Whether the window takes the screen's width (the default) or wraps its content. */
    fun setFullWidth(fullWidth: Boolean) {
        // Only stored: onCreate reads it, so a change after the dialog was created does not resize
        // the window.
        this.fullWidth = fullWidth
    }

    fun animStyle(style: Int) {
        animStyle = style
    }

    fun doOnShow(action: () -> Unit) {
        showActions += action
    }

    fun doOnDismiss(action: () -> Unit) {
        dismissActions += action
    }
}
