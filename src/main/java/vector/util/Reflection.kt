package vector.util

import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * 反射相关工具函数
 */
object Reflection {

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> newInstance2(clz: KClass<T>, vararg args: Any?): T? {
        return newPublicInstance(clz.java, *args)
    }

    /**
     * 使用构造函数创建实例
     *
     * @param c 实例的类型
     * @param args 构造函数参数
     * @return 新创建的类型的实例
     */
    fun <T> newPublicInstance(c: Class<T>?, vararg args: Any?): T? {
        c ?: return null
        // Every public constructor is tried in turn and the first that accepts args wins, so with
        // overloads the result depends on constructor order.
        c.constructors.forEach {
            try {
                // Any failure, including a wrong argument count or type or an exception thrown by
                // the constructor, is swallowed and the next one is tried.
                return it.newInstance(*args) as T
            } catch (ignore: Exception) {}
        }
        return null
    }

    /**
     * 使用构造函数创建实例
     *
     * @param c 实例的类型
     * @param args 构造函数参数
     * @return 新创建的类型的实例
     */
    fun <T> newDeclaredInstance(c: Class<T>?, vararg args: Any?): T? {
        c ?: return null
        c.declaredConstructors.forEach {
            try {
                // Accessibility is forced so private and protected constructors can be called too.
                it.isAccessible = true
                return it.newInstance(*args) as T
            } catch (ignore: Exception) {}
        }
        return null
    }

    /**
     * The type argument of [target]'s generic superclasses (nearest first) that is [bound] or a
     * subclass of it; null when there is none.
     */
    fun resolveClass(target: Any, bound: KClass<*>): KClass<*>? {
        var type: java.lang.reflect.Type? = target.javaClass.genericSuperclass
        while (type != null) {
            if (type is java.lang.reflect.ParameterizedType) {
                type.actualTypeArguments.forEach {
                    if (it is Class<*> && bound.java.isAssignableFrom(it)) return it.kotlin
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as? Class<*>)?.genericSuperclass
            }
        }
        return null
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    fun findMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method {
        // Only public methods, including inherited ones, are found; parameter types must match
        // exactly.
        return Class.forName(className).getMethod(methodName, *parameterTypes)
    }
}
