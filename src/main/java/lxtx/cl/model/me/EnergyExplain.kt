/*
 * Wraps the explanation lines as strings, an empty list by default.
 */
package lxtx.cl.model.me

/**
 * The lines explaining how energy is earned.
 */
class EnergyExplain {
    var data: List<String> = emptyList()
}
