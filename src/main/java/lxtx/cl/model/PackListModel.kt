/*
 * A generic page wrapper whose data list starts empty and mutable.
 */
package lxtx.cl.model

/**
 * A page of a list answer: the items sit in data, which unpackList() hands on.
 */
class PackList<T> {
    var data: MutableList<T> = mutableListOf()
}
