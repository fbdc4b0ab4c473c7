package lxtx.cl.model.node

/**
 * Whether the user meets the conditions to apply for a node.
 */
class NodeApplyReqModel
