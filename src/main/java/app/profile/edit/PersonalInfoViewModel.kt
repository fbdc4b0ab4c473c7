/*
 * Backs a user's homepage screen. It fetches the homepage, the follow code and the follow action
 * through HomepageRepo and exposes the repo's live results. The shown HomepageModel is kept in
 * homepage. The other helpers turn raw values into display text, into string and drawable
 * resources for the follow button by status, and into a width in pixels. updateFollowState edits
 * the held model in place after a follow change.
 */
package app.profile.edit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.viewmodel.BaseViewModel
import app.bindings.RxBinder
import live.LiveInt
import live.LiveString
import live.LiveBool as ObservableBoolean2
import live.Live as ObservableField
import lxtx.cl.app.R
import cl.repo.home.HomepageRepo
import lxtx.cl.model.AttentionModel
import lxtx.cl.model.Code
import lxtx.cl.model.HomepageModel
import lxtx.cl.prefs.UserPrefs
import vector.display.DimensFactory
import vector.util.ResourceHelper

class PersonalInfoViewModel : BaseViewModel() {
    private val repo = HomepageRepo()
    val homepageData = repo.homepage
    var attentionData = repo.getAttentionLive()
    var codeData = repo.getFollowCodeLive()

    val homepage = ObservableField<HomepageModel>()
    val nameText = LiveString(ResourceHelper.getString(R.string.personal_info_no_own_node))
    val color = LiveInt(ResourceHelper.getColor(R.color.color_9b9dab))
    val visible = ObservableBoolean2(false)
    val count = LiveInt()

    fun updateHomepage(info: HomepageModel) {
        homepage.set(info)
    }

    /**
     * Only an empty string maps to the certification label. Null comes back as null, and other
     * text is returned unchanged.
     */
    fun textOrCertification(text: String? = ""): String? {
        if (text?.isEmpty() == true) return ResourceHelper.getString(R.string.personal_info_certification)
        return text
    }

    /**
     * Empty text gives the no-intro string. Any other text fills the intro template's placeholder,
     * for example "hi" becomes the template with "hi". Null fills it with an empty string.
     */
    fun formatIntro(text: String? = ""): String {
        if (text?.isEmpty() == true) return ResourceHelper.getString(R.string.author_no_intro)
        text?.let { t ->
            return String.format(ResourceHelper.getString(R.string.personal_info_intro), t)
        }
        return String.format(ResourceHelper.getString(R.string.personal_info_intro), "")
    }

    fun loadHomepage(uid: String): RxBinder<HomepageModel> {
        return repo.fetchHomepage(uid)
    }

    fun formatCount(number: Long): String {
        return "$number"
    }

    fun formatUid(uid: Long): String {
        return "$uid"
    }

    fun getTextLimit() : Int {
        // Converts 337 dp to pixels through DimensFactory.
        return DimensFactory.get().dp(337)
    }

    fun loadCode(authorId: String): RxBinder<Code> {
        return repo.sendFollowCode(authorId)
    }

    fun loadAttention(authorId: String): RxBinder<AttentionModel> {
        return repo.follow(authorId)
    }

    @StringRes
    fun getAttentionLabel(status: Int) : Int {
        // Statuses outside 0 to 3 fall back to the same label as 0.
        return when (status) {
            //未关注
            0 -> R.string.add_attention
            //已关注
            1 -> R.string.already_attention
            //互相关注
            2 -> R.string.attention_each_other
            //取消关注
            3 -> R.string.attention_cancel
            else -> R.string.add_attention
        }
    }

    fun updateFollowState(state: Int) {
        // Does nothing before a model has been set. State 0 lowers fans_count by one and any other
        // state raises it, so 10 fans with state 1 become 11. The model is changed in place and
        // not set into homepage again.
        homepage.get()?.let {
            it.has_mutual = state
            if (state == 0)
                it.fans_count -= 1
            else
                it.fans_count += 1
        }
    }

    @DrawableRes
    fun getAttentionBackground(status: Int) : Int {
        // Unlike the label, an unknown status returns 0 instead of a drawable id, and statuses 1
        // and 2 share one background.
        return when (status) {
            3 -> R.drawable.shape_rectangle_grey_solid
            0 -> R.drawable.selector_cl_personal_info_attention_bg
            1,
            2 -> R.drawable.shape_gray_fillet
            else -> 0
        }
    }

    fun setNameAndColor(name: String, state: Int) {
        nameText.set(name)
        // The state argument goes straight into color, replacing the default color set at
        // construction.
        color.set(state)
    }

    fun hasUserId(): Boolean {
        // True only when the stored user token is non-empty.
        return UserPrefs.getUserToken().isNotEmpty()
    }

}
