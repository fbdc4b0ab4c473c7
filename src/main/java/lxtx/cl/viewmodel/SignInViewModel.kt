package lxtx.cl.viewmodel

import app.ui.viewmodel.BaseViewModel
import lxtx.cl.square.SignInRepo

/**
 * 签到 of the My tab: today's sign-in, and signing in when it is not done yet (once a day).
 */
class SignInViewModel : BaseViewModel() {

    private val repo = SignInRepo()

    fun fetchSignIn() = repo.fetchSignIn()

    fun signIn(id: String) = repo.requestSignInCode(id)
}
