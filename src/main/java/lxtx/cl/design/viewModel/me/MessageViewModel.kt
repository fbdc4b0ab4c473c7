package lxtx.cl.design.viewModel.me

import app.ui.viewmodel.BaseViewModel

/**
 * The view model of the message screen, which its binding holds.
 */
class MessageViewModel : BaseViewModel()
