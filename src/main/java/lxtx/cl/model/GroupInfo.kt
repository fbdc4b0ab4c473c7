package lxtx.cl.model

/**
 * The group a user's homepage names.
 */
class GroupInfo
