/*
 * Shows the FAQ screen as a grouped, expandable list under a white nav bar with a divider and a
 * title. Setup runs the base setup, turns off header and footer dividers on the list's scrollable
 * view, observes `faqs` to feed `loadFaqs`, and then starts the FAQ load. That load reports
 * through the view state and a toast. Retry repeats only the load. Group clicks from the adapter
 * go to `viewModel.toggleGroup`.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.CommonProblemsActivityBinding as ActivityCommonProblemsBinding
import lxtx.cl.design.ui.adapter.me.ProblemGroupAdapter as CommonProblemsAdapter
import lxtx.cl.design.viewModel.me.FaqViewModel as CommonProblemsViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import vector.design.ui.nav.NavBarBuilder
import vector.ext.inflateEmptyOfDp
import vector.ext.inflate
import vector.ext.view.bindView
import vector.view.scrollable.GroupListView

@Creator
class CommonProblemsActivity : BaseActivity<CommonProblemsViewModel>() {

    private val problemsGroupList: GroupListView by bindView(R.id.problems_glv)

    /**
     * The adapter is built on first access. Its click handler sends the tapped group to the view
     * model, so toggling is decided there and not in the adapter.
     */
    val adapter: CommonProblemsAdapter by lazy {
        CommonProblemsAdapter(this).apply {
            clickListener = { group -> viewModel.toggleGroup(group) }
        }
    }

    val header: View by lazy {
        // A blank 14 dp view, created lazily on first access.
        inflateEmptyOfDp(14)
    }

    val emptyFooter: View by lazy {
        // Inflated with no parent and not attached, so it can be placed into a list later.
        inflate(R.layout.layout_list_empty_view, null, false)
    }

    private fun getFAQ() = viewModel.faqData.withViewState(this).withToast()

    override fun flowOfNavBar() {
        navBar.apply {
            addBackBlackIcon(this@CommonProblemsActivity)
            setDividerEnable(true)
            mid.setMidTitle(NavBarTitleConfig)
            setBackgroundColor(Color.WHITE)
        }
    }

    override fun flowOfSetup() {
        // The base setup runs first, before the list and the observer are configured.
        super.flowOfSetup()
        problemsGroupList.also { group ->
            group.scrollable.apply {
                // These calls stop the list from drawing divider lines after its header views and
                // before its footer views.
                setHeaderDividersEnabled(false)
                setFooterDividersEnabled(false)
            }
        }
        with(viewModel) {
            // Inside `with(viewModel)`, `loadFaqs` resolves to the view model's method, so each
            // emitted FAQ value goes straight back to it.
            faqs.observeValue(this@CommonProblemsActivity) { faqs ->
                loadFaqs(faqs)
            }
        }
        getFAQ()
    }

    override fun onRetryClick() {
        getFAQ()
    }

    override fun createBinding(): ViewDataBinding {

        return ActivityCommonProblemsBinding.inflate(layoutInflater).also { binding ->
            binding.activity = this
            binding.viewModel = viewModel
        }
    }

    /**
     * A single function object passed to `setMidTitle`, which sets the nav bar's middle title to
     * the common-problem string resource.
     */
    private object NavBarTitleConfig : (NavBarBuilder) -> Unit {
        override fun invoke(args: NavBarBuilder) {
            args.setTextRes(R.string.common_problem)
        }
    }
}
