package vector.callback

import android.text.Editable

/**
 * Runs after the text of an edit field changed, with its current text.
 */
class AfterTextChangedBinding(val block: (Editable) -> Unit)
