/*
 * Configures a list divider decoration with a divider color, a 10dp left margin and a 15dp right
 * margin, and turns on drawing at the header and footer.
 */
package lxtx.cl.design.ui.activity.taskwall

import lib.cl.view.list.LinearLayoutDecoration

import lxtx.cl.app.R

import vector.display.DimensFactory

object DecorationConfigurator : (LinearLayoutDecoration) -> Unit {

    override fun invoke(decoration: LinearLayoutDecoration) {
        decoration.setDividerColorRes(R.color.color_f3f4f5)
        decoration.marginLeft = DimensFactory.get().dp(10)
        decoration.drawHeader = true
        decoration.drawFooter = true
        decoration.marginRight = DimensFactory.get().dp(15)
    }
}
