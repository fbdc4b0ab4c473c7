package lxtx.cl.model.me

/**
 * The count of unread messages.
 */
class MessageCountModel
