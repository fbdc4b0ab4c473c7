/*
 * Finds a class named after the target's runtime class plus Creator by reflection, picks a static
 * inject method whose first parameter accepts the target, and invokes it with the intent when that
 * method takes one. A missing class or method is not an error: the target is left untouched.
 */
package vector.design.ui

import android.content.Intent
import java.lang.reflect.Modifier

/**
 * Calls the generated <Class>Creator.inject of a screen, fragment or service, which sets its @Arg
 * fields from the intent (screens, services) or from the arguments (fragments). A class without a
 * creator is left as it is.
 */
object CreatorInjector {

    fun inject(target: Any, intent: Intent? = null) {
        val creator = try {
            // The lookup uses the runtime class name, so a subclass needs its own creator; its
            // superclass's creator is not found.
            Class.forName(target.javaClass.name + "Creator")
        } catch (e: ClassNotFoundException) {
            return
        }
        // The two-parameter form is only accepted when an intent was passed. For example, a
        // fragment injected with a null intent can only match inject(fragment).
        val method = creator.methods.firstOrNull {
            it.name == "inject" && Modifier.isStatic(it.modifiers) &&
                it.parameterTypes.isNotEmpty() && it.parameterTypes[0].isInstance(target) &&
                (it.parameterTypes.size == 1 || intent != null)
        } ?: return
        // The method is static, so it is invoked with a null receiver; an exception thrown inside
        // inject comes out wrapped in InvocationTargetException.
        if (method.parameterTypes.size == 1) method.invoke(null, target) else method.invoke(null, target, intent)
    }
}
