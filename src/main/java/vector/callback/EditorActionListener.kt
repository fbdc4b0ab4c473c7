package vector.callback

import android.widget.TextView

/**
 * Editor action of an edit field (the IME action id); returns whether it was handled.
 */
class EditorActionListener(val block: (TextView, Int) -> Boolean)
