/*
 * Holds the page size of every list, 20 unless the builder block sets it; the block runs after the
 * default is assigned.
 */
package vector.config

/**
 * Paging settings of every list: a page shorter than [pageSize] is the last one.
 */
class ListConfig(block: ListConfig.() -> Unit = {}) {
    var pageSize: Int = 20

    init {
        block()
    }
}
