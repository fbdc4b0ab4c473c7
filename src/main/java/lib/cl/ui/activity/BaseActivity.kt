/*
 * Base activity type that ties ActivityEx to a BaseViewModel subtype.
 */
package lib.cl.ui.activity

import app.ui.viewmodel.BaseViewModel
import vector.design.ui.activity.ActivityEx

abstract class BaseActivity<VM:BaseViewModel> : ActivityEx<VM>()
