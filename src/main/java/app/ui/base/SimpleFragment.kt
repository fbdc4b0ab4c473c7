package app.ui.base

import vector.ui.base.page.BaseActivity

/**
 * Base for screens that need no view model of their own.
 */
abstract class SimpleFragment : BaseActivity()
