package eth.annotation.param

/** Argument sent under the name [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Query(val value: String)
