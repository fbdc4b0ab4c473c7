/*
 * Loads influence explanations and joins a list of them into one formatted tip string for the
 * view.
 */
package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repo.InfluenceExplainRepository
import lxtx.cl.model.me.ClInfluenceExplain
import vector.util.ResourceHelper

class ExplainViewModel : BaseViewModel() {

    private val repo = InfluenceExplainRepository()

    val explainList = repo.influenceExplain
    val tipState = LiveString()

    val explainData get() = repo.fetchInfluenceExplain()

    fun showExplain(list: List<ClInfluenceExplain>) {
        var detail = ""
        list.forEach {
            // Two entries give two lines, each of alias name, full-width colon and description,
            // which fill the resource string's format slot.
            detail = detail + it.alias_name + "：" + it.describe + "\n"
        }
        val realStr = ResourceHelper.getString(R.string.energy_active_explain_detail)

        tipState.set(String.format(realStr, detail))
    }
}
