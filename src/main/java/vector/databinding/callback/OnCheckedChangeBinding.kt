package vector.databinding.callback

/**
 * Checked change of a radio group: the index of the checked button and its view id.
 */
class OnCheckedChangeBinding(val block: (Int, Int) -> Unit)
