/*
 * Holds a contact's name and means; neither notifies bound views.
 */
package lxtx.cl.model.me

import androidx.databinding.BaseObservable

/**
 * A way to contact the team.
 */
class ContactUsModel : BaseObservable() {
    var contact_name = ""
    var contact_way = ""
}
