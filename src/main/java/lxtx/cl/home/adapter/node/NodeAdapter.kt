/*
 * Node list adapter that binds both the node and the adapter into each row, so the layout can call
 * getRatio and getCount. The fixed flag picks which reward line and count every row shows.
 */
package lxtx.cl.home.adapter.node

import androidx.databinding.ViewDataBinding
import lxtx.cl.app.BR
import lxtx.cl.app.R
import lxtx.cl.model.node.Node
import vector.design.ui.adapter.AdapterEx
import vector.display.AppContext
import vector.util.Size
import vector.network.image.CornerShaper
import vector.util.getString

/**
 * 节点列表
 * @param flag 决定显示的积分与奖励类型(0~5)
 */
class NodeAdapter(val flag: Int) : AdapterEx<Node>() {
    val avatarResize = Size(AppContext.get().dp(70), AppContext.get().dp(70))
    val cornerShape by lazy { CornerShaper(AppContext.get().dp(3)) }
    /**
     * Flags 0 to 3 add a percent sign, so flag 1 with articleReward 12 fills the article reward
     * string with "12%". Flag 4 shows the new member count, flag 5 yesterday's score, and any
     * other flag an empty string.
     */
    fun getRatio(item: Node): String = when (flag) {
        0 -> String.format(getString(R.string.personal_info_general_reward), item.mainPointReward.toString() + "%")
        1 -> String.format(getString(R.string.personal_info_article_reward), item.articleReward.toString() + "%")
        2 -> String.format(getString(R.string.personal_info_comments_reward), item.commentsReward.toString() + "%")
        3 -> String.format(getString(R.string.personal_info_members_reward), item.membersReward.toString() + "%")
        4 -> String.format(getString(R.string.personal_info_news_join), item.newMemberCount.toString())
        5 -> String.format(getString(R.string.personal_info_yesterday_score), item.yesterdayScore)
        else -> ""
    }

    /**
     * Matches getRatio's flags: 0 and 4 both show score, and unknown flags give an empty string.
     */
    fun getCount(item: Node): String = when (flag) {
        0 -> item.score
        1 -> item.postPoint.toString()
        2 -> item.wonderfulPoint.toString()
        3 -> item.userPoint.toString()
        4 -> item.score
        5 -> item.monthScore
        else -> ""
    }

    /**
     * No pair of nodes is ever reported as the same item.
     */
    override fun areItemsTheSame(old: Node, new: Node) = false
    override fun onBindBinding(item: Node, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.item, item)
    }

    override fun getLayoutId() = R.layout.layout_item_node
}
