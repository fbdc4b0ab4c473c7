package lxtx.cl.model.node

/**
 * The answer of joining, switching or leaving a node.
 */
class OperationNodeModel
