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
    val data: ListLiveData<CountryCodeGroup> = repo.countryCodes

    /**
     * Returning true consumes group clicks so groups are never collapsed by tapping.
     */
    val onGroupClick = OnGroupClickBinding { _, _, _ ->
        true
    }

    val onTouchLetter = OnTouchLetterBinding { position, letter, _ ->
        if (data.a()?.size == letters.a()?.size) {
            selectGroupPosition.b(position)
        } else {
            // Otherwise find the group by matching the letter; if nothing matches, the selection
            // is left unchanged.
            letters.a()?.let { list ->
                for (i in list.indices) {
                    if (letter == list[i]) {
                        selectGroupPosition.b(i)
                        break
                    }
                }
            }
        }
    }

    fun search(key: CharSequence?) {
        // A null key does nothing, so the current list stays shown.
        if (key != null) {
            repo.searchGroups(key).run(this::refresh)
        }
    }

    fun getCountryCode(): RxBinder<List<CountryCode>> {
        return repo.loadCountries()
    }

    private fun refresh(list: List<CountryCodeGroup>) {
        data.b(list)
        expandGroup.b(true)
        val letters = list.map { it.title }.toTypedArray()
        // An empty result hides the side bar and keeps the previous letters, so onTouchLetter
        // still sees the old array.
        if (list.isEmpty()) {
            sideBarVisibility.b(GONE)
        } else {
            sideBarVisibility.b(VISIBLE)
            this.letters.b(letters)
        }
    }
}
