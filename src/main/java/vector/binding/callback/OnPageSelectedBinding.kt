package vector.binding.callback

/**
 * Page selection of a pager: the selected position.
 */
class OnPageSelectedBinding(val block: (Int) -> Unit)
