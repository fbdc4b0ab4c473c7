package lxtx.cl.design.ui.adapter.square

import lxtx.cl.ui.square.SquareHandler

/**
 * The cards of a feed of the square, as the screens make them (SquareHandler is the name the
 * cards bind).
 */
open class SquareAdapter : SquareHandler()
