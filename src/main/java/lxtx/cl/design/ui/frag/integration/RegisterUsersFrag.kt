/*
 * Fragment that lists registered users from a list shared through ActivitiesViewModel, not from
 * its own BaseViewModel.
 */
package lxtx.cl.design.ui.frag.integration

import androidx.databinding.ViewDataBinding
import lib.cl.ui.frag.BaseFrag
import app.ui.viewmodel.BaseViewModel
import live.LiveList
import lxtx.cl.binding2.FragClcRegisterUsersBinding
import lxtx.cl.adapter.integration.RegisterUserAdapter
import lxtx.cl.viewmodel.integration.ActivitiesViewModel
import lxtx.cl.model.integration.CLCActivities

class RegisterUsersFrag : BaseFrag<BaseViewModel>() {

    var userList: LiveList<CLCActivities.RegisterUser> = LiveList()

    val adapter by lazy { RegisterUserAdapter() }

    override fun createBinding(): ViewDataBinding {
        val binding = FragClcRegisterUsersBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

    override fun flowOfSetup() {
        // A colour value of 0 is fully transparent in Android's ARGB integers.
        setBackgroundColor(0)
        // Swaps the empty list made at construction for the shared list object, so this screen
        // shows whatever that list holds.
        userList = ActivitiesViewModel.registerUserData
    }

}
