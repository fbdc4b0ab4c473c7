/*
 * isJoin starts at 0, which matches none of its three states; both creator flags start at 0, which
 * means not.
 */
package lxtx.cl.model.node

/**
 * The user's place in a node: whether they created it (1), created another one (1), and their
 * membership (isJoin: 1 joined, 2 in another node, 3 not joined).
 */
class PointInfo {
    var isCreater = 0
    var isCreaterOther = 0
    var isJoin = 0
}
