package lib.cl.ui.frag

import app.ui.viewmodel.BaseViewModel
import vector.design.ui.frag.FragEx

/**
 * The fragments' base, as BaseActivity is the activities': FragEx with the view model bound to
 * BaseViewModel.
 */
abstract class BaseFrag<VM : BaseViewModel> : FragEx<VM>()
