/*
 * Implementers hold their own expanded flag, read and written through isExpand.
 */
package lxtx.cl.model.me

/**
 * A comment row whose long text can be expanded.
 */
interface IExpandComment {
    var isExpand: Boolean
}
