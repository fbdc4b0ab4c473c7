/*
 * Lets a new user fill in the profile right after registering: each row opens its own editor
 * (avatar preview with upload, nickname and signature screens started for a result, a bottom
 * dialog for sex). The form is refilled from User.get() at setup and after each avatar upload.
 * Skipping sends bus event 3, opens the main screen only when isToMain is set, and always
 * finishes.
 */
package lxtx.cl.design.ui.activity.login

import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withLoading
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.EditProfileActivityBinding
import lxtx.cl.design.ui.activity.MainActivityCreator
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.personal.EditIntroActivityCreator
import lxtx.cl.design.ui.activity.personal.EditNicknameActivityCreator
import lxtx.cl.design.viewmodel.login.EditProfileViewModel
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.model.User
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.display.ContextConfig
import vector.display.ContextOptions
import vector.network.image.CircleShaper
import vector.util.ResourceHelper

/**
 * 完善资料: after registering, the new user sets avatar, nickname, sex and signature, or skips.
 */
@ContextConfig(ContextOptions.FULL_SCREEN)
@Creator
class EditProfileActivity : BaseActivity<EditProfileViewModel>() {

    /** Whether leaving opens the main screen (false: back to where the log-in started). */
    @Arg(true)
    var isToMain = true

    val avatarShape = CircleShaper()

    val onClickAvatar = BindingFactory.onClick {
        AvatarPreviewActivityCreator.create(User.get().picture).uploadServer(true).start(this)
    }

    val onClickNick = BindingFactory.onClick {
        // Started for a result under REQUEST_NICKNAME so the returned name can be matched to this
        // row; the editor opens with the current nickname.
        EditNicknameActivityCreator.create().nickname(User.get().nickname)
            .start(this, EditProfileViewModel.REQUEST_NICKNAME)
    }

    val onClickSex = BindingFactory.onClick {
        BottomDialog.create(this, intArrayOf(R.string.personal_data_choose_sex_boy, R.string.personal_data_choose_sex_girl)) {
            title(ResourceHelper.getString(R.string.personal_data_choose_sex))
            // The order of the items sets the value sent: index 0 (boy) goes as 1 and index 1
            // (girl) as 2.
            onItemClick { viewModel.setSex(it + 1).withLoading(this@EditProfileActivity).withToast() }
        }.show()
    }

    val onClickSignature = BindingFactory.onClick {
        EditIntroActivityCreator.create().intro(User.get().profiles)
            .start(this, EditProfileViewModel.REQUEST_SIGNATURE)
    }

    val onClickSkip = BindingFactory.onClick {
        RxBus.instance.send(3)
        // With isToMain false this only closes the screen, leaving the earlier screens on the
        // stack.
        if (isToMain) MainActivityCreator.create().start(this)
        finish()
    }

    override fun createBinding(): ViewDataBinding = EditProfileActivityBinding.inflate(layoutInflater).also {
        it.activity = this
        it.presenter = viewModel
    }

    override fun flowOfSetup() {
        viewModel.fillFromUser(User.get())
        // saveSex runs each time genderResult emits a value.
        viewModel.genderResult.observe(this) { viewModel.saveSex() }
        // the avatar screens send the new picture's url once it is uploaded
        RxBus.instance.with(this).take(10).subscribe { viewModel.fillFromUser(User.get()) }
    }
}
