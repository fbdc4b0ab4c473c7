/*
 * Exposes PerfectRepo's perfect live holder and a binder that requests the result.
 */
package lxtx.cl.comment.reply

import app.bindings.RxBinder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import cl.repo.post.PerfectRepo
import lxtx.cl.model.post.PerfectResult

open class PerfectResultViewModel : BaseViewModel() {

    val repo: PerfectRepo = PerfectRepo()

    val perfectResult: NLive<PerfectResult> = repo.perfect

    /**
     * This is a getter, so each read calls fetchPerfect and returns a new binder.
     */
    val perfectResultLive: RxBinder<PerfectResult> get() = repo.fetchPerfect()

}
