package lxtx.cl.model.node

/**
 * Whether applying for nodes is open.
 */
class NodeStatusModel
