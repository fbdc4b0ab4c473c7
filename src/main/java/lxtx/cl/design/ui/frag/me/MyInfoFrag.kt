/*
 * Shows the signed-in user's profile page and routes each of its taps to another screen, a bus
 * event or a verification request. createBinding hands this fragment to the layout as presenter,
 * so the layout reaches the private click handlers through the onClick* getters at the end.
 * flowOfSetup registers the LiveData observers, refreshes the view model, and subscribes to bus
 * codes that patch single fields or trigger refresh and reload. Face verification runs in two
 * steps: a token from the view model starts FaceVerifier, whose callback stores its code in
 * resultCode and then requests verify(info). The verifyResult observer reads resultCode, updates
 * the stored user and sends bus code 102, which this fragment's own subscription turns into a
 * reload.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.bindings.RxBinder
import app.ui.binder.withLoading
import face.verify.FaceVerifier
import face.verify.VerifyCallback
import lib.cl.ui.frag.BaseFrag
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.FragMyInfoBinding
import lxtx.cl.design.ui.activity.me.ChangeCertificationActivity
import lxtx.cl.design.viewModel.me.MyInfoViewModel
import lxtx.cl.design.ui.activity.candy.MyCandyActivityCreator
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.me.CertificationActivityCreator
import lxtx.cl.design.ui.activity.me.ChangeCertificationActivityCreator
import lxtx.cl.design.ui.activity.me.CommonProblemsActivityCreator
import lxtx.cl.design.ui.activity.me.CommunityNormsActivityCreator
import lxtx.cl.design.ui.activity.me.ContactUsActivityCreator
import lxtx.cl.design.ui.activity.me.VerifiedActivityCreator
import lxtx.cl.design.ui.activity.personal.PersonalDataActivityCreator
import lxtx.cl.design.ui.activity.setting.SecuritySettingsActivityCreator
import lxtx.cl.model.User
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.withToast
import live.observeValue as observeNotNull
import vector.callback.BindingFactory
import vector.ext.ToastUtils
import vector.ext.runOnUi
import vector.util.ResourceHelper

class MyInfoFrag : BaseFrag<MyInfoViewModel>() {

    /**
     * After the login check, the preview opens only when the view model already holds an avatar
     * value; with a null avatar the tap does nothing.
     */
    private val avatarClick = BindingFactory.create {
        viewModel.requireLogin {
            val avatar = viewModel.avatarData().value
            if (avatar != null) {
                AvatarPreviewActivityCreator.create(avatar).start(context)
            }
        }
    }
    private val placeholderAvatarClick = BindingFactory.create {
        viewModel.requireLogin {

        }
    }
    private val nicknameClick = BindingFactory.create {
        viewModel.requireLogin {

        }
    }
    /**
     * Opens the same activity as changeCertificationClick, but in APPLY mode instead of CHANGE.
     */
    private val applyCertificationClick = BindingFactory.create {
        ChangeCertificationActivityCreator.create(ChangeCertificationActivity.APPLY).start(context)
    }
    private val commonProblemClick = BindingFactory.create {
        CommonProblemsActivityCreator.create().start(requireContext())
    }
    private val communityNormsClick = BindingFactory.create {
        CommunityNormsActivityCreator.create().start(requireContext())
    }
    private val contactUsClick = BindingFactory.create {
        ContactUsActivityCreator.create().start(requireContext())
    }
    private val personalDataClick = BindingFactory.create {
        PersonalDataActivityCreator.create().start(context)
    }
    private val verifiedClick = BindingFactory.create {

        // The stored user's isCertification chooses the action. Status 0 or 3 opens certification
        // and 4 opens the verified screen. Status 5 sends certifyRequest, wrapped in withLoading
        // and withToast. A null user or any other value takes else and does nothing.
        when (UserPrefs.getUserInfo()?.isCertification) {
            3,
            0 -> {

                CertificationActivityCreator.create().start(requireContext())
            }
            4 -> {
                VerifiedActivityCreator.create().start(requireContext())
            }
            5 -> {
                withToast(viewModel.certifyRequest().withLoading(this@MyInfoFrag))
            }
            else -> {

            }
        }
    }
    private val changeCertificationClick = BindingFactory.create {
        ChangeCertificationActivityCreator.create(ChangeCertificationActivity.CHANGE).start(context)
    }
    private val securitySettingClick = BindingFactory.create {
        SecuritySettingsActivityCreator.create().start(context)
    }
    private val commentAppClick = BindingFactory.create {
        ToastUtils.show("comment app")
    }
    private val switchClick = BindingFactory.create {
        viewModel.requireLogin {
            RxBus.instance.send(50)
        }
    }
    private val myCandyClick = BindingFactory.create {
        MyCandyActivityCreator.create().start(context)
    }

    /**
     * Written by the FaceVerifier callback before verify(info) is requested, and read by the
     * verifyResult observer to decide whether a failed result is reported.
     */
    var resultCode = "-100";

    override fun createBinding(): ViewDataBinding {
        return FragMyInfoBinding.inflate(layoutInflater).apply {
            presenter = this@MyInfoFrag
            viewModel = this@MyInfoFrag.viewModel
        }
    }

    private fun netObserver() {
        // Each token the view model emits starts a new FaceVerifier session, using the token
        // carried by that info object.
        viewModel.verifyToken().observe(this) { info ->
            FaceVerifier.startVerify(requireContext(), info.token, VerifyCallback { code ->
                resultCode = code
                // runOnUi moves the follow-up verify request onto the UI thread before it drives
                // the fragment's loading state.
                runOnUi {
                    viewModel.verify(info).withLoading(this@MyInfoFrag, false)
                }
            })
        }
        viewModel.verifyResult().observe(this) { info ->
            // status "2" means the verification passed
            if ("2" != info.status) {
                // When the stored code equals FaceVerifier.resultCode, a failed result changes
                // nothing: no status write, no bus event and no toast.
                if (resultCode != FaceVerifier.resultCode) {
                    UserPrefs.getUserInfo()?.run {
                        // A failure keeps an existing ID_CARD_CERTIFICATION status and otherwise
                        // sets FAIL_CERTIFICATION. update() stores the user in either case.
                        if (isCertification != User.ID_CARD_CERTIFICATION) {
                            isCertification = User.FAIL_CERTIFICATION
                        }
                        update()
                    }
                    // This fragment's own take(102) subscription in bus() receives this event and
                    // calls reload.
                    RxBus.instance.send(102)
                    ToastUtils.show(info.message)
                }
            } else {
                UserPrefs.getUserInfo()?.run {
                    // A passed result sets the stored status to 2 whatever its earlier value was.
                    isCertification = 2
                    update()
                }
                RxBus.instance.send(102)
                ToastUtils.show(ResourceHelper.getString(R.string.certification_candy_success))
            }
        }
    }

    private fun userInfo(): RxBinder<User> = viewModel.userInfoBinder()

    private fun bus() {
        // with(this) ties each subscription to the fragment, and take keeps only events with the
        // given code or codes.
        RxBus.instance.with(this).take(3).subscribe {
            userInfo()
        }
        RxBus.instance.with(this).take(2).subscribe {
            viewModel.refresh()
        }
        RxBus.instance.with(this).take(10).subscribe {
            // The tag is applied only when it is a String. A missing or non-String tag leaves the
            // field unchanged.
            if (it.tag != null && it.tag is String) {
                viewModel.avatarData().value = it.tag as String
            }
        }
        RxBus.instance.with(this).take(4).subscribe {
            if (it.tag != null && it.tag is String) {
                viewModel.nickname.value = it.tag as String
            }
        }
        RxBus.instance.with(this).take(5).subscribe {
            if (it.tag != null && it.tag is String) {
                // The tag fills the introduction string resource as its format argument.
                viewModel.introductionText.value =
                    String.format(ResourceHelper.getString(R.string.introduction), it.tag as String)
            }
        }
        // Accepts either code 2 or code 51.
        RxBus.instance.with(this).take(2, 51).subscribe {
            viewModel.refresh()
        }
        // 认证结束，重新加载数据
        RxBus.instance.with(this).take(102).subscribe {
            viewModel.reload()
        }
    }

    override fun flowOfSetup() {
        viewModel.apply {
            // The observers are registered before refresh() runs, so the user data that refresh
            // produces reaches updateUser.
            userLiveData().observeNotNull {
                updateUser(it)
            }
            loginState().observe(this@MyInfoFrag) {
                // Each login-state value is forwarded on the bus as code 54, with the state as its
                // payload.
                RxBus.instance.send(54, it)
            }

            refresh()
        }
        userInfo()

        bus()

        netObserver()
    }

    /**
     * These getters give the binding, which holds this fragment as presenter, access to the
     * private handlers.
     */
    val onClickAvatar get() = avatarClick

    val onClickPlaceHolderAvatar get() = placeholderAvatarClick

    val onClickNickname get() = nicknameClick

    val onClickApplyCertification get() = applyCertificationClick

    val onClickCommonProblem get() = commonProblemClick

    val onClickCommunityNorms get() = communityNormsClick

    val onClickContactUs get() = contactUsClick

    val onClickPersonalData get() = personalDataClick

    val onClickVerified get() = verifiedClick

    val onClickChangeCertification get() = changeCertificationClick

    val onClickSecuritySetting get() = securitySettingClick

    val onClickCommentApp get() = commentAppClick

    val onClickSwitch get() = switchClick

    val onClickMyCandy get() = myCandyClick
}
