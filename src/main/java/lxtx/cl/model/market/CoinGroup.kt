/*
 * Groups Coin entries under one title; children keep insertion order, and getChildAt yields null
 * for a position outside the list.
 */
package lxtx.cl.model.market

import vector.design.ui.adapter.GroupItem

/**
 * Coins whose short names share an initial; title is the initial.
 */
class CoinGroup : GroupItem<Coin> {
    var title = ""
    val children = mutableListOf<Coin>()

    fun addChild(child: Coin) {
        children += child
    }

    override fun getChildCount(): Int = children.size

    override fun getChildAt(position: Int): Coin? = children.getOrNull(position)
}
