/*
 * Groups CountryCode entries under one title for a grouped list. addChild appends in call order,
 * and getChildAt returns null rather than throwing for an out-of-range position.
 */
package lxtx.cl.model.login

import lib.cl.model.country.CountryCode
import vector.design.ui.adapter.GroupItem

/**
 * Countries whose names share an initial; title is the initial.
 */
class CountryCodeGroup : GroupItem<CountryCode> {
    var title = ""
    val children = mutableListOf<CountryCode>()

    fun addChild(child: CountryCode) {
        children += child
    }

    override fun getChildCount(): Int = children.size

    override fun getChildAt(position: Int): CountryCode? = children.getOrNull(position)
}
