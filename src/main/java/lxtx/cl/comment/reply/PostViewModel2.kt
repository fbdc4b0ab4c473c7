/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package lxtx.cl.comment.reply

import app.ui.viewmodel.BaseViewModel

class PostViewModel2 : BaseViewModel()
