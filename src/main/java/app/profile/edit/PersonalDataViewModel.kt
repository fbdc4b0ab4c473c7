/*
 * Keeps the profile-editing screen's displayed fields in step with the shared User object. Results
 * from the nickname, intro and verification screens arrive in onActivityResult. It updates the
 * live text, writes into User.get() and, for nickname and intro, sends the new value on RxBus.
 * fillFromUser copies a User into the live fields. setSex stores the numeric sex that
 * loadVerifyResult later sends to setGender.
 */
package app.profile.edit

import android.app.Activity
import android.content.Intent
import app.ui.viewmodel.BaseViewModel
import app.bindings.Binder
import app.bindings.RxBinder
import eth.data.live.NetLiveData
import live.LiveString
import live.LiveBool as ObservableBoolean2
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.personal.PersonalDataActivity
import lxtx.cl.repo.ProfileRepo
import lxtx.cl.model.ResultMessage
import lxtx.cl.model.User
import vector.util.ResourceHelper

class PersonalDataViewModel : BaseViewModel() {

    val userRepo = ProfileRepo()

    val resultData: NetLiveData<ResultMessage> = userRepo.getResult()
    val userData: NetLiveData<User> = userRepo.user

    private var sex = 0
    val sexText = LiveString()
    val nicknameText = LiveString()
    val introText = LiveString()
    val idCardText = LiveString(ResourceHelper.getString(R.string.personal_data_not_verified))
    private val idCardVisible = ObservableBoolean2(true)
    private val certifyVisible = ObservableBoolean2(true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results without an Intent are ignored, and request codes not listed
        // fall through the when unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                PersonalDataActivity.REQUEST_CODE_EDIT_NICKNAME -> {
                    val nickname = data.getStringExtra("nickname")
                    nicknameText.set(nickname)
                    val user = User.get()
                    // Both nickname fields get the new value with null turned into an empty
                    // string, while nicknameText may still receive null.
                    user.nickname = nickname.orEmpty()
                    User.get().origin_nickname = nickname.orEmpty()
                    // The nickname goes out on RxBus with code 4; the intro branch uses code 5.
                    RxBus.instance.send(4, nickname)
                }
                PersonalDataActivity.REQUEST_CODE_EDIT_INTRO -> {
                    val intro = data.getStringExtra("intro")
                    introText.set(intro)
                    val user = User.get()
                    user.profiles = intro.orEmpty()
                    RxBus.instance.send(5, intro)
                }
                PersonalDataActivity.REQUEST_CODE_VERIFIED -> {
                    // The verification result reads no extras and refills every field from the
                    // current User.
                    fillFromUser(User.get())
                }
            }
        }
    }

    fun fillFromUser(it: User) {
        nicknameText.set(it.origin_nickname)
        introText.set(it.profiles)
        setSex(it.sex)

        // A certified user shows name and number as "A(123)" and both visibility flags become
        // false. Otherwise the not-verified text returns and both become true.
        if (it.isCertified(it.isCertification)) {
            idCardText.set("${it.idCardName}(${it.idCardNo})")
            certifyVisible.set(false)
            idCardVisible.set(false)
        } else {
            idCardText.set(ResourceHelper.getString(R.string.personal_data_not_verified))
            certifyVisible.set(true)
            idCardVisible.set(true)
        }
    }

    fun loadVerifyResult(): Binder<ResultMessage> {
        // Sends the value last kept by setSex, which is 0 unless setSex got 1 or 2.
        return userRepo.setGender(sex)
    }

    fun loadUser(): RxBinder<User> {
        return userRepo.fetchUser()
    }

    fun setSex(sex: Int) {
        this.sex = sex
        sexText.set(when (sex) {
            1 -> ResourceHelper.getString(R.string.personal_data_choose_sex_boy)
            2 -> ResourceHelper.getString(R.string.personal_data_choose_sex_girl)

            else -> {
                // Only this.sex is reset to 0. The User below still receives the raw argument,
                // because the parameter shadows the property inside the lambda. For example,
                // setSex(7) keeps 0 here while User.sex becomes 7.
                this.sex = 0;
                ResourceHelper.getString(R.string.personal_data_choose_sex_unknown)
            }
        })
        User.get().let { user ->
            user.sex = sex
            user.update()
        }
    }

    fun saveUser(u: User) {
        // Passes u to the current User's update, then sends code 51 on RxBus with no payload.
        User.get().update(u)
        RxBus.instance.send(51)
    }

}
