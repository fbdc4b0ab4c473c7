/*
 * Builds a view model for an activity by reflection. The BaseViewModel subtype is resolved from
 * the activity instance through Reflection.resolveClass, then created with its no-argument
 * constructor. Both public extensions share this path.
 */
package vector.ext

import vector.design.ui.activity.ActivityEx
import vector.mvvm.viewmodel.BaseViewModel
import vector.network.state.ViewModelActivity
import vector.util.Reflection
import kotlin.reflect.KClass

/**
 * ViewModel 功能
 */

private fun <VM: BaseViewModel> createViewModel(clazz: Any): VM {
    // 初始化
    val modelClass = resolveModelClass<VM>(clazz)
    // newInstance needs an accessible no-argument constructor. Both reflective failures are
    // rethrown as RuntimeException naming the class.
    return try {
        modelClass.newInstance()
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

private fun <VM: BaseViewModel> resolveModelClass(clazz: Any): Class<VM> {
    // The resolved KClass is unchecked-cast to the caller's VM type, so a mismatch would surface
    // only when the result is used.
    val vmClass = Reflection.resolveClass(
            clazz, BaseViewModel::class
    ) as KClass<VM>
    return requireNotNull(vmClass).java
}

// 创建ViewModel
@Suppress("UNCHECKED_CAST")
fun <VM: BaseViewModel> ActivityEx<VM>.getViewModel(): VM = createViewModel(clazz = this)

/**
 * Same path as the ActivityEx overload, for ViewModelActivity receivers.
 */
fun <VM: BaseViewModel> ViewModelActivity<VM>.getViewModel(): VM = createViewModel(this)
