/*
 * Holds a route's path, priority and the class path it maps to.
 */
package app.route.model

data class RouteInfo(val path: String, val priority: Int, val classPath: String)
