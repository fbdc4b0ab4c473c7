package eth.annotation.param

/** Argument that replaces the whole request url */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Url
