/*
 * Copies one dynamic entry's fields into observable values for display, and loads single entries
 * by id through the detail repository.
 */
package lxtx.cl.design.viewModel.news

import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import live.LiveBool as ObservableBoolean2
import lxtx.cl.repo.news.DynamicDetailRepo
import lxtx.cl.model.news.DynamicModel

class DynamicItemViewModel(

) : BaseViewModel() {

    val repo = DynamicDetailRepo()

    val dynamics = repo.getDynamic()
    val logoUrl = LiveString()
    val authorName = LiveString()
    val createdAt = LiveString()
    val content = LiveString()
    val translation = LiveString()

    val translationEmpty = ObservableBoolean2()

    /**
     * Overwrites every field on each call, so a reused view model shows only the newly bound
     * entry. translationEmpty comes from the same translation, so the two never disagree after a
     * bind.
     */
    fun bind(it: DynamicModel) {
        logoUrl.value = it.logo_url
        authorName.value = it.author_name
        createdAt.value = it.created_at
        content.value = it.content
        translation.value = it.translation
        translationEmpty.value = it.translation.isEmpty()
    }

    fun loadDynamic(id: String): RxBinder<DynamicModel> {
        return repo.loadDynamic(id)
    }
}
