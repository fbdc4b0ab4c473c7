package lxtx.cl.model.me

/**
 * The user's sign-in state.
 */
class SignInModel
