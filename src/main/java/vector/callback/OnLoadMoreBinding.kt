package vector.callback

import vector.design.ui.delegate.LoadMore
import vector.view.scrollable.Scrollable

/**
 * Asked for the next page: the list and the state it was in when it asked (NORMAL after a page
 * came in, ERROR when the last page failed and the footer was tapped to retry).
 */
class OnLoadMoreBinding(val block: (Scrollable<*>, LoadMore.State) -> Unit)
