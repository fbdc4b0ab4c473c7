/*
 * Downloads country area codes, keeps the raw list and builds groups keyed by the pinyin initial
 * of each area name, published through countryGroups. filter reads the stored raw list, so the
 * mapping step in getCountryCode must run before filter is called. Both paths use the private
 * group routine, which builds a fresh MapList on every call.
 */
package lxtx.cl.repo.login

import app.bindings.RxBinder
import eth.bind.bind
import eth.model.live.NLiveList
import lib.cl.model.country.CountryCode
import lxtx.cl.model.login.CountryCodeGroup
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.LoginApi
import lxtx.cl.net.net
import app.pinyin.PinyinInitials
import vector.model.MapList
import java.util.Collections

class CountryCodeRepo {
    /**
     * Set only inside getCountryCode's map step; reading it earlier, as filter does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countries: List<CountryCode>

    /**分组国家*/
    val countryGroups = NLiveList<CountryCodeGroup>()

    private val countryList = NLiveList<CountryCode>()

    /**
     * Each getCountryCode call appends its groups here with addAll and then posts a snapshot copy
     * with toList.
     */
    private val countryGroupsMap by lazy { MapList<Char, CountryCodeGroup>() }

    // Groups the countries by the initial of their area name, sorted by that initial
    private fun group(countries: List<CountryCode>): MapList<Char, CountryCodeGroup> {
        val groupsMap = MapList<Char, CountryCodeGroup>()
        for (i in countries.indices) {
            val item = countries[i]
            // Countries whose area names share a pinyin initial end up in the same group.
            val initial = PinyinInitials.getInitial(item.areaName)
            var group = groupsMap.getByKey(initial)
            if (group == null) {
                group = CountryCodeGroup().apply {
                    title = initial.toString()
                    groupsMap.put(initial, this)
                }
            }
            group.addChild(item)
        }
        // Each title is a single initial, so comparing first characters orders groups
        // alphabetically; for example 'B' - 'A' = 1 places A before B.
        Collections.sort(groupsMap) { o1, o2 -> o1.title[0] - o2.title[0] }
        return groupsMap
    }

    fun getCountryCode(): RxBinder<List<CountryCode>> =
        net.create(LoginApi::class).getAreaCodes().unpackList().map {
            countries = it
            countryGroupsMap.addAll(group(it))
            // mapped off the main thread, so the groups are posted
            countryGroups.post(countryGroupsMap.toList())
            it
        }.bind(countryList)

    /**
     * Builds new groups from countries whose area name or area code contains the trimmed key; a
     * blank key matches every country, and the live lists are left unchanged.
     */
    fun filter(key: CharSequence): List<CountryCodeGroup> {
        val k = key.trim()
        val temp = mutableListOf<CountryCode>()
        for (i in countries.indices) {
            (countries[i])
                .takeIf { (it.areaName.contains(k) || it.areaCode.contains(k)) }
                ?.run(temp::add)
        }
        return group(temp)
    }
}
