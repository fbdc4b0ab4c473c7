package lxtx.cl.net.api

import io.reactivex.Observable

import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.Post
import eth.annotation.method.type.Put
import eth.annotation.param.Path
import eth.annotation.param.Query

import lxtx.cl.model.PackList
import lxtx.cl.model.Status
import lxtx.cl.model.node.BattleReport
import lxtx.cl.model.node.ContributionModel
import lxtx.cl.model.node.DataCenterModel
import lxtx.cl.model.node.Node
import lxtx.cl.model.node.NodeApplyReqModel
import lxtx.cl.model.node.NodeInfo
import lxtx.cl.model.node.NodeSettingModel
import lxtx.cl.model.node.NodeStatusModel
import lxtx.cl.model.node.OperationNodeModel
import lxtx.cl.model.node.ShareNode
import lxtx.cl.model.square.SquareModel

/**
 * 节点
 */
interface NodeApi {

    /**
     * 搜索节点
     * @param name 关键字
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/search")
    fun searchNodes(@[Query("name")] name: String, @[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 自己的节点
     */
    @Get("point/switch")
    fun nodeStatusSwitch(): Observable<NodeStatusModel>

    /**
     * 成为创建人申请
     * @param applyName 申请名称
     * @param synopsis 简介
     * @param applyPhone 电话号码
     * @param applyWeixin 微信
     * @param mainPointReward 主节点分成比例
     * @param membersReward 成员分成比例
     * @param articleReward 点睛文章分成比例
     * @param commentsReward 点评分成比例
     */
    @Put("point/apply")
    fun nodeApply(@[Query("avatar")] avater: String, @[Query("apply_name")] applyName: String, @[Query("synopsis")] synopsis: String,
                  @[Query("apply_phone")] applyPhone: String, @[Query("apply_weixin")] applyWeixin: String,
                  @[Query("main_point_reward")] mainPointReward: String, @[Query("members_reward")] membersReward: String,
                  @[Query("article_reward")] articleReward: String, @Query("comments_reward") commentsReward: String): Observable<Status>

    /**
     * 创建人申请审核
     */
    @Get("point/apply-info")
    fun applyNodeSuccess(): Observable<NodeSettingModel>

    /**
     * 查看申请状态
     */
    @Get("point/check-apply")
    fun checkApply(): Observable<NodeApplyReqModel>

    /**
     * 创建人申请审核
     */
    @Get("point/info/{id}")
    fun getNodeSettingInfo(@[Path("id")] id: String): Observable<NodeSettingModel>

    /**
     * 移除创建人申请
     */
    @Delete("point/reset/{id}")
    fun revokeNodeApply(@[Path("id")] id: String): Observable<Status>

    /**
     * 设置创建人申请
     * @param name 点睛名称
     * @param synopsis 简介
     * @param notice 公告
     * @param mainPointReward 主节点分成比例
     * @param membersReward 成员分成比例
     * @param articleReward 点睛文章分成比例
     * @param commentsReward 点评分成比例
     */
    @Put("point/apply/basic")
    fun nodeModify(@[Query("name")] name: String, @[Query("synopsis")] synopsis: String, @[Query("notice")] notice: String,
                   @[Query("avatar")] avatar: String, @[Query("main_point_reward")] mainPointReward: String,
                   @[Query("members_reward")] membersReward: String, @[Query("article_reward")] articleReward: String,
                   @[Query("comments_reward")] commentsReward: String): Observable<Status>

    /**
     * 主节点排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/user-ranking")
    fun getUserTotalRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 更多排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/month-score-ranking")
    fun getMonthScoreRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 更多排行
     */
    @Get("point/my-point-ranking")
    fun getMyPointRanking(): Observable<NodeInfo>

    /**
     * 更多排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/yesterday-score-ranking")
    fun getGeneralCommentRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 更多排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/new-point-ranking")
    fun getNewsRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 更多排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/article-ranking")
    fun getScoreRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 更多排行
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/comments-ranking")
    fun getDividendRanking(@[Query("page")] page: Int, @[Query("limit")] limit: Int = 20): Observable<PackList<Node>>

    /**
     * 节点信息
     * @param id 节点id
     */
    @Get("point/info/{id}")
    fun getNodeInfo(@[Path("id")] id: String): Observable<Node>

    /**
     * 省钻分成信息
     */
    @Get("point/battle-report")
    fun getBattleReport(): Observable<BattleReport>

    /**
     * Returns the ShareNode for the current caller. No id is passed, so the server must work out
     * the node from the session. Callers cannot request another node's invite data through this
     * method.
     */
    @Get("point/invite-info")
    fun inviteInfo(): Observable<ShareNode>

    /**
     * 节点操作
     * @param gid 节点id
     */
    @Put("point/operation-point")
    fun operationPoint(@[Query("gid")] gid: String, @[Query("type")] type: Int): Observable<OperationNodeModel>

    /**
     * 关闭节点
     */
    @Put("point/delete-point")
    fun deleteNodePoint(@[Query("gid")] gid: String): Observable<Status>

    /**
     * 关闭节点取消
     */
    @Put("point/cancel-point")
    fun cancelNodeDelete(@[Query("gid")] id: String): Observable<Status>

    /**
     * 昨日贡献排行
     * @param gid 节点id
     */
    @Get("point/yesterday-contribution")
    fun getYesterdayContribution(@[Query("gid")] gid: String, @Query("page") page: Int,
                                 @Query("limit") limit: Int = 20):
            Observable<PackList<ContributionModel>>

    /**
     * Same query shape as getYesterdayContribution: gid, then page, with limit defaulting to 20.
     * It differs only in the path and returns running totals rather than one day. Both results
     * page through PackList<ContributionModel>, so list code can serve either endpoint.
     */
    @Get("point/grandtotal-contribution")
    fun getGrandtotalContribution(@[Query("gid")] gid: String, @Query("page") page: Int,
                                  @Query("limit") limit: Int = 20):
            Observable<PackList<ContributionModel>>

    /**
     * 数据中心
     * @param gid 节点id
     */
    @Get("point/data-center")
    fun getNodeDataCenter(@[Query("gid")] gid: String): Observable<DataCenterModel>

    /**
     * 全部点睛数据
     * @param gid 节点id
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/homepage")
    fun getNodeAllPost(@[Query("gid")] gid: String, @Query("page") page: Int,
                       @Query("limit") limit: Int = 20):
            Observable<PackList<SquareModel>>

    /**
     * 创建人发布的数据
     * @param gid 节点id
     * @param limit 每页数量
     * @param page 页数
     */
    @Get("point/create-user-posts")
    fun getNodeUserPost(@[Query("gid")] gid: String, @Query("page") page: Int,
                        @Query("limit") limit: Int = 20):
            Observable<PackList<SquareModel>>

    /**
     * 创建申请
     */
    @Post("camp/apply")
    fun campApply(@[Query("avatar")] avater: String, @[Query("apply_name")] applyName: String,
                  @[Query("synopsis")] synopsis: String, @[Query("apply_phone")] applyPhone: String,
                  @[Query("apply_weixin")] applyWeixin: String, @[Query("main_point_reward")] mainPointReward: String,
                  @[Query("members_reward")] membersReward: String, @[Query("article_reward")] articleReward: String,
                  @[Query("comments_reward")] commentsReward: String): Observable<Status>
}
