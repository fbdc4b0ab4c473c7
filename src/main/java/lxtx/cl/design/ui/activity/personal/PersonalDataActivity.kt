/*
 * Shows and edits the user's personal data screen. The layout binding gets both this activity and
 * its view model, so the layout can reach the click-handler fields and the view-model state. Setup
 * fills the form from the stored user, registers observers, then starts loadUser. Each loaded user
 * is saved and the form is refilled from storage. A result update shows a success toast. The sex
 * choice triggers a verify load, and the nickname and intro entries open editor screens under
 * distinct request codes.
 */
package lxtx.cl.design.ui.activity.personal

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.PersonalDataBinding as ActivityPersonalDataBinding
import lxtx.cl.dialog.BottomDialog
import lxtx.cl.dialog.toastWithStatus
import app.profile.edit.PersonalDataViewModel
import lxtx.cl.model.User
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.util.ResourceHelper

@Creator
class PersonalDataActivity : BaseActivity<PersonalDataViewModel>() {
    override fun createBinding(): ViewDataBinding {
        return ActivityPersonalDataBinding.inflateDefault(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    /**
     * Styles the nav bar with a back icon, a white background, the personal-data title and a
     * visible divider.
     */
    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.setBackgroundColor(Color.WHITE)
        navBar.mid.setMidTitle {
            setTextRes(R.string.personal_data)
        }
        navBar.setDividerEnable(true)
    }

    override fun flowOfSetup() {
        // Filling from the stored user first keeps the fields populated while loadUser is still
        // pending.
        viewModel.fillFromUser(User.get())
        initObserve()
        viewModel.loadUser()
            .withLoading(this)
            .withToast()
    }

    private fun initObserve() {
        Runtime.getRuntime()
        viewModel.resultData.observe(this) {
            this.toastWithStatus(
                R.string.personal_data_update_success
            )
        }
        viewModel.userData.observe(this) { user: User ->
            viewModel.saveUser(user)
            // The form is refilled from User.get() rather than from the emitted user, so it shows
            // whatever saveUser actually stored.
            viewModel.fillFromUser(User.get())
        }
    }

    val onClickSex = BindingFactory.onClick {
        BottomDialog.create(
            this, listOf(
                ResourceHelper.getString(R.string.personal_data_choose_sex_boy),
                ResourceHelper.getString(R.string.personal_data_choose_sex_girl)
            )
        ) {
            title(ResourceHelper.getString(R.string.personal_data_choose_sex))
            // Item positions follow the list order above: boy, then girl
            onItemClick {
                // Any other position sets no sex, but loadVerifyResult below still runs.
                when (it) {
                    0 -> viewModel.setSex(SEX_BOY)
                    1 -> viewModel.setSex(SEX_GIRL)
                }
                viewModel.loadVerifyResult()
                    .withLoading(this@PersonalDataActivity)
                    .withToast()
            }
        }.show()
    }

    val onClickNickname = BindingFactory.onClick {
        // Passes the trimmed nickname, or null when none is set.
        EditNicknameActivityCreator.create()
            .nickname(viewModel.nicknameText.value?.trim())
            .start(this, REQUEST_CODE_EDIT_NICKNAME)
    }

    val onClickIntro = BindingFactory.onClick {
        EditIntroActivityCreator.create()
            .intro(viewModel.introText.value?.trim())
            .start(this, REQUEST_CODE_EDIT_INTRO)
    }

    // Clicking the verified entry does nothing
    val onClickVerified = BindingFactory.onClick {
    }

    /**
     * Sex codes are 0 for unknown, 1 for boy and 2 for girl. The request codes tell the editor
     * screens apart.
     */
    companion object {
        const val SEX_UNKNOWN = 0
        const val SEX_BOY = 1
        const val SEX_GIRL = 2
        const val REQUEST_CODE_EDIT_NICKNAME = 1
        const val REQUEST_CODE_EDIT_INTRO = 2
        const val REQUEST_CODE_VERIFIED = 3
    }
}
