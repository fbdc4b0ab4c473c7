package lxtx.cl.model

/**
 * The server's time.
 */
class ServiceTimeModel
