/*
 * Lets the user pick a country code from a grouped, searchable list and hands the chosen entry
 * back to the caller. Country data is loaded through the view model when the screen opens and
 * again on retry, both with view-state and toast feedback. Text typed in the header search view is
 * passed to viewModel.search. Each time the data changes, groups are expanded and their titles
 * become the side-bar letters. Tapping a child entry returns it with RESULT_OK and finishes.
 */
package lxtx.cl.design.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.databinding.ViewDataBinding

import inject.annotation.creator.Arg
import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity
import lib.cl.view.HeaderSearchView

import lxtx.cl.app.R
import lxtx.cl.binding2.ActivityCountryCodeBinding
import lxtx.cl.adapter.CountryCodeAdapter
import lxtx.cl.design.viewmodel.login.CountryCodeViewModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast

import app.ui.binder.withViewState

import vector.binding.callback.OnChildClickBinding
import vector.ext.view.bindView

/**
 * 选择地区
 */
@Creator
class CountryCodeActivity : BaseActivity<CountryCodeViewModel>() {

    /**
     * 从何处跳转而来
     */
    @Arg(true)
    var fromType: Int = -1

    /**
     * 数据适配器
     */
    val adapter = CountryCodeAdapter()

    /**
     * 搜索框
     */
    private val searchView by bindView<HeaderSearchView>(R.id.country_code_layout_search)

    override fun createBinding(): ViewDataBinding {
        return ActivityCountryCodeBinding.inflate(layoutInflater).apply {
            activity = this@CountryCodeActivity
            viewModel = this@CountryCodeActivity.viewModel
        }
    }

    override fun flowOfNavBar() {
        navBar.mid.setMidTitle { setTextRes(R.string.contury_code_user_select) }
        navBar.addBackBlackIcon(this)
    }

    /**
     * Repeats the same load as flowOfData, so a failed first fetch can be run again with identical
     * view-state and toast handling.
     */
    override fun onRetryClick() {
        viewModel.getCountryCode().withViewState(this).withToast()
    }

    override fun flowOfSetup() {
        searchView.setSearchHint(R.string.login_search_country_code)
                .setOnSearchResult { viewModel.search(it) }

        // Each new list is shown fully expanded, and its group titles become the side-bar letters
        // in list order; for example, groups titled A and B give ["A", "B"].
        viewModel.data.observe(this) { data ->
            viewModel.expandGroup.set(true)
            viewModel.letters.set(data.map { it.title }.toTypedArray())
        }

        setBackgroundColor(Color.WHITE)
    }

    override fun flowOfData() {
        viewModel.getCountryCode().withViewState(this).withToast()
    }

    /**
     * 测试字母木块大小
     */
    val sideBarTestSize = 10

    /**
     * 测试字母间隙
     */
    val sideBarTestGap = 4

    /**
     * item 点击
     */
    val onChildClick = OnChildClickBinding { _, groupPosition, childPosition, _ ->
        val group = viewModel.data.getOrNull(groupPosition)
        // With getOrNull and the safe call, an out-of-range group or child yields null, and then
        // no result is set and the screen stays open.
        val child = group?.getChildAt(childPosition)
        if (child != null) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_COUNTRY, child)
            })
            finish()
        }
        // Returns true in every case, even when no child was found.
        true
    }

    companion object {
        /**
         * Extra key under which the selected child is put into the result Intent; callers read the
         * choice back with this key.
         */
        const val RESULT_COUNTRY = "country"
    }
}
