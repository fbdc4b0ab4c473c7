/*
 * Holds the observable state for the points tab: balances, per-action reward rules and progress
 * bars, the task list and node membership. dataInit spreads a loaded MyIntegrationModel over these
 * fields, and integrationChange then applies single IntegrationModel events in place, changing the
 * balances and at most one progress bar. Reloads go through integration(), which asks
 * MyIntegrationRepo for points and influence; refreshAll, refreshNodeInfo and onIntegrationEvent
 * each trigger it. Task rewards are claimed through TaskWallRepo and read back from
 * rewardClcModel.
 */
package lxtx.cl.design.viewModel.me

import java.math.BigDecimal
import java.text.DecimalFormat
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveList
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.repo.MyIntegrationRepo
import lxtx.cl.design.repo.taskwall.TaskWallRepo
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.me.InfluenceIndex
import lxtx.cl.model.me.MyIntegrationModel
import lxtx.cl.model.taskwall.TaskWallModel
import lxtx.cl.prefs.UserPrefs
import vector.AppState
import vector.display.AppContext
import vector.network.image.CornerShaper
import vector.util.getString

class MyIntegrationViewModel : MyInfoViewModel() {
    /**
     * Full scale of every progress bar; calculateProgress maps count/max onto 0..maxProgress.
     */
    val maxProgress = 100

    /**
     * Prefix for the reward-rule texts, so an everyCommentAdd of 5 shows as "+5".
     */
    private val add = "+"

    private val repo = MyIntegrationRepo()
    private val taskWallRepo = TaskWallRepo()
    val integrationNLive = repo.integration
    val influenceNLive = Live<InfluenceIndex>()
    /**
     * A getter, not a stored value: every read starts a new repo fetch.
     */
    val inviteActivityStatusNLive get() = inviteActivityStatus()
    val inviteActivityStatusLive = repo.inviteActivityStatus
    /**
     * Every read calls integration() again, so a second read means a second repo load.
     */
    val integrationAndInfluenceNLive get() = integration()
    val integrationAndInfluenceLive = repo.integrationAndInfluence

    fun integration() = repo.loadIntegrationAndInfluence()
    fun inviteActivityStatus() = repo.fetchInviteActivityStatus()
    fun receiveClc(taskId: String) = taskWallRepo.loadReward(taskId)
    val rewardClcModel = taskWallRepo.rewardLive

    val cLCAvailableNum = LiveString("0")   // 可提现单、金额
    val cLCLockedNum = LiveString()         // 不可提现单、金额
    val todayIncome = LiveString()    // 今日收入
    var totalAssets = LiveString()     // 总资产

    //收益规则
    val everyCommentGetCLCNum = LiveString()    //评论
    val everyReplyGetCLCNum = LiveString()      //回复
    val everyShareGetCLCNum = LiveString()      //转发
    val everyPraiseGetCLCNum = LiveString()     //点赞
    val everyCommentPraiseGetCLCNum = LiveString()  //评论点赞
    val everyReadGetCLCNum = LiveString()       //阅读

    //进度条
    val commentProgress = LiveInt()     //评论进度
    val replyProgress = LiveInt()       //回复进度
    val shareProgress = LiveInt()       //分享进度
    val praiseProgress = LiveInt()      //点赞进度
    val commentPraiseProgress = LiveInt()   //评论点赞进度
    val readProgress = LiveInt()        //阅读进度

    //影响力指数
    val influenceIndex = repo.influenceIndex

    //任务
    val taskWallData = LiveList<TaskWallModel>()
    val havePendingTask = LiveBool(false)     //是否有待领取的任务奖励

    //节点信息
    val haveNode = LiveBool()
    val nodeShaper by lazy { CornerShaper(8) }
    val nodeAvatar = LiveString()
    val nodeName = LiveString("测试")
    val nodeRanking = LiveString("0")
    val nodeYesterdayCLC = LiveString("0")
    val nodeHistoryCLC = LiveString("0")
    var nodeId = ""
    //收益节点相关
    val showNodeInfo = LiveBool(false)
    val showNoNodeLayout = LiveBool(false)
    val showMyNodeInfo = LiveBool(false)
    val listHeight = LiveInt()
    val showBattleReport = LiveBool(false)   //查看节点战报

    val profitCircleBgSize = AppContext.get().dp(22)

    companion object{
        private const val ZERO_TEXT = "0"
    }


