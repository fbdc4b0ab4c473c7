/*
 * Holds a route's path, priority and class path together with a service path.
 */
package app.route.model

data class ServiceInfo(val servicePath: String, val path: String, val priority: Int, val classPath: String)
