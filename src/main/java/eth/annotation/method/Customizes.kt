package eth.annotation.method

/** Customize params (read by interceptors) added to every call of the method */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Customizes(vararg val value: Map)