    fun dataInit(data: MyIntegrationModel) {
        val table = data.table
        // Passed through as the repo gives it, which may be null when table is missing;
        // integrationChange later parses this value as a decimal.
        cLCAvailableNum.set(table?.allEffective)//可提现CLC
        totalAssets.set(table?.allScore ?: "")
        // The locked amount fills the format slot of wait_unlock_clc.
        cLCLockedNum.set(String.format(getString(R.string.wait_unlock_clc), table?.allUnlocked))

        havePendingTask.set(data.havePendingTask)

        //节点相关
        data.group?.also {
            haveNode.set(it.join)

            // Stores the node-master flag on the cached user entity so it persists beyond this
            // view model.
            UserPrefs.getUserInfo()?.also { entity ->
                entity.isNodeMaster = it.nodeMaster
                entity.update()
            }

            // Node details are only written for members; nodeId and the other node fields keep
            // their previous values otherwise.
            if (it.join) {
                nodeId = it.nodeId
                nodeAvatar.set(it.avatar)
                nodeName.set(it.name)
                // A ranking of "0" means not ranked and shows the node_unrank text instead.
                nodeRanking.set(if (it.ranking == "0") getString(R.string.node_unrank) else it.ranking)
                nodeYesterdayCLC.set(it.yesterdayCLC)
                nodeHistoryCLC.set(it.historyCLC)
            }

            showBattleReport.set(it.join)


        }


        //奖励详情
        data.daily?.also {
            todayIncome.set(it.todayCount)    //今日收入单数
            everyCommentGetCLCNum.set("$add${it.everyCommentAdd}")
            everyReplyGetCLCNum.set("$add${it.everyReplyAdd}")
            everyShareGetCLCNum.set("$add${it.everyShareAdd}")
            everyPraiseGetCLCNum.set("$add${it.everyPraiseAdd}")
            everyCommentPraiseGetCLCNum.set("$add${it.everyPraiseCommentAdd}")
            everyReadGetCLCNum.set("$add${it.everyReadAdd}")

            // 进度条
            calculate(commentProgress, it.commentCount, it.commentMaxCount)
            calculate(replyProgress, it.replyCount, it.replyMaxCount)
            calculate(shareProgress, it.shareCount, it.shareMaxCount)
            calculate(praiseProgress, it.praiseCount, it.praiseMaxCount)
            calculate(commentPraiseProgress, it.praiseCommentCount, it.praiseCommentMaxCount)
            calculate(readProgress, it.readCount, it.readMaxCount)
        }

        //任务列表
        data.task?.also {
            val taskList = ArrayList<TaskWallModel>().apply { addAll(it) }
            taskWallData.set(taskList)
            // Each task row is taken as 88dp, so 3 tasks give 3 × 88 = 264dp.
            listHeight.set(taskList.size * AppContext.get().dp(88))
        }

    }

    /** Reloads what the tab shows: the user and, logged in, the points. */
    fun refreshAll() {
        refresh()
        if (isLogin()) integration()
    }

    fun refreshNodeInfo() = integration()

    /** Following someone (a mutual state other than 0) may finish the follow task. */
    fun onIntegrationEvent(mutual: Int) {
        if (mutual != 0) integration()
    }

    /**
     * Writes the 0..100 value from calculateProgress into the given bar.
     */
    private fun calculate(liveInt: LiveInt, count: Int?, maxCount: Int?) {
        liveInt.set(calculateProgress(count, maxCount))
    }

    fun integrationChange(d: IntegrationModel){
        // The added points are taken as a whole number.
        val scoreAdd: Int = (d.add).toInt()      //增加积分值
        // A task-wall reward changes the balance below but does not count toward today's income.
        if (d.type != "task_wall_receive") {
            val todayIncomeCount = todayIncome.get()?.toInt() ?: 0
            todayIncome.set((todayIncomeCount + scoreAdd).toString())
        }     //今日积分值

        // The balance is parsed as a BigDecimal and reformatted to two decimals, so "12.5" plus 3
        // becomes "15.50".
        val accountAll: BigDecimal = BigDecimal(cLCAvailableNum.get() ?: "0")
        cLCAvailableNum.set(DecimalFormat("#0.00").format(accountAll.add(BigDecimal(scoreAdd))).toString())     //累计积分值
        // Only the six listed action types move a progress bar; any other type changes just the
        // balances.
        when (d.type) {
            "comment_reply" -> calculate(replyProgress, d.now.toInt(), d.highest.toInt())  //回复评论
            "up" -> calculate(praiseProgress, d.now.toInt(), d.highest.toInt())  //点赞
            "read" -> calculate(readProgress, d.now.toInt(), d.highest.toInt())  //阅读
            "share" -> calculate(shareProgress, d.now.toInt(), d.highest.toInt())  //分享
            "comment_up" -> calculate(commentPraiseProgress, d.now.toInt(), d.highest.toInt())  //评论点赞
            "comment" -> calculate(commentProgress, d.now.toInt(), d.highest.toInt())  //评论
        }

    }

    // 计算进度条
    private fun calculateProgress(countNum: Int?, maxNum: Int?): Int {
        // A null count is read as 0 and a null max as 1, so missing data gives an empty bar.
        val now = countNum ?: 0
        val max = maxNum ?: 1
        // Float math truncated toward zero: 3 of 8 gives 3/8 × 100 = 37.5, shown as 37. Because
        // this is float division, a max of 0 gives infinity, which toInt turns into Int.MAX_VALUE;
        // 0 of 0 gives NaN, which becomes 0.
        val result = (now * 1.0f / max * maxProgress).toInt()
        return result
    }
}
