/*
 * A picture address and a text, both empty until set.
 */
package lxtx.cl.model.node

/**
 * A banner on the node page.
 */
class NodeBanner {
    var pictureUrl = ""
    var content = ""
}
