package lxtx.cl.node

import lxtx.cl.camp.CampViewModel
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp
import lxtx.cl.prefs.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.error
import stubs.server.logIn
import vector.design.ui.delegate.LoadMore

/** Job 15 through the camp view model and repo, eth and the stand-in: the camp page, joining a camp, the search. */
@RunWith(RobolectricTestRunner::class)
class CampTest {

    /** The camp page heads with the user's camp (a placeholder without one), the camps that made the election, then the others by score; joining gives a camp the user's vote, once. */
    @Test
    fun theCampPageAndJoiningACamp() {
        logIn("13800000002")
        val camps = CampViewModel()
        val page = await(camps.loadCampList())
        assertEquals(listOf(ICamp.CAMP_INFO, ICamp.CAMP_OF_MY, 7, 3, 7, 5, 5), page.map { it.layoutType })
        val mine = page[1] as MyCamp
        assertNull(mine.id)
        assertEquals("-", mine.campVoteScore.get())
        assertEquals(listOf("蓝鲸", "火凤", "玄武"), page.filterIsInstance<MyCamp>().filter { it.layoutType == 3 || it.layoutType == 5 }.map { it.campName })
        assertEquals("45", (page[5] as MyCamp).campTotalScore.get())

        await(camps.loadCode("202"))
        val joined = await(camps.loadCampList())[1] as MyCamp
        assertEquals("202", joined.id)
        assertEquals("31", joined.campVoteScore.get())
        assertEquals(Codes.ALREADY_IN_NODE, error(camps.loadCode("203")).code)
    }

    /** A search lists the camps whose name has the key, under a header row. */
    @Test
    fun searchingCamps() {
        val camps = CampViewModel()
        camps.searchKey = "玄"
        val found = await(camps.loadCamps())
        assertEquals(listOf(ICamp.CAMP_EMPTY_HEADER, ICamp.CAMP_RANK_LIST), found.map { it.layoutType })
        assertEquals("玄武", (found[1] as MyCamp).campName)
    }

    /** A search's next page follows its first under the one header row. */
    @Test
    fun aSearchsNextPageFollowsUnderTheOneHeader() {
        val seeded = backend.state.camps.first { it.get("id").asString == "203" }
        val more = (1..20).map { n -> seeded.deepCopy().apply { addProperty("id", "9$n"); addProperty("camp_name", "玄武$n") } }
        backend.state.camps.addAll(more)
        try {
            val camps = CampViewModel()
            camps.searchKey = "玄"
            await(camps.loadCamps())
            val rows = await(camps.loadCamps(LoadMore.State.LOADING))
            assertEquals(listOf(ICamp.CAMP_EMPTY_HEADER) + List(21) { ICamp.CAMP_RANK_LIST }, rows.map { it.layoutType })
        } finally {
            backend.state.camps.removeAll(more)
        }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { UserPrefs.setUserToken("") }
    }
}
