package lxtx.cl.model.login

import lib.cl.model.country.CountryCode

/**
 * Countries whose names share an initial; title is the initial.
 */
class CountryCodeGroup {
    var title = ""
    val children = mutableListOf<CountryCode>()

    fun addChild(child: CountryCode) {
        children += child
    }
}
