package eth.annotation.method.type

/** Put request to the base url plus [value] (read by eth.internal.ServiceMethod) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Put(val value: String)
