package eth.annotation.method.type

/** Download request; the url usually comes from an [eth.annotation.param.Url] argument */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Download(val value: String = "")
