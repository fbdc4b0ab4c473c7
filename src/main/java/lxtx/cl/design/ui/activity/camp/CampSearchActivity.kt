/*
 * Runs the camp search screen: a search header is inflated into the navigation bar and a result
 * fragment is looked up by id in the content layout. Each text change sets the view model's
 * refreshing flag and passes the keyword to the fragment's view model. The keyboard search action
 * checks the query for blanks, and the clear button runs a shared action holder. resultFrag is
 * resolved lazily, so the fragment must already be in the layout when text first changes.
 */
package lxtx.cl.design.ui.activity.camp

import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.app.R
import lxtx.cl.binding2.CampSearchBinding as ActivityCampSearchBinding
import lxtx.cl.binding2.SearchCampHeaderBinding as LayoutSearchCampHeaderBinding
import lxtx.cl.design.ui.frag.CampSearchResultFrag
import lxtx.cl.camp.CampViewModel as CampHomePageViewModel
import lxtx.cl.model.camp.ICamp
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.callback.EditorActionListener
import vector.trigger.ActionHolder
import vector.trigger.BindTrigger
import vector.ext.setNavigationBarColor
import vector.ext.toast
import vector.util.ResourceHelper
import vector.util.StatusBarHelper

/**
 * 应援会搜索界面
 */
@Creator
class CampSearchActivity : BaseActivity<CampHomePageViewModel>() {
    override fun createBinding(): ViewDataBinding = ActivityCampSearchBinding.inflate(layoutInflater).also {
        it.activity = this
        it.handler = viewModel
    }

    /**取消搜索，关闭页面*/
    val cancelSearch: OnClickBinding = BindingFactory.onClick { finish() }

    /**输入变化时更新状态并同步搜索关键字*/
    var campNameAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        // refreshing is true only while the field holds at least one character: typing "ab" sets
        // true, and deleting both characters sets false.
        viewModel.refreshing.set(it.length > 0)
        resultFrag.viewModel.searchKey = it.toString()
    }

    /**
     * Returns true to consume the search action; every other IME action returns false so the
     * system handles it normally.
     */
    var onEditorAction: EditorActionListener = BindingFactory.Text.onEditorAction { v, actionId ->
        var handle = true
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                // A query of only spaces counts as blank, so it shows the toast instead of reading
                // the rank data.
                if (v.text.isNotBlank()) {
                    getRankData()
                } else {
                    toast(R.string.square_search_word)
                }
            }
            else -> handle = false
        }
        handle
    }

    /**清空文本*/
    var clearInputTxt: OnClickBinding = BindingFactory.onClick { clearCampTrigger.run() }

    /**
     * The header gets this activity as lifecycleOwner so its bound observable fields update while
     * the screen is alive.
     */
    override fun flowOfNavBar() {
        val nav = LayoutSearchCampHeaderBinding.inflate(layoutInflater)
        nav.activity = this
        nav.presenter = viewModel
        nav.lifecycleOwner = this
        navBar.mid.addView(nav.root)

        //导航栏背景色/状态栏/底部导航栏颜色
        navBar.setBackgroundColor(ResourceHelper.getColor(R.color.color_10104e))
        StatusBarHelper.applyStatusBarThemeInverse(this, Color.WHITE)
        setNavigationBarColor(ResourceHelper.getColor(R.color.color_10104e))
    }

    /**获取排行榜数据*/
    private fun getRankData(): Binder<List<ICamp>> = resultFrag.rankData

    /**
     * Resolved on first access; if the layout holds no CampSearchResultFrag under this id, the
     * cast throws.
     */
    private val resultFrag by lazy {
        supportFragmentManager.findFragmentById(R.id.camp_search_result_frag) as CampSearchResultFrag
    }

    /**用于清空输入框内容*/
    val clearCampTrigger: ActionHolder = BindTrigger.List.createActionHolder()
}
