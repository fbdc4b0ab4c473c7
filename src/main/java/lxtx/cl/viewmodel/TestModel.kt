package lxtx.cl.viewmodel

import app.ui.viewmodel.BaseTestViewModel

/**
 * The view model the debug list screen binds: its entries (pages, dialogs, actions) to try.
 */
open class TestModel : BaseTestViewModel()
