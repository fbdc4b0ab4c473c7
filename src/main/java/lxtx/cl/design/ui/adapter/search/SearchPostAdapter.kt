package lxtx.cl.design.ui.adapter.search

import lxtx.cl.adapter.search.SearchPostPresenter

/**
 * The posts found by a search, as the search screen makes them (SearchPostPresenter is the name
 * the cards bind).
 */
class SearchPostAdapter(query: String) : SearchPostPresenter(query)
