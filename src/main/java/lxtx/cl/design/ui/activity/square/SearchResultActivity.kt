/*
 * Shows search results for the query argument across four pages (long text, newsletter, users,
 * posts), each fragment created from that same query. The binding receives the activity itself, so
 * the layout reads pager and titles from it. In the nav bar, the query becomes a bold, single-line
 * title that is cut with an ellipsis at its end. Its width is set once, just before the first
 * draw, after which the listener removes itself.
 */
package lxtx.cl.design.ui.activity.square

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import lxtx.cl.binding2.ActivitySquareSearchBinding
import lxtx.cl.design.ui.frag.search.SearchLongTextFragCreator
import lxtx.cl.design.ui.frag.search.SearchNewLetterFragCreator
import lxtx.cl.design.ui.frag.search.SearchPostFragCreator
import lxtx.cl.design.ui.frag.search.SearchUserFragCreator
import lxtx.cl.util.addBackBlackIcon
import vector.view.pager.adapter.pager
import vector.display.DimensFactory

@Creator
class SearchResultActivity : BaseActivity<BaseViewModel>() {

    @Arg var query: String = ""

    val pager = pager {
        add { SearchLongTextFragCreator.create(query).get() }
        add { SearchNewLetterFragCreator.create(query).get() }
        add { SearchUserFragCreator.create(query).get() }
        add { SearchPostFragCreator.create(query).get() }
    }
    /**
     * Tab labels as string resource ids, listed in the same order as the pages added to pager so
     * each index pairs a title with its fragment.
     */
    val titles = mutableListOf(R.string.square_longtext, R.string.newsletter, R.string.square_users, R.string.square_post)

    override fun createBinding(): ViewDataBinding {
        val binding = ActivitySquareSearchBinding.inflate(layoutInflater)
        binding.setActivity(this)
        return binding
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.setBackgroundColor(Color.WHITE)


        val view = navBar.mid.setMidTitle {
            setText(query)
            boldText = true
            setTextSize(DimensFactory.get().dp(38))
        }
        view.setSingleLine()
        view.ellipsize = TextUtils.TruncateAt.END


        // Once laid out, limit the title width so it stays clear of the left button on both sides
        val left = navBar.left
        val viewTreeObserver = left.viewTreeObserver
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // so registration is skipped in that case.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // For example, a 1080px nav bar with a 144px left button gives a 792px title,
                    // reserving the button's width on each side.
                    view.layoutParams.width = navBar.width - left.width * 2
                    // The captured observer may have died since registration, so removal falls
                    // back to the view's current observer.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnPreDrawListener(this)
                    } else {
                        left.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets this frame draw with the new width instead of cancelling
                    // it.
                    return true
                }
            })
        }
    }
}
