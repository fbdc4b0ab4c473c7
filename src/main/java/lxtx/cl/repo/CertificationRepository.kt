/*
 * Loads the certification list and submits certification requests through AttentionApi. Each call
 * publishes its network result into one of the two live-data fields, which callers observe instead
 * of using the return value.
 */
package lxtx.cl.repo

import eth.bind.bind
import eth.bind.bindList
import eth.data.live.ListLiveData
import eth.data.live.NetLiveData
import lxtx.cl.model.Code
import lxtx.cl.model.me.CertificationModel
import lxtx.cl.model.unpackList
import lxtx.cl.net.api.AttentionApi
import lxtx.cl.net.net

class CertificationRepository {

    //认证列表
    var certifications = ListLiveData<CertificationModel>()
    //提交认证
    var codeResult = NetLiveData<Code>()


    /**
     * Always passes true as the bindList flag, which the paged loaders fill from page.refresh().
     * The default empty type is sent to the API unchanged.
     */
    fun loadCertifications(type: String = "") =
        net.create<AttentionApi>().certifications(type).unpackList().bindList(certifications, true)


    fun submitCertification(
        dv: String,
        content: String,
        phone: String = "",
        introduction: String = ""
    ) = net.create<AttentionApi>().submitCertification(dv, content, phone, introduction)
        .bind(codeResult)
}
