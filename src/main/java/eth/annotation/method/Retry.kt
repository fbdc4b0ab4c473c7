package eth.annotation.method

/** Retries a failed call [count] times, [delay] ms apart (eth.net.RetryInterceptor) */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry(val count: Int, val delay: Long)
