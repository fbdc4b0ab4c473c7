package lxtx.cl.model

/**
 * How an avatar is chosen.
 */
enum class ChoiceType
