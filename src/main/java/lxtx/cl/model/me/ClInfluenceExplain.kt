/*
 * Holds an alias name and a description, both empty by default.
 */
package lxtx.cl.model.me

/**
 * One behaviour that raises influence, and what it gives.
 */
class ClInfluenceExplain {
    var alias_name = ""
    var describe = ""
}
