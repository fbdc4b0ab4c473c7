/*
 * Lists a node's posts through the base class's adapter and load, with getData sending the node id
 * and whether only the creator's posts are wanted. As a BoolCallback it receives the node
 * homepage's on or off for pull to refresh and mirrors it into liveFlag, which the layout binds.
 * For type 1 the creator's header is inflated once and bound to the creator, with a tap to their
 * homepage and a follow button.
 */
package lxtx.cl.design.ui.frag.node

import android.view.View
import androidx.databinding.ViewDataBinding
import app.bindings.Binder
import app.node.manage.UserHomeViewModel
import app.ui.binder.withViewState
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.view.list.LinearLayoutDecoration
import live.LiveBool
import lxtx.cl.app.R
import lxtx.cl.binding2.FragNodePostBinding
import lxtx.cl.binding2.NodePostHeaderBinding
import lxtx.cl.design.ui.activity.node.BoolCallback
import lxtx.cl.design.ui.activity.personal.HomepageActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.design.ui.frag.cl.BasePopularFrag
import lxtx.cl.model.PostUsers
import lxtx.cl.model.square.SquareModel
import lxtx.cl.square.SquareRepository
import lxtx.cl.util.withToast
import vector.callback.BindingFactory
import vector.design.ui.delegate.LoadMore
import vector.display.DimensFactory
import vector.network.image.CircleShaper
import vector.network.image.ScaleType
import vector.util.Size

/**
 * A node's posts: all of them (type 0) or its creator's (type 1, under a header of the creator).
 * The node homepage turns the pull to refresh off while its header is not fully open. The posts are
 * the square's cards, with its taps (BasePopularFrag's adapter).
 */
@Creator
class NodePostFrag : BasePopularFrag<UserHomeViewModel>(), BoolCallback {

    @Arg
    var id = ""

    @Arg
    var user: PostUsers? = null

    @Arg
    var type = 0

    /**
     * Starts on, so pull to refresh works until the node homepage says otherwise.
     */
    val liveFlag = LiveBool(true)

    val divider: LinearLayoutDecoration by lazy {
        LinearLayoutDecoration.create { offset = DimensFactory.get().dp(10) }
    }

    val scaleType = ScaleType.CENTER_CROP
    val shaper = CircleShaper()
    val size = Size(DimensFactory.get().dp(50), DimensFactory.get().dp(50))

    /** The creator's header of type 1; the list shows it above the posts. */
    val emptyView: View? by lazy {
        // Reading this before the view exists fails, because viewLifecycleOwner is only there
        // while the fragment has a view; the header is built once and kept.
        if (type != 1) null else NodePostHeaderBinding.inflate(layoutInflater).also {
            it.fragment = this
            it.presenter = viewModel
            it.postUsers = user
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    val userClick = BindingFactory.create {
        user?.id?.let { HomepageActivityCreator.create(it).start(requireContext()) }
    }

    val followClick = BindingFactory.create {
        // Only a user not yet followed (hasMutual 0) can be followed; the answer's has_mutual is
        // written back, or 0 when the answer has none.
        user?.takeIf { it.hasMutual == 0 }?.id?.let { userId ->
            SquareRepository().follow(userId).observe(this) { user?.hasMutual = it?.has_mutual ?: 0 }.withToast()
        }
    }

    val onItemClick = BindingFactory.OnItemClickBinder.create { _, position ->
        viewModel.squares.getOrNull(position)?.let {
            PostDetailActivityCreator.create(it.id, it.type.toString()).start(requireContext())
        }
    }

    /**
     * createAt and lastPostId go unused; the load-more state alone picks the page.
     */
    override fun getData(state: LoadMore.State?, createAt: String, lastPostId: String): Binder<List<SquareModel>> =
        viewModel.loadSquares(id, type == 1, state)

    override fun onChanged(value: Boolean) {
        // Writes only on a change, so observers are not told the same value again.
        if (liveFlag.value != value) liveFlag.value = value
    }

    override fun createBinding(): ViewDataBinding = FragNodePostBinding.inflate(layoutInflater).also {
        it.fragment = this
        it.model = viewModel
    }

    override fun flowOfSetup() {
        super.flowOfSetup()
        getData().withViewState(this).withToast()
    }
}
