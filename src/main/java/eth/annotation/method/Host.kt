package eth.annotation.method

/** Host used instead of the base url (applied by eth.interceptor.HostInterceptor) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Host(val value: String)
