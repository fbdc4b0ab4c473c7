/*
 * A bottom-sheet topic picker. The sheet, attached to the container in setup, closes the activity
 * when hidden and expands when the search box gains focus. Every query path passes keyword and
 * currencyId to the view model: typing runs instantSearch, while the first load, retry and
 * load-more run getTopic. A pick or a clear is sent on RxBus before finish.
 */
package lxtx.cl.design.ui.activity.post

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import app.config.RxBus
import app.ui.binder.withListState
import app.ui.binder.withViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.SelectTopicBinding2
import lxtx.cl.comment.reply.SelectTopicViewModel
import lxtx.cl.design.ui.adapter.post.SelectTopicAdapter
import lxtx.cl.util.withToast
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.callback.EditorActionListener
import vector.callback.OnClickBinding
import vector.callback.OnItemClickBinding
import vector.callback.OnLoadMoreBinding
import vector.databinding.onBind.OnFocusChangedBinding
import vector.display.DimensFactory
import vector.ext.view.hideKeyboard
import vector.util.getColor

/**
 * 选择话题: a bottom sheet of topics with a search box. The topic picked goes back to the
 * publishing screens as bus event 100; clearing sends none, which drops the topic.
 */
@Creator
class SelectTopicActivity : BaseActivity<SelectTopicViewModel>() {

    /**
     * When set, every topic query is limited by this id.
     */
    @Arg(true)
    var currencyId: String? = null

    /**
     * The current topic. setup formats it and marks a topic as selected when it is non-empty.
     */
    @Arg(true)
    var topicName: String? = null

    /**
     * The cast is valid only after createBinding has run.
     */
    private val topicBinding: SelectTopicBinding2
        get() = binding as SelectTopicBinding2

    /**
     * Created here but attached to the container's layout params in flowOfSetup.
     */
    private val behavior = SwipeBottomSheetBehavior<View>()

    /**
     * Trimmed search text that load-more and retry reuse, so later pages continue the same search.
     */
    private var keyword = ""

    val adapter by lazy { SelectTopicAdapter(this) }

    val decoration by lazy {
        LinearLayoutDecoration.create {
            setDividerColor(R.color.color_f9f9f9.getColor())
            offset = DimensFactory.get().dp(1)
        }
    }

    /** A post in a currency's circle keeps that circle's topic, so the topic can't be cleared. */
    fun checkCurrencyIdNotNull() = !currencyId.isNullOrEmpty()

    /**
     * Without keyword, later pages would mix unfiltered topics into a search.
     */
    val onLoadMore: OnLoadMoreBinding = BindingFactory.Scroll.create { view, state ->
        viewModel.getTopic(state, keyword, currencyId).withListState(this, view).withToast()
    }

    /**
     * Example: "  abc " becomes "abc". The adapter highlights it, the empty flag clears, and
     * instantSearch refreshes the list.
     */
    val searchEtAfterTextChange: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged {
        keyword = it.toString().trim()
        adapter.setKeyword(keyword)
        viewModel.searchEtIsEmpty.set(keyword.isEmpty())
        viewModel.instantSearch(topicBinding.topicList, keyword, currencyId)
    }

    /**
     * Returns true only for the search action, which consumes it after hiding the keyboard; other
     * actions fall through.
     */
    val searchTopic = EditorActionListener { view, actionId ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) view.hideKeyboard()
        actionId == EditorInfo.IME_ACTION_SEARCH
    }

    /**
     * Expands the sheet to full height when the box gains focus; losing focus changes nothing.
     */
    val searchEtFocusChange: OnFocusChangedBinding = BindingFactory.create { _, hasFocus: Boolean ->
        if (hasFocus) behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * getOrNull skips positions past the loaded topics. The chosen topic goes out as the event's
     * payload.
     */
    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.topicData.getOrNull(position)?.let {
            RxBus.instance.send(100, it)
            finish()
        }
    }

    val cancelTopicClick: OnClickBinding = BindingFactory.onClick {
        // Setting text fires afterTextChanged, which clears the keyword and reruns the search.
        topicBinding.contentInput.setText("")
    }

    val clearTopicClick: OnClickBinding = BindingFactory.onClick {
        RxBus.instance.send(100)
        finish()
    }

    override fun createBinding(): ViewDataBinding = SelectTopicBinding2.inflate(layoutInflater).apply {
        activity = this@SelectTopicActivity
        viewModel = this@SelectTopicActivity.viewModel
    }

    override fun flowOfSetup() {
        (topicBinding.topicContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        // Hideable, so a downward swipe can hide the sheet, and hiding ends the activity.
        behavior.isHideable = true
        // The collapsed sheet shows 400dp.
        behavior.peekHeight = DimensFactory.get().dp(400)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) finish()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The view model ties the list's scrollable to the behavior, so dragging the list and the
        // sheet do not compete.
        viewModel.relateTouchEvent(behavior, topicBinding.topicList.scrollable)
        viewModel.formatTopic(topicName)
        viewModel.topicIsSelect.set(!topicName.isNullOrEmpty())
    }

    override fun flowOfData() {
        // Runs with no load-more state, so it fetches the first page.
        viewModel.getTopic(null, keyword, currencyId).withViewState(this).withToast()
    }

    override fun onRetryClick() {
        viewModel.getTopic(null, keyword, currencyId).withViewState(this).withToast()
    }
}
