/*
 * Holds one integer status, 0 until the answer sets it.
 */
package lxtx.cl.model

/**
 * The state a node call answers with.
 */
class Status {
    var status = 0
}
