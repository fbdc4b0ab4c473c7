/*
 * Holds one draft; only created_desc is bindable and notifies on set, while id, title, cover and
 * content are plain fields.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lxtx.cl.app.BR

/**
 * An article draft; content is the editor's JSON.
 */
class DraftModel : BaseObservable() {
    var id = ""
    var title = ""
    var cover_picture = ""
    var content = ""

    @get:Bindable
    var created_desc = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.created_desc)
        }
}
