/*
 * Supplies the navigation bar builder with the change-password title text and bold styling.
 */
package lxtx.cl.design.ui.activity.setting

import lxtx.cl.app.R
import vector.design.ui.nav.NavBarBuilder

object NavBarConfigurer : (NavBarBuilder) -> Unit {
    override fun invoke(build: NavBarBuilder) {
        build.setTextRes(R.string.setting_change_password)
        build.boldText = true
    }
}
