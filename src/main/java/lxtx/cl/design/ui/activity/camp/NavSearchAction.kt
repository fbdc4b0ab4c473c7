/*
 * Builds the right-side search button of the camp page's nav bar: it shows a white search icon and
 * opens the camp search screen on click, but only while the bar's right area is visible.
 */
package lxtx.cl.design.ui.activity.camp

import android.view.View
import lxtx.cl.app.R
import vector.design.ui.nav.ViewBuilder
import vector.design.ui.nav.NavBar

class NavSearchAction(
    private val bar: NavBar,
    private val activity: CampHomePageActivity
) : (ViewBuilder) -> Unit {

    override fun invoke(receiver: ViewBuilder) {
        receiver.run {
            setImage(R.drawable.search_ic_white)
            setOnClick { v: View ->
                // only reacts once the search icon has faded in
                if (bar.right.alpha != 0f) {
                    CampSearchActivityCreator.create().start(activity)
                }
            }
        }
    }
}
