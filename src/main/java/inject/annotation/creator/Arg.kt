package inject.annotation.creator

/**
 * A field the screen's Creator carries as an intent extra or fragment argument: a required one
 * is a parameter of `create(...)`, an optional one gets a setter.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class Arg(val optional: Boolean = false)
