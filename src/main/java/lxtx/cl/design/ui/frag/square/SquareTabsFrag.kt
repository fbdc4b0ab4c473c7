/*
 * Loads a coin's posts of one kind through the base class's list once the lazy-load mode reaches
 * IDLE. Setup hands coinId and type to the view model before the first getData, because the load
 * reads them; a null coinId is sent as an empty string.
 */
package lxtx.cl.design.ui.frag.square

import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.view.list.ListTag
import lxtx.cl.binding2.FragSquareTabsBinding
import lxtx.cl.design.ui.frag.cl.BasePopularFrag
import lxtx.cl.design.viewModel.cl.CLPopularViewModel
import lxtx.cl.util.withToast
import vector.design.ui.frag.SimpleFragEx
import vector.trigger.BindTrigger

/**
 * A coin's posts of one kind (type 3 talk, 4 articles), a page of the coin's screen.
 */
@Creator
class SquareTabsFrag : BasePopularFrag<CLPopularViewModel>() {

    @Arg
    var type: Int = 0

    @Arg
    var coinId: String? = null

    /**
     * Lazy, so type is read when the list first asks for its tag.
     */
    val listTag by lazy { ListTag(type) }

    val refreshTrigger = BindTrigger.Edit.createBooleanPairTrigger()

    override val lazyLoadMode: SimpleFragEx.LazyLoadMode
        get() = SimpleFragEx.LazyLoadMode.IDLE

    override fun createBinding(): ViewDataBinding = FragSquareTabsBinding.inflate(layoutInflater).apply {
        setFragment(this@SquareTabsFrag)
        setViewModel(this@SquareTabsFrag.viewModel)
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        viewModel.coinId = coinId.orEmpty()
        viewModel.type = type
        getData().withViewState(this).withToast()
    }
}
