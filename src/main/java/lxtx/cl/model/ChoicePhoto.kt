/*
 * Holds one picker photo's url, chosen flag, order number and cover flag as bindable properties.
 * Each setter stores the value and then notifies its BR id, so bound views refresh on every
 * assignment, even when the value is unchanged.
 */
package lxtx.cl.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable
import lxtx.cl.app.BR

/**
 * A photo in the picker: chosen, its order number among the chosen ones, and covered when the
 * limit is reached and it is not chosen.
 */
class ChoicePhoto : BaseObservable(), Serializable {
    @get:Bindable
    var url = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.url)
        }

    @get:Bindable
    var choice = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.choice)
        }

    /**
     * Starts at Int.MIN_VALUE, below any real order number.
     */
    @get:Bindable
    var num = Int.MIN_VALUE
        set(value) {
            field = value
            notifyPropertyChanged(BR.num)
        }

    @get:Bindable
    var cover = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.cover)
        }
}
