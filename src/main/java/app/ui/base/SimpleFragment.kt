/*
 * Base screen with no view model that adds nothing to SimpleActivityEx.
 */
package app.ui.base

import vector.design.ui.activity.SimpleActivityEx

abstract class SimpleFragment : SimpleActivityEx()
