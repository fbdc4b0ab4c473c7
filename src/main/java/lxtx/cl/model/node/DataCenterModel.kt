/*
 * The three parts stay null until set, so readers check each one first; deadline starts empty.
 */
package lxtx.cl.model.node

/**
 * A node's data centre: yesterday's and all-time figures, its dividend ratio, and until when.
 */
class DataCenterModel {
    var yesterday: NodeData? = null
    var grandTotal: NodeData? = null
    var dividendRatio: DividendRatio? = null
    var deadline = ""
}
