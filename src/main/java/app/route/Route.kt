/*
 * Annotation giving a class a route path and priority, kept only in source.
 */
package app.route

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Route(
    val path: String,
    val priority: Int = 0
)
