/*
 * Builds a LinearLayoutDecoration styled by DecorationConfigurator; the activity uses it as a lazy
 * initializer.
 */
package lxtx.cl.design.ui.activity.taskwall

import lib.cl.view.list.LinearLayoutDecoration

object DecorationProvider : () -> LinearLayoutDecoration {

    override fun invoke(): LinearLayoutDecoration = LinearLayoutDecoration.create(DecorationConfigurator)
}
