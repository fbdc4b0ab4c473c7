/*
 * Wraps the subclass's binding in a DecorView whose content is a PlaceHolder, so the binding is
 * made only when the placeholder inflates. The flows run once per view, in the order nav bar,
 * setup, data. In NONE mode they run from onViewCreated; in IDLE mode they run from the first
 * onResume, after the decor inflates. The flowed flag, reset in onCreateView, keeps later resumes
 * from running them again.
 */
package vector.design.ui.frag

import vector.design.ui.CreatorInjector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import vector.design.ui.HostViewProvider
import vector.design.ui.decor.DecorView
import vector.design.ui.decor.PlaceHolder
import vector.design.ui.decor.ViewState
import vector.design.ui.nav.NavBar

/**
 * Base fragment: as SimpleActivityEx, its layout sits in a decor view with a nav bar, loading and
 * error views, and the flows run nav bar, setup, data; with [LazyLoadMode.IDLE] the layout is made
 * and the flows run only when the fragment is first resumed (shown).
 */
abstract class SimpleFragEx : Fragment(), HostViewProvider {

    enum class LazyLoadMode {
        /** The flows run as soon as the view is made. */
        NONE,
        /** The flows run when the fragment is first shown. */
        IDLE
    }

    open val lazyLoadMode: LazyLoadMode
        get() = LazyLoadMode.NONE

    lateinit var binding: ViewDataBinding
        private set

    /**
     * Cleared in onDestroyView, so between views the setters do nothing and navBar throws.
     */
    private var decor: DecorView? = null

    private var flowed = false

    val navBar: NavBar
        get() = requireNotNull(decor).navBar

    override val hostView: View?
        get() = decor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        CreatorInjector.inject(this)
        flowed = false
        val frag = this
        return DecorView.create(requireContext()) {
            lazyLoad = lazyLoadMode == LazyLoadMode.IDLE
            errorClickListener = View.OnClickListener { onRetryClick() }
            contentView = PlaceHolder(requireContext()) {
                createBinding().also {
                    // Uses the view's lifecycle, so the binding stops observing when the view is
                    // destroyed.
                    it.lifecycleOwner = frag.viewLifecycleOwner
                    // Set only when the placeholder makes its content, so in IDLE mode binding is
                    // unset until the first resume.
                    binding = it
                }.root
            }
        }.also { decor = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (lazyLoadMode == LazyLoadMode.NONE) {
            initializeFlow()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor()
        // In NONE mode the flows have already run, so a resume only colours the status bar.
        if (!flowed) {
            decor?.inflate()
            initializeFlow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decor is dropped with the view so it is not held after the view is destroyed.
        decor = null
    }

    open fun initializeFlow() {
        flowed = true
        flowOfNavBar()
        flowOfSetup()
        flowOfData()
    }

    abstract fun createBinding(): ViewDataBinding

    open fun flowOfNavBar() {}

    open fun flowOfSetup() {}

    open fun flowOfData() {}

    open fun onRetryClick() {}

    /** Called each time the fragment shows, for a fragment that colours the status bar. */
    open fun setStatusBarColor() {}

    /** The fragment's background, behind the nav bar and the content. */
    fun setBackgroundColor(color: Int) {
        decor?.setBackgroundColor(color)
    }

    fun setViewState(state: ViewState) {
        decor?.viewState = state
    }
}
