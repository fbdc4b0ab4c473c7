/*
 * Fetches the contact ways from HelpApi, unwraps the response with unpackList and binds the list
 * into contactUs for observers.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.data.live.ListLiveData
import lxtx.cl.model.me.ContactUsModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.HelpApi
import lxtx.cl.net.net

/**
 * 联系我们
 */
class ContactUsRepository {

    val contactUs = ListLiveData<ContactUsModel>()

    fun fetchContactUs() =
        net.create<HelpApi>().getContactWays().unpackList().bind(contactUs)
}
