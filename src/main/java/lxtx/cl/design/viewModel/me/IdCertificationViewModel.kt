/*
 * Holds the state for choosing an ID-card photo and submitting it. A successful result for request
 * code 0 stores the first picked photo's url in localIdCard, and uploadFilePath hands that url
 * out. The repository fetches the upload token and submits the final url. Its results arrive
 * through the live values exposed as ossToken and apply.
 */
package lxtx.cl.design.viewModel.me

import android.app.Activity
import android.content.Intent
import app.bindings.RxBinder
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveString
import lxtx.cl.repo.OssRepository as IdCardCertificationRepo
import lxtx.cl.model.ChoicePhoto
import lxtx.cl.model.Code
import lxtx.cl.model.OSSToken
import vector.display.AppContext
import vector.ext.ExtHelper
import vector.network.image.CornerShaper

class IdCertificationViewModel : BaseViewModel() {
    val repo = IdCardCertificationRepo()
    val ossToken: NLive<OSSToken> = repo.ossTokenValue
    val apply: NLive<Code> = repo.codeResultValue

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 0) {
            //本地选择
            data?.getSerializableExtra("RESULT")?.run {
                if (this is ArrayList<*>) {
                    this.takeIf { list ->
                        list.isNotEmpty()
                    }?.apply {
                        // Only the first element is kept, and it is cast to ChoicePhoto; an empty
                        // list or an extra that is not a list leaves localIdCard unchanged.
                        localIdCard.value = (this[0] as ChoicePhoto).url
                    }
                }
            }
            ExtHelper()
        }
    }

    val cornerShape: CornerShaper by lazy {
        CornerShaper(AppContext.get().dp(4))
    }
    val localIdCard = LiveString()


    fun commit(url: String): RxBinder<Code> {
        return repo.submitUrl(url)
    }

    fun uploadFilePath(): String {
        // Returns an empty string until a photo has been chosen.
        return localIdCard.value ?: ""
    }

    fun getOssToken(): RxBinder<OSSToken> {
        return repo.fetchOssToken()
    }

}
