/*
 * Backs the score detail screen. applyTab sets text sizes, labels, the row limit and visibility
 * flags for tab 0, tab 1 or any other index. The fetch methods load list pages from the
 * repository, and all of them share one Page that page.change moves along from the load-more
 * state. buildCountText builds a "current/total" text with the current part coloured. Results land
 * in the repository's live values, exposed as integrations and integrationModel.
 */
package lxtx.cl.design.viewModel.me

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.bindings.LiveObserver
import eth.data.live.ListLiveData
import eth.model.live.NLive
import app.ui.viewmodel.BaseViewModel
import live.LiveInt
import live.LiveString
import live.LiveBool as ObservableBoolean2
import live.Live as ObservableField
import lxtx.cl.app.R
import lxtx.cl.repo.IntegrationDetailRepo
import lxtx.cl.model.Page
import lxtx.cl.model.me.Integration
import lxtx.cl.model.me.MyIntegrationModel
import java.text.NumberFormat
import vector.design.ui.delegate.LoadMore
import vector.display.AppContext
import vector.util.ResourceHelper

class IntegrationDetailViewModel : BaseViewModel() {
    private val repo = IntegrationDetailRepo()
    val integrations: ListLiveData<Integration> = repo.scoreList
    val integrationModel: NLive<MyIntegrationModel> = repo.scoreDetail

    /**
     * One Page object is shared by all three fetch methods, so mixing them on one instance shares
     * the same paging position; page.change(loadMoreState) supplies the page argument for each
     * request.
     */
    private val page: Page = Page()

    val primaryTextSize = LiveInt()
    val secondaryTextSize = LiveInt()
    val todayLabel = LiveString()
    val totalLabel = LiveString()
    val extraLabel = LiveString()
    val infoLabel = LiveString()
    val seeMoreLabel = LiveString(ResourceHelper.getString(R.string.integration_detail_see_more))

    val limit = LiveInt(Int.MAX_VALUE)

    val headerVisible = ObservableBoolean2(true)
    val lockedVisible = ObservableBoolean2()
    val availableVisible = ObservableBoolean2()
    val unitVisible = ObservableBoolean2()
    val freezeVisible = ObservableBoolean2()
    val unlockVisible = ObservableBoolean2()
    val rateVisible = ObservableBoolean2()
    val totalBadgeVisible = ObservableBoolean2()

    /** The today/total tabs and the see-more row: shown (View.VISIBLE) on every tab. */
    val tabVisibility = LiveInt(View.VISIBLE)
    val actionVisibility = LiveInt(View.VISIBLE)

    val selectedIntegration = ObservableField<MyIntegrationModel>()
    val titleText = LiveString("")
    val subtitleText = LiveString("")
    val descriptionText = LiveString("")

    /**
     * Flags are only ever set to true here. So after applyTab(1) and then applyTab(0),
     * lockedVisible, freezeVisible and unlockVisible stay true alongside availableVisible and
     * unitVisible.
     */
    fun applyTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> {
                limit.value = Int.MAX_VALUE
                primaryTextSize.value = AppContext.get().dp(156)
                secondaryTextSize.value = AppContext.get().dp(78)
                availableVisible.value = true
                unitVisible.value = true
                todayLabel.value = ResourceHelper.getString(R.string.integration_detail_today)
                totalLabel.value = ResourceHelper.getString(R.string.integration_detail_total)
                infoLabel.value = ResourceHelper.getString(R.string.integration_detail_available_info)
            }
            1 -> {
                // Only tab 1 caps the limit, at 2; the other cases use Int.MAX_VALUE. Tab 1 also
                // uses larger sizes, 172 and 86 dp instead of 156 and 78.
                limit.value = 2
                lockedVisible.value = true
                primaryTextSize.value = AppContext.get().dp(172)
                secondaryTextSize.value = AppContext.get().dp(86)
                freezeVisible.value = true
                unlockVisible.value = true
                todayLabel.value = ResourceHelper.getString(R.string.lock_integration_detail_lock)
                totalLabel.value = ResourceHelper.getString(R.string.lock_integration_detail_unlock)
                infoLabel.value = ResourceHelper.getString(R.string.integration_detail_lock_info)
            }
            else -> {
                limit.value = Int.MAX_VALUE
                primaryTextSize.value = AppContext.get().dp(156)
                secondaryTextSize.value = AppContext.get().dp(78)
                rateVisible.value = true
                totalBadgeVisible.value = true
                todayLabel.value = ResourceHelper.getString(R.string.integration_detail_today)
                totalLabel.value = ResourceHelper.getString(R.string.integration_detail_total)
                infoLabel.value = ResourceHelper.getString(R.string.integration_detail_freeze)
            }
        }
    }

    fun getLoginInfo() = repo.getTableListData()

    /**
     * When isAvailable is true this calls getLockList, and when it is false it calls
     * getUnLockList.
     */
    fun fetchIntegrationList(isAvailable: Boolean, loadMoreState: LoadMore.State? = null): LiveObserver<List<Integration>> {
        return if (isAvailable) {
            repo.getLockList(page.change(loadMoreState))
        } else {
            repo.getUnLockList(page.change(loadMoreState))
        }
    }

    fun fetchIntegrationPage(isAvailable: Boolean, loadMoreState: LoadMore.State? = null): LiveObserver<List<Integration>> {
        return repo.getFreezeList(isAvailable, page.change(loadMoreState))
    }

    fun fetchIntegrations(type: Boolean, loadMoreState: LoadMore.State? = null): LiveObserver<List<Integration>> {
        return repo.getScoreList(type, page.change(loadMoreState))
    }



    fun buildCountText(
            current: String? = "",
            total: String? = "0"
            ): SpannableStringBuilder {
        // Only total is parsed as a number. For example, current "3" and total "12000" give
        // "3/12,000" in a locale that groups digits. A null total counts as 0, a non-numeric total
        // throws NumberFormatException, and a null current is printed as "null".
        val countText = current + "/" + NumberFormat.getNumberInstance().format(total?.toLong() ?: 0L)

        val colorSpan = ForegroundColorSpan(ResourceHelper.getColor(R.color.color_f8882e))

        val countSpan = SpannableStringBuilder(countText)
        // The colour covers just the current part, which for "3/12,000" is index 0 up to 1; a null
        // current colours nothing.
        countSpan.setSpan(colorSpan, 0, current?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return countSpan
    }
}
