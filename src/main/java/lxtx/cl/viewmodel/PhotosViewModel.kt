/*
 * Tracks which photos are picked, up to max at a time. changeState toggles one photo, keeps
 * choicePhotos in pick order and numbers each pick by position. While the limit is reached it
 * covers the unchosen photos in send, and finishChoice publishes the picks into originPhotos.
 */
package lxtx.cl.viewmodel

import app.bindings.RxBinder
import eth.model.live.NLiveList
import app.ui.viewmodel.BaseViewModel
import live.LiveList as LiveArray
import live.LiveBool
import live.LiveInt
import live.LiveList
import lxtx.cl.square.PhotosRepo
import lxtx.cl.model.ChoicePhoto

class PhotosViewModel : BaseViewModel() {

    private val repo = PhotosRepo()

    var max = 9
    val dialog = LiveBool()

    val number = LiveInt()

    val originPhotos = LiveList<ChoicePhoto>()
    val originPhotosNLives: NLiveList<ChoicePhoto> = repo.photos
    val send = LiveArray<ChoicePhoto>()

    private val choicePhotos: ArrayList<ChoicePhoto> by lazy { ArrayList<ChoicePhoto>() }

    fun getPhotos(): RxBinder<List<ChoicePhoto>> = repo.getPhotos()

    fun finishChoice() {
        originPhotos.set(choicePhotos)
    }

    fun changeState(item: ChoicePhoto) {
        val choice = !item.choice
        if (choice) {
            // At the limit a new pick only raises dialog and returns, leaving item.choice
            // unchanged.
            if (choicePhotos.size == max) {
                dialog.set(true)
                return
            }
            choicePhotos.add(item)
            // Limit reached: cover every photo that is not chosen
            if (choicePhotos.size == max) {
                send.getList()?.forEach {
                    if (!it.choice) it.cover = true
                }
                // item.choice is still false during the loop above, so the photo just picked was
                // covered too and is uncovered here.
                item.cover = false
            }
            item.num = choicePhotos.size
        } else {
            // Dropping below the limit uncovers the others, since another pick is now possible.
            if (choicePhotos.size == max) {
                send.getList()?.forEach {
                    if (!it.choice) it.cover = false
                }
            }
            choicePhotos.remove(item)
            item.num = Int.MIN_VALUE
            // Renumber the remaining chosen photos
            if (choicePhotos.isNotEmpty()) {
                // With A, B and C chosen as 1, 2 and 3, removing B renumbers A to 1 and C to 2.
                choicePhotos.forEachIndexed { index, choicePhoto ->
                    choicePhoto.num = index + 1
                }
            }
        }
        number.set(choicePhotos.size)
        item.choice = choice
    }
}
