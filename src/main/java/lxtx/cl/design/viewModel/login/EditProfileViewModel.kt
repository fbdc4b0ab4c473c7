/*
 * Fills its texts from User.get() and writes changes back into that user. setSex keeps a sex
 * choice in the sex field while the request runs. saveSex, called once the answer is in, stores
 * the choice on the user, saves it and refills the texts. Nickname and signature come back from
 * their screens through onActivityResult, which stores them the same way.
 */
package lxtx.cl.design.viewmodel.login

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.User
import lxtx.cl.repo.ProfileRepo
import vector.util.ResourceHelper

/**
 * The profile a new user completes after registering: avatar, nickname, sex and signature, each
 * shown from the stored user (or a hint while it is empty).
 */
class EditProfileViewModel : BaseViewModel() {

    private val repo = ProfileRepo()

    /** The answer of a sex change. */
    val genderResult = repo.getResult()

    /**
     * The pending choice; it starts from the stored user, so saveSex without setSex leaves the sex
     * as it was.
     */
    private var sex = User.get().sex

    val avatarUrl = LiveString()
    val nickText = LiveString()
    val sexText = LiveString()
    val signatureText = Live<SpannableString>()
    val signatureMethod: MovementMethod = LinkMovementMethod.getInstance()
    val infoText = LiveString(ResourceHelper.getString(R.string.edit_profile_info))

    fun fillFromUser(user: User) {
        avatarUrl.set(user.picture)
        nickText.set(user.nickname.ifEmpty { ResourceHelper.getString(R.string.edit_profile_nickname_hint) })
        sex = user.sex
        // 1 and 2 pick their labels; 0 or any other value shows unknown.
        sexText.set(ResourceHelper.getString(when (user.sex) {
            1 -> R.string.personal_data_choose_sex_boy
            2 -> R.string.personal_data_choose_sex_girl
            else -> R.string.personal_data_choose_sex_unknown
        }))
        signatureText.set(SpannableString(user.profiles.ifEmpty { ResourceHelper.getString(R.string.edit_profile_signature_hint) }))
    }

    /** 1 boy, 2 girl; the stored user takes it once the server has it. */
    fun setSex(sex: Int): Binder<ResultMessage> {
        this.sex = sex
        return repo.setGender(sex)
    }

    fun saveSex() {
        User.get().let {
            it.sex = sex
            it.update()
            fillFromUser(it)
        }
    }

    /** The nickname and signature screens hand back what they saved (request 1 and 2). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen, or one that returned no data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val user = User.get()
        // Any other request returns before the user is saved.
        when (requestCode) {
            // A missing extra saves an empty nickname, which fillFromUser then shows as the hint.
            REQUEST_NICKNAME -> user.nickname = data.getStringExtra("nickname").orEmpty()
            REQUEST_SIGNATURE -> user.profiles = data.getStringExtra("intro").orEmpty()
            else -> return
        }
        user.update()
        fillFromUser(user)
    }

    companion object {
        const val REQUEST_NICKNAME = 1
        const val REQUEST_SIGNATURE = 2
    }
}
