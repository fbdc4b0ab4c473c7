package lxtx.cl.comment.reply

import lib.cl.ui.viewModel.BaseViewModel

/**
 * Adds nothing to BaseViewModel. All behaviour is inherited.
 */
class PostViewModel2 : BaseViewModel()
