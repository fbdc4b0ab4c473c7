/*
 * Checks ActivityEx's startup order and its error view. Screen appends each flow call to flows,
 * noting the view model's init count at setup time, and Model counts its onInit calls. setUp fills
 * AppState's context and configs before any activity is built. Switching to ERROR must hide the
 * content and show an ErrorViewEx in hostView whose click reaches onRetryClick. Switching back to
 * NORMAL must reverse that.
 */
package vector.design.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vector.AppState
import vector.binding.LayoutDialogLoadingBinding
import vector.config.AppConfig
import vector.config.ListConfig
import vector.design.ui.decor.ErrorViewEx
import vector.design.ui.decor.ViewState
import vector.mvvm.viewmodel.BaseViewModel

@RunWith(RobolectricTestRunner::class)
class ActivityExTest {

    class Model : BaseViewModel() {
        var inits = 0
        override fun onInit() {
            inits++
        }
    }

    class Screen : ActivityEx<Model>() {
        val flows = mutableListOf<String>()
        /**
         * Any generated binding works here. This one inflates a layout that exists in the library.
         */
        override fun createBinding(): ViewDataBinding = LayoutDialogLoadingBinding.inflate(layoutInflater)
        override fun flowOfSetup() {
            // Recording inits at this point proves that onInit ran exactly once before
            // flowOfSetup.
            flows += "setup after ${viewModel.inits} init"
        }
        override fun flowOfData() {
            flows += "data"
        }
        override fun onRetryClick() {
            flows += "retry"
        }
    }

    @Before
    fun setUp() {
        AppState.appContext = RuntimeEnvironment.getApplication()
        AppState.appConfig = AppConfig()
        AppState.listConfig = ListConfig()
    }

    @Test
    fun theViewModelIsReadyBeforeTheFlowsAndTheErrorViewLoadsAgain() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        assertEquals(listOf("setup after 1 init", "data"), screen.flows)

        screen.setViewState(ViewState.ERROR)
        val decor = screen.hostView as ViewGroup
        // The error view is found by its type among hostView's direct children.
        val error = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it is ErrorViewEx }
        // The binding's root sits inside a container, and it is that container, not the root
        // itself, whose visibility the view state changes.
        val content = screen.binding.root.parent as View
        assertEquals(View.GONE, content.visibility)
        error.performClick()

        assertEquals("retry", screen.flows.last())
        screen.setViewState(ViewState.NORMAL)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, error.visibility)
    }
}
