/*
 * Fetches the common-question list from HelpApi, unwraps it with unpackList and binds it into
 * problems for observers.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.ListLiveData
import lxtx.cl.model.me.Problem
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.HelpApi
import lxtx.cl.net.net

/**
 * 常见问题
 */
class ProblemRepository {

    val problems = ListLiveData<Problem>()

    fun fetchProblems() =
        net.create<HelpApi>().getQuestionList().unpackList().bind(problems)
}
