// Stand-in for the app's backend: the endpoints of CampApi. Camps gather votes (one a member, given on
// joining) on top of their invite and dig scores; a camp whose total reaches its success score has made
// the election. The camp page shows the caller's camp and the camps that made it; the standing list
// ranks the others. Not part of the app.
package stubs.server

import com.google.gson.JsonObject
import java.math.BigDecimal

fun Router.campRoutes() {
    /* The caller's camp (no id when none) and the camps that made the election. */
    get("camp/home-page") {
        val mine = userOrNull()?.let { me -> state.campMembers[me.userId] }?.let { id -> state.camps.firstOrNull { it.str("id") == id } }
        mapOf(
            "myCamp" to (mine?.let { campOut(it) } ?: emptyMap<String, Any>()),
            "campList" to state.camps.filter { it.int("is_success") == 1 }.sortedByDescending { total(it) }.map { campOut(it) }
        )
    }

    /* The camps still gathering votes, by total score; camp_name narrows them. */
    get("camp/standing-list") {
        val name = optParam("camp_name")
        val ranked = state.camps.filter { it.int("is_success") != 1 }.sortedByDescending { total(it) }
        val limit = optParam("limit", "20").toInt()
        val page = optParam("page", "1").toInt()
        packList(ranked.filter { it.str("camp_name").contains(name, true) }
            .drop((page - 1).coerceAtLeast(0) * limit).take(limit)
            .map { camp -> campOut(camp).apply { addProperty("ranking", (ranked.indexOf(camp) + 1).toString()) } })
    }

    /* Joining gives the camp the member's vote. */
    post("camp/join/{id}") {
        val me = user().userId
        val camp = state.camps.firstOrNull { it.str("id") == vars.getValue("id") } ?: fail(Codes.NOT_FOUND, "阵营不存在")
        if (state.campMembers.containsKey(me)) fail(Codes.ALREADY_IN_NODE, "已加入阵营")
        state.campMembers[me] = camp.str("id")
        camp.addProperty("vote_score", (camp.num("vote_score") + BigDecimal.ONE).toPlainString())
        if (total(camp) >= camp.num("success_score")) camp.addProperty("is_success", 1)
        done("加入成功")
    }
}

/** A camp as the app's MyCamp reads it: its scores, and its total. */
private fun campOut(camp: JsonObject) = camp.deepCopy().apply { addProperty("total_score", total(camp).toPlainString()) }

private fun total(camp: JsonObject) = camp.num("vote_score") + camp.num("invite_score") + camp.num("dig_score")
