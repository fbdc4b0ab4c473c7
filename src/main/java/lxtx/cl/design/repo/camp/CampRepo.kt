/*
 * Builds the camp screen's item list in campsRankNLive, mixing row kinds through ICamp and
 * layoutType values. zipCamp fetches the home page and the first rank page together and assembles
 * one ordered list, recording the reached camp and the matched camps along the way. campRankList
 * fetches rank pages, optionally filtered by name, into the same holder, and joinCamp binds a join
 * result to joinCampNLive.
 */
package lxtx.cl.design.repo.camp

import app.bindings.Binder
import eth.bind.bind
import eth.bind.bindList
import eth.model.live.NLive
import eth.model.live.NLiveList
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import lxtx.cl.app.R
import lxtx.cl.model.Code
import lxtx.cl.model.PackList
import lxtx.cl.model.Page
import lxtx.cl.model.camp.Camp
import lxtx.cl.model.camp.CampInfo
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.CampApi
import lxtx.cl.net.createApi
import vector.util.ResourceHelper

class CampRepo {
    val campsRankNLive = NLiveList<ICamp>()
    private var myCampNLive = NLiveList<MyCamp>()

    /**
     * Set in zipCamp, either to the home page's camp or to a placeholder when that camp has no id.
     */
    private var reachedCamp = NLive<MyCamp>()

    val joinCampNLive = NLive<Code>()

    // Combines the camp home page with the first page of the camp rank list into one item list
    fun zipCamp(): Binder<List<ICamp>> {
        // This is always page 1, so zipCamp only covers the first rank page and later pages come
        // from campRankList.
        val campRank = createApi<CampApi>().getCampRankList(1)
        // zip waits for both requests and calls apply once with the pair. Example: a home camp
        // with an id, two matched camps and three ranked camps give CampInfo, the home camp, the
        // match header, the first matched camp, the unmatch header and the three ranked camps,
        // which is eight items.
        val zipped = Observable.zip(createApi<CampApi>().getCampHomePage(), campRank, object : BiFunction<Camp, PackList<MyCamp>, List<ICamp>> {
            override fun apply(campModel: Camp, campRank: PackList<MyCamp>): List<ICamp> {
                val list = mutableListOf<ICamp>()
                list.add(CampInfo())
                campModel.myCamp?.let {
                    if (it.id != null) {
                        list.add(it)
                        reachedCamp.setValue(it)
                    } else {
                        val camp = MyCamp()
                        camp.campName = ResourceHelper.getString(R.string.camp_not_join)
                        camp.campRank = "-"
                        camp.campOwner = "-"
                        camp.campVoteScore.set("-")
                        camp.campInviteSore.set("-")
                        camp.campDigSore.set("-")
                        reachedCamp.setValue(camp)
                        list.add(camp)  //reached camp
                    }
                }
                campModel.campList?.let { campList ->
                    myCampNLive.addAll(campList)
                    campList.forEachIndexed { i, myCamp ->
                        myCamp.layoutType = 3
                        // Ranks are one-based strings, so the third matched camp shows "3".
                        myCamp.campRank = (i + 1).toString()
                    }
                    if (campList.size > 0) {
                        val matchCamp = MyCamp()
                        matchCamp.layoutType = 7
                        matchCamp.campStatus = ResourceHelper.getString(R.string.camp_match)
                        matchCamp.bgColor = ResourceHelper.getColor(R.color.color_394195)
                        list.add(matchCamp)  //matched
                        // Only the first matched camp is listed, and it carries a copy of every
                        // matched camp in its reachedCamp field.
                        val promotionCamp = campList[0]
                        list.add(promotionCamp)
                        promotionCamp.reachedCamp = campList.toMutableList()
                    }
                }
                // The unmatch header is added only when there are ranked camps to follow it.
                if (campRank.data.size > 0) {
                    val unmatch = MyCamp()
                    unmatch.layoutType = 7
                    unmatch.campStatus = ResourceHelper.getString(R.string.camp_unmatch)
                    unmatch.bgColor = ResourceHelper.getColor(R.color.color_313787)
                    list.add(unmatch)  //unmatch
                }
                campRank.data.forEachIndexed { i, myCamp ->
                    myCamp.layoutType = 5
                }
                list.addAll(campRank.data)
                return list
            }
        })
        return bind(zipped, campsRankNLive)
    }

    fun campRankList(page: Page, campName: String): Binder<List<ICamp>> {
        // page.refresh() is passed to CampListMapper as firstPage, so its search row can only
        // appear on a refreshing load, and the same flag goes to bindList.
        val campRankList = createApi<CampApi>().getCampRankList(page.num, campName = campName).unpackList()
                .map(CampListMapper(campName, page.refresh()))
        return bindList(campRankList, campsRankNLive, page.refresh())
    }

    fun joinCamp(id: String): Binder<Code> = bind(createApi<CampApi>().joinCamp(id), joinCampNLive)
}
