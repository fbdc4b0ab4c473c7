/*
 * A ContextWrapper whose getResources returns an instance built once by ResourcesFactory from the
 * base context's resources and the given mode.
 */
package vector.ext

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import vector.display.ContextOptions
import vector.display.ResourcesFactory

class ResourcesContextWrapper(mode: ContextOptions, base: Context) : ContextWrapper(base) {

    /**
     * Built once at construction, so later calls return the same object.
     */
    private val resources: Resources = ResourcesFactory.create(mode, base.resources)

    fun getAppResources() = resources

    override fun getResources(): Resources {

        return resources
    }
}
