/*
 * Holds one certification kind; only selected is bindable, so toggling it notifies bound views
 * while the other fields stay static.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR

/**
 * A kind of certification the user can apply for.
 */
class CertificationModel : BaseObservable() {
    var id: String? = null
    var name = ""
    var picture = ""
    var instructions = ""

    @get:Bindable
    var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}
