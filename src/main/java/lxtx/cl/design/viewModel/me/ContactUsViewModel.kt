/*
 * Exposes the repository's contact data; every read of contactData calls the fetch again.
 */
package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.repo.ContactUsRepository

class ContactUsViewModel : BaseViewModel() {

    val repo = ContactUsRepository()
    var contactUs = repo.contactUs

    val contactData get() = repo.fetchContactUs()
}
