/*
 * Carries a message's two ids, plus a title and content that both start empty.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * A system message.
 */
class SystemMessageModel : BaseObservable() {
    var id: String? = null
    var message_id: String? = null
    var title = ""
    var content = ""
}
