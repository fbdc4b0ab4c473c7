/*
 * All four values arrive as strings; add, now and highest default to "0".
 */
package lxtx.cl.model

/**
 * A CLC gain pushed to the app: how much (add), for what (type), and today's count of that kind
 * against its cap.
 */
class IntegrationModel {
    var type = ""
    var add = "0"
    var now = "0"
    var highest = "0"
}
