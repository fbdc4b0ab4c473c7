package vector.display

/**
 * How the annotated screen shows (read by the base screens when they are made).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContextConfig(val value: ContextOptions)
