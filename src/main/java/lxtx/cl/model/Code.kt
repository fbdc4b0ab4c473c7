package lxtx.cl.model

/**
 * The answer of a call that only reports success (the envelope's code carries the result).
 */
class Code
