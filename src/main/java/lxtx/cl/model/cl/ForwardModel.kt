/*
 * Bundles the ids, cover, title, synopsis and nickname of a forwarded item with a long-text flag,
 * and is serializable so it can be passed as one object.
 */
package lxtx.cl.model.cl

import java.io.Serializable

class ForwardModel(var isForwardLongText: Boolean, userId: String, formId: String, draftId: String, coverMap: String, title: String, synopsis: String, nickname: String) : Serializable {
    var userId = ""
    var nickname = ""
    var formId = ""
    var draftId = ""
    var coverMap = ""
    var title = ""
    var synopsis = ""
    override fun toString(): String {
        return "ForwardModel(isForwardLongText=$isForwardLongText, userId='$userId', form_id=$formId, draft_id=$draftId, coverMap='$coverMap', title='$title', synopsis='$synopsis', nickname='$nickname')"
    }

    /**
     * Runs after the empty-string initializers above, so the constructor arguments replace those
     * defaults.
     */
    init {
        this.userId = userId
        this.formId = formId
        this.draftId = draftId
        this.coverMap = coverMap
        this.title = title
        this.synopsis = synopsis
        this.nickname = nickname
    }
}
