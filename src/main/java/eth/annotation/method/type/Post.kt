package eth.annotation.method.type

/** Post request to the base url plus [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Post(val value: String)
