/*
 * Holds the state for a country-code picker: grouped country codes from the repo, the letter array
 * for a side bar, and the group position to jump to. search sends a key through the repo's filter
 * and hands the result to refresh. refresh updates the list, expands the groups, and shows or
 * hides the side bar. Touching a side-bar letter sets selectGroupPosition, which other code can
 * observe to scroll.
 */
package lxtx.cl.design.viewmodel.login

import android.view.View.GONE
import android.view.View.VISIBLE
import app.bindings.RxBinder
import eth.data.live.ListLiveData
import lib.cl.model.country.CountryCode
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import live.LiveBool as ObservableBoolean2
import live.Live as ObservableField
import lxtx.cl.repo.login.CountryCodeRepo
import lxtx.cl.model.login.CountryCodeGroup
import vector.binding.callback.OnGroupClickBinding
import vector.binding.callback.OnTouchLetterBinding

class CountryCodeViewModel : BaseViewModel() {
    private val repo = CountryCodeRepo()

    val selectGroupPosition = LiveInt()
    val sideBarVisibility = LiveInt()

    val letters = ObservableField<Array<String>>()
    val expandGroup = ObservableBoolean2()
    val data: ListLiveData<CountryCodeGroup> = repo.countryGroups

    val onGroupClick = OnGroupClickBinding { _, _, _ ->
        true
    }

    val onTouchLetter = OnTouchLetterBinding { position, letter, _ ->
        if (data.get()?.size == letters.get()?.size) {
            selectGroupPosition.set(position)
        } else {
            letters.get()?.let { list ->
                for (i in list.indices) {
                    if (letter == list[i]) {
                        selectGroupPosition.set(i)
                        break
                    }
                }
            }
        }
    }

    fun search(key: CharSequence?) {
        // A null key does nothing, but an empty key is still sent to the filter.
        if (key != null) {
            repo.filter(key).run(this::refresh)
        }
    }

    fun getCountryCode(): RxBinder<List<CountryCode>> {
        return repo.getCountryCode()
    }

    private fun refresh(list: List<CountryCodeGroup>) {
        data.set(list)
        expandGroup.set(true)
        val letters = list.map { it.title }.toTypedArray()
        // An empty result hides the side bar and keeps the old letters array, so its size can then
        // differ from data's.
        if (list.isEmpty()) {
            sideBarVisibility.set(GONE)
        } else {
            sideBarVisibility.set(VISIBLE)
            this.letters.set(letters)
        }
    }
}
