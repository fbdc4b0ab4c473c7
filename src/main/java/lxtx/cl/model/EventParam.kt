package lxtx.cl.model

/**
 * A bus event's payload: the id it is about and one value.
 */
class EventParam(var id: String? = null, var any: Any? = null)
