/*
 * Holds the camp ranking screen's state: the camp list and join codes live in CampRepo, and Page
 * with searchKey picks the slice that loadCamps fetches. replaceCamp edits the shown list in
 * place, and fadeCampView turns a row's y into an alpha.
 */
package lxtx.cl.camp

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.viewmodel.BaseViewModel
import app.bindings.LiveObserver
import live.LiveInt
import live.LiveBool as ObservableBoolean2
import lxtx.cl.design.repo.camp.CampRepo
import lxtx.cl.model.Page
import lxtx.cl.model.camp.ICamp
import lxtx.cl.model.camp.MyCamp
import lxtx.cl.prefs.UserPrefs
import vector.design.ui.delegate.LoadMore

class CampViewModel : BaseViewModel() {
    val repo = CampRepo()
    val camps = repo.campsRankNLive
    val codes = repo.joinCampNLive
    val page = Page()
    val loadMoreState = LiveInt()
    val refreshing = ObservableBoolean2(false)

    fun loadCode(id: String) = repo.joinCamp(id)
    fun isLogin() = UserPrefs.getUserToken().isNotEmpty()

    fun loadCampList(): LiveObserver<List<ICamp>> = repo.zipCamp()

    fun loadCamps(lm: LoadMore.State? = null): LiveObserver<List<ICamp>> {
        if (lm != null) {
            // A non-null load-more state fetches the next page, while null restarts from the
            // first.
            page.num++
        } else {
            page.reset()
        }
        return repo.campRankList(page, searchKey)
    }

    // Maps the vertical position of the item at pos to a fade value from 0 to 1.
    fun fadeCampView(fadeOffset: Float, llm: LinearLayoutManager, pos: Int,
                     processAlpha: ((Float) -> Unit)? = null) {

        llm.findViewByPosition(pos)?.let {
            val y = it.y.toInt()
            // Rows below the fade line get 0, and a position with no laid-out view gets no
            // callback at all.
            if (y.toFloat() > fadeOffset) {
                processAlpha?.invoke(0f)
                return
            }
            if (fadeOffset.toInt() / 2 > y || fadeOffset.toInt() < y) {
                processAlpha?.invoke(1f)
                return
            }

            // Alpha falls linearly between half the offset and the offset: with fadeOffset 200, y
            // 150 gives 50 / 100 = 0.5 and y 100 gives 1.
            val stand = fadeOffset / 2
            val off = fadeOffset - y
            processAlpha?.invoke(off / stand)
        }
    }

    var searchKey = ""

    // Puts a copy of the given camp into the second slot of the list.
    fun replaceCamp(camp: MyCamp?) {
        val ls = camps.value
        // The list must be mutable and hold at least two items for the slot write to work.
        if (ls != null && camp != null) {
            val ca = camp.clone()

            ca.layoutType = ICamp.CAMP_OF_MY
            ca.translationX = 0f
            ca.isLoad = false
            (ls as MutableList<ICamp>)[1] = ca
            // Setting the same list back is what tells observers of camps about the edit.
            camps.value = ls
            loadMoreState.value = 0
        }
    }
}
