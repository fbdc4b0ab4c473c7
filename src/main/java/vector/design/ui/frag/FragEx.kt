/*
 * Adds a view model to the base fragment. Its class comes from Reflection.resolveClass for
 * BaseViewModel, it is fetched before the decor view is built, and onInit runs on it before the
 * base flows.
 */
package vector.design.ui.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import vector.util.Reflection
import kotlin.reflect.KClass
import vector.mvvm.viewmodel.BaseViewModel

/**
 * A base fragment with a view model (kept across configuration changes), made before the layout
 * and set up (onInit) before the flows run; results go to it.
 */
abstract class FragEx<VM : BaseViewModel> : SimpleFragEx() {

    lateinit var viewModel: VM
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If no class is found, requireNotNull throws before any view is made.
        @Suppress("UNCHECKED_CAST")
        val modelClass = requireNotNull(Reflection.resolveClass(this, BaseViewModel::class)) as KClass<VM>
        // Scoped to the fragment, so the same model comes back after a configuration change.
        viewModel = ViewModelProvider(this)[modelClass.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initializeFlow() {
        viewModel.onInit()
        super.initializeFlow()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the model after the fragment's own handling.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
