/*
 * Sets the navigation bar's middle title to the task wall string, shown in black.
 */
package lxtx.cl.design.ui.activity.taskwall

import vector.design.ui.nav.NavBarBuilder
import vector.util.ResourceHelper

import lxtx.cl.app.R

object NavBarConfigurator : (NavBarBuilder) -> Unit {

    override fun invoke(navBar: NavBarBuilder) {
        navBar.setText(ResourceHelper.getString(R.string.activation_task_wall))
        navBar.setTextColor(R.color.black)
    }
}
