/*
 * Holds a coin's id, short name, introduction and two tab status strings; it is Serializable.
 */
package lxtx.cl.model

import java.io.Serializable

/**
 * A coin's introduction, and which tabs its page shows ("1" shown).
 */
class Synopsis : Serializable {
    var id = ""
    var shortName = ""
    var synopsis = ""
    var discussMenuStatus = ""
    var articleMenuStatus = ""
}
