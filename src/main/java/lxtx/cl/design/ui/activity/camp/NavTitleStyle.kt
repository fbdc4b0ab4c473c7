/*
 * Styles the nav bar's middle title with the camp page string in white at 16 dp, which
 * CampHomePageActivity applies while the title starts hidden.
 */
package lxtx.cl.design.ui.activity.camp

import lxtx.cl.app.R
import vector.design.ui.nav.NavBarBuilder
import vector.display.DimensFactory
import vector.util.getString

object NavTitleStyle : (NavBarBuilder) -> Unit {
    override fun invoke(receiver: NavBarBuilder) {
        receiver.run {
            setText(getString(R.string.camp_activity))
            setTextColor(R.color.white)
            setTextSize(DimensFactory.get().dp(16))
        }
    }
}
