/*
 * Holds the state of the certification application form. Each of the three text fields writes its
 * text into a private `LiveString` and its non-empty state into a `LiveBool`. `finishTvEnable`
 * draws on all three of those flags. A tap on a list item sets `selectedId` and the `selected`
 * flags on the loaded certification types. `applyCertification` then sends the chosen id and the
 * three stored texts to the repository.
 */
package lxtx.cl.design.viewModel.me

import android.text.Editable
import app.bindings.Binder
import app.bindings.RxBinder
import eth.model.live.NLive
import eth.model.live.NLiveList
import app.ui.viewmodel.BaseViewModel
import live.LiveBool
import live.LiveInt
import live.LiveString
import live.mediator.MediatorLiveBool
import lxtx.cl.repo.CertificationRepository as CertificationRepo
import lxtx.cl.design.ui.adapter.me.CertificationAdapter
import lxtx.cl.model.Code
import lxtx.cl.model.me.CertificationModel
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.BindingFactory.Text.afterTextChanged
import vector.callback.OnItemClickBinding

class ChangeCertificationViewModel : BaseViewModel() {

    val repo = CertificationRepo()

    val data: NLiveList<CertificationModel> = repo.certifications

    /** 认证申请接口 */
    val applyCertificationNLive: NLive<Code> = repo.codeResult

    private val content = LiveString()
    private val assistContent = LiveString()
    private val chatNum = LiveString()
    private val textChange = LiveBool(false)
    private val chatChange = LiveBool(false)
    private val assistChange = LiveBool(false)

    /** 由三个输入框的非空状态组合而成 */
    val finishTvEnable = MediatorLiveBool().apply {
        addSources(textChange, assistChange, chatChange)
    }

    val adapter: CertificationAdapter by lazy { CertificationAdapter() }

    /**
     * 认证类型Id
     */
    var selectedId: String = "0"
    val posLive = LiveInt(0)

    /**
     * With no argument, `type` is the empty string, and the repository's result goes out through
     * `data`.
     */
    fun getCertificationTypes(type: String = ""): Binder<List<CertificationModel>> {
        return repo.loadCertifications(type)
    }

    /**
     * `position` must lie inside the loaded list, because `List.get` throws on an index out of
     * range. If `data` has no value, the tap does nothing.
     */
    val itemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { view, position ->
        data.value?.get(position)?.let {
            // A type with a null `id` sets `selectedId` to "". Because `null == ""` is false, no
            // item is then marked selected.
            selectedId = it.id.orEmpty()
            val list = data.value
            if (list != null) {
                // Each item is reset by comparing its id, so exactly the items whose id equals
                // `selectedId` end up selected, including any duplicates.
                list.forEach { item ->
                    item.selected = item.id == selectedId
                }
            }
        }
    }

    /**
     * Any non-empty text, even a single space, sets the flag to true. Clearing the field sets it
     * back to false.
     */
    val contentTextChanged: AfterTextChangedBinding = afterTextChanged { it: Editable ->
        textChange.value = it.isNotEmpty()
        content.value = it.toString()
    }
    val chatTextChanged: AfterTextChangedBinding = afterTextChanged { editable: Editable ->
        chatChange.value = editable.isNotEmpty()
        chatNum.value = editable.toString()
    }

    val assistTextChanged: AfterTextChangedBinding = afterTextChanged { it: Editable ->
        assistChange.value = it.isNotEmpty()
        assistContent.value = it.toString()
    }
    /**
     * Fields that were never edited still hold null and are sent as "". `selectedId` is "0" until
     * a type is tapped.
     */
    fun applyCertification(): RxBinder<Code> = repo.submitCertification(
        selectedId, content.value ?: "", chatNum.value ?: "", assistContent.value ?: ""
    )

}
