/*
 * Holds the status as a string, empty until the answer sets it.
 */
package lxtx.cl.model.cl

/**
 * Whether the invite activity is on ("1").
 */
class InviteActivityStatusModel {
    var status = ""
}
