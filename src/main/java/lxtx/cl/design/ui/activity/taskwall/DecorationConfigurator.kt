package lxtx.cl.design.ui.activity.taskwall

import lib.cl.view.list.LinearLayoutDecoration

import lxtx.cl.app.R

import vector.display.DimensFactory

/**
 * Sets the list dividers: spacing before the first and after the last item, and fixed side
 * margins.
 */
object DecorationConfigurator : (LinearLayoutDecoration) -> Unit {

    override fun invoke(decoration: LinearLayoutDecoration) {
        decoration.dividerColor(R.color.color_f3f4f5)
        decoration.originMargin(DimensFactory.get().dp(10))
        decoration.firstSpace(true)
        decoration.lastSpace(true)
        decoration.endMargin(DimensFactory.get().dp(15))
    }
}
