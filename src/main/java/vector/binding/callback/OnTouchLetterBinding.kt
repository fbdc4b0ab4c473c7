package vector.binding.callback

/**
 * A letter of a side bar touched: its position, the letter, and whether the finger is still down.
 */
class OnTouchLetterBinding(val block: (Int, String, Boolean) -> Unit)
