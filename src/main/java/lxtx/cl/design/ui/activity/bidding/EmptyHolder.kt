/*
 * Declares an empty class with no members or constructor parameters.
 */
package lxtx.cl.design.ui.activity.bidding

class EmptyHolder
