/*
 * Tests node features against the backend that BackendRule provides. They drive the repos and view
 * models directly, and in two tests real screens built by Robolectric. Each test signs in a phone
 * number with logIn, then waits on calls with await, or with awaitMain when main-thread LiveData
 * or fragment state must settle. It asserts on returned models or view-model fields, and
 * error(...).code reads the code a failing call ends with. As a JUnit ClassRule, the rule is
 * applied once around the whole class, so every test here talks to the same backend.
 */
package lxtx.cl.node

import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.node.manage.BattleReportViewModel
import app.node.manage.NodeApplyStandardViewModel
import app.node.manage.NodeDividendRatioViewModel
import app.node.manage.NodeSettingViewModel
import app.node.manage.NodeSettingViewModel2
import app.node.manage.UserHomeViewModel
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.node.NodeHomepageActivity
import lxtx.cl.design.ui.activity.node.NodeHomepageActivityCreator
import lxtx.cl.design.ui.activity.node.NodeSettingActivity
import lxtx.cl.design.ui.activity.node.NodeSettingActivityCreator
import lxtx.cl.design.ui.frag.node.ContributionFrag
import lxtx.cl.dialog.ConfirmDialog
import lxtx.cl.model.Page
import lxtx.cl.model.node.NodeInfo
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repository.ContributionRepository
import lxtx.cl.repository.DataCenterRepository
import lxtx.cl.repository.NodeRepository
import lxtx.cl.repository.NodeSaveRepository
import lxtx.cl.square.NodeRepo
import lxtx.cl.square.SquareRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.awaitMain
import stubs.server.error
import stubs.server.logIn
import vector.screen.ScreenHelper
import java.io.File

/** Job 14 through the node view models and repos, eth and the stand-in: rankings, joining, a node's pages, its settings, applying, the battle report. */
@RunWith(RobolectricTestRunner::class)
class NodeTest {

    /** The rankings list the nodes; a user joins one (its members and the user's place change), can't join a second, changes over and leaves. */
    @Test
    fun aUserJoinsANodeChangesOverAndLeaves() {
        // This user starts outside any node, and the status check two lines down relies on that.
        logIn("13800000002")
        val repo = NodeRepo()
        // Each ranking is read as an id-to-userPoint pair; both nodes show 1 here, before the user
        // joins.
        assertEquals(listOf("101" to 1, "102" to 1), await(repo.fetchRankNodes(Page())).map { it.id to it.userPoint })
        assertEquals(NodeInfo.NODE_NOT_JOIN, await(repo.fetchNodeInfo()).myNode!!.status)

        val nodes = NodeRepository()
        // Operation 1 joins node 101; the same operation on a second node while already in one is
        // refused below.
        await(nodes.watchOperationNode("101", 1))
        val joined = await(nodes.watchNode("101"))
        // memberCount is a Long, hence the 2L literal.
        assertEquals(2L, joined.memberCount)
        assertEquals(1, joined.pointInfo!!.isJoin)
        assertEquals("101", await(repo.fetchNodeInfo()).myNode!!.gid)
        assertEquals(Codes.ALREADY_IN_NODE, error(nodes.watchOperationNode("102", 1)).code)

        // The operation's number shows up as isJoin on the node it affects: operation 2 on 102
        // leaves 101 at 2, and operation 3 on 102 leaves 102 at 3.
        await(nodes.watchOperationNode("102", 2))
        assertEquals(2, await(nodes.watchNode("101")).pointInfo!!.isJoin)
        await(nodes.watchOperationNode("102", 3))
        assertEquals(3, await(nodes.watchNode("102")).pointInfo!!.isJoin)
        // The search key matches only node 102's name.
        assertEquals(listOf("102"), await(repo.fetchSearchNodes("夜话", Page())).map { it.id })
    }

    /** A node's homepage pages: the members' posts, their contributions yesterday and in all, and the data centre. */
    @Test
    fun aNodesContributionsAndDataCentre() {
        // This user is the creator of node 101 in the tests below.
        logIn("13800000001")
        val posts = UserHomeViewModel()
        await(posts.loadSquares("101", false))
        // The ids are compared in order, so this checks the order popularLive lists the posts in,
        // not just which posts it holds.
        assertEquals(listOf("6", "4", "2", "12964828784135490"), posts.popularLive.value!!.map { it.id })
        val contributions = ContributionRepository()
        val total = await(contributions.loadContributions("101", Page()))
        assertEquals(listOf("1"), total.map { it.userId })
        assertEquals(1, total[0].totalRange)
        assertEquals(listOf(1), await(contributions.loadRecentContributions("101", Page())).map { it.ranking })
        val centre = await(DataCenterRepository().watchDataCenter("101"))
        assertEquals("20.5", centre.yesterday!!.miningRecord)
        assertEquals("40", centre.dividendRatio!!.mainPointReward)
    }

    /** The node's Contributions page, its view made again for the same fragment (a detach and attach), parks its total list off screen again. */
    @Test
    fun theContributionsPageMadeAgainShowsYesterdayFirst() {
        logIn("13800000001")
        // setup() carries the screen through create, start and resume, with the intent naming node
        // 101.
        val screen = Robolectric.buildActivity(NodeHomepageActivity::class.java,
            NodeHomepageActivityCreator.newIntent(RuntimeEnvironment.getApplication(), "101")).setup().get()
        // The page switch below is made only once the pager LiveData holds a value, so the switch
        // has a pager to act on.
        awaitMain { screen.viewModel.pager.value != null }
        screen.viewModel.currentPage.value = 2
        // Waits until a ContributionFrag has a view, since the detach below needs a fragment whose
        // view exists.
        awaitMain { screen.supportFragmentManager.fragments.any { it is ContributionFrag && it.view != null } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ContributionFrag>().single()
        // commitNow runs the detach and attach at once, so the fragment's view is torn down and
        // made again before the assertion.
        screen.supportFragmentManager.beginTransaction().detach(page).commitNow()
        screen.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // A translationX equal to the screen width puts the total list just past the right edge.
        assertEquals(ScreenHelper.screenWidth().toFloat(), page.requireView().findViewById<View>(R.id.contribution_total_view)!!.translationX)
    }

    /** The creator renames the node, changes its dividend (only a total of 100, an emptied field counting 0, taking effect later), dissolves it and takes that back. */
    @Test
    fun theCreatorEditsDissolvesAndKeepsTheNode() {
        logIn("13800000001")
        // Renames node 101 through the save repo before the settings view model reads it back.
        await(NodeSaveRepository().saveNode(name = "链上研究所"))
        val settings = NodeSettingViewModel2()
        await(settings.loadNodeSetting("101"))
        // refreshNodeInfo copies the loaded setting into fields such as name, so it has to follow
        // loadNodeSetting.
        settings.refreshNodeInfo()
        assertEquals("链上研究所", settings.name.value)

        val ratio = NodeDividendRatioViewModel()
        // Worked case: 100 + 0 + 0 + an empty field counts as 100, so the save goes through and
        // the comment share is stored as "0".
        type(ratio, "100", "0", "0", "") // the comment's 0 cleared: the total stays 100
        await(ratio.saveNode()!!)
        assertEquals("0", ratio.getIntent().commentsReward)
        // 50 + 20 + 20 + 5 = 95, not 100, so saveNode returns null and no request is made.
        type(ratio, "50", "20", "20", "5")
        assertNull(ratio.saveNode())
        // 50 + 20 + 20 + 10 = 100, so this save returns a call; the new shares then show as
        // pending under notEffectiveModel.
        type(ratio, "50", "20", "20", "10")
        await(ratio.saveNode()!!)
        val pending = await(settings.loadNodeSetting("101")).notEffectiveModel!!
        assertEquals(listOf("50", "20", "20", "10", "2"), listOf(pending.mainPointReward, pending.membersReward, pending.articleReward, pending.commentsReward, pending.operateStatus.toString()))

        // Dissolves the node; deleted becomes true only after the setting is loaded again and
        // refreshed.
        await(settings.loadRevokeStatus("101"))
        await(settings.loadNodeSetting("101"))
        settings.refreshNodeInfo()
        assertEquals(true, settings.deleted.value)
        // loadStatus takes the dissolution back, which leaves isDelete at 0.
        await(settings.loadStatus("101"))
        assertEquals(0, await(settings.loadNodeSetting("101")).delete!!.isDelete)
    }

    /** On the settings screen the creator dissolves the node and the screen closes; back on it, taking that back keeps the screen open and offers dissolution again. */
    @Test
    fun theSettingsScreenDissolvesANodeAndTakesItBack() {
        logIn("13800000001")
        // Builds a new settings screen each time, taps the dissolution button and confirms on the
        // latest dialog, so one helper serves both the dissolving and the taking-back path.
        fun confirmDissolution(): NodeSettingActivity {
            val screen = Robolectric.buildActivity(NodeSettingActivity::class.java,
                NodeSettingActivityCreator.newIntent(RuntimeEnvironment.getApplication(), "101")).setup().get()
            awaitMain { screen.viewModel.nodeSetting.value != null }
            // The decor view is passed only because onClick needs some view.
            screen.dissolutionNode.onClick(screen.window.decorView)
            (ShadowDialog.getLatestDialog() as ConfirmDialog).onClickBindingConfirm.onClick(screen.window.decorView)
            return screen
        }
        val dissolving = confirmDissolution()
        // With the node still standing, confirming dissolves it and the screen finishes.
        awaitMain { dissolving.viewModel.revokeStatus.value != null }
        assertTrue(dissolving.isFinishing)
        // The node is now dissolved, so the same tap and confirm take the dissolution back instead
        // of dissolving again.
        val revoking = confirmDissolution()
        awaitMain { revoking.viewModel.status.value != null }
        assertFalse(revoking.isFinishing)
        assertEquals(false, revoking.viewModel.deleted.value)
    }

    /** Applying needs the standard (here a second fan); a user who meets it applies, the application waits for review and can be withdrawn. */
    @Test
    fun aUserWhoMeetsTheStandardAppliesAndWithdraws() {
        logIn("13800000002")
        val standard = NodeApplyStandardViewModel()
        // applyResult is awaited before refreshFields, which fills the fields from its result.
        await(standard.applyResult)
        standard.refreshFields()
        assertEquals(false, standard.meetConditions.value)
        assertEquals("/2", standard.originalFansNumber.value)

        // User 1 follows user 2 to give user 2 the second fan the standard asks for, and the test
        // then switches back to user 2.
        logIn("13800000001")
        await(SquareRepository().follow("2"))
        logIn("13800000002")
        await(standard.applyResult)
        standard.refreshFields()
        assertEquals(true, standard.meetConditions.value)
        val ratio = NodeDividendRatioViewModel()
        // The four shares sum to 100, as the application needs.
        type(ratio, "40", "30", "20", "10")
        val application = NotEffectiveModel().apply { nodeName = "雨夜节点"; nodeIntroduce = "聊聊"; nodePhone = "13800000002"; nodeWechat = "rain" }
        await(ratio.apply(application, 1))

        val applied = NodeSettingViewModel()
        val model = await(applied.settingModelResult)
        applied.updateStatusText()
        assertEquals("雨夜节点", model.nodeName)
        assertEquals(true, applied.isPending.value)
        assertEquals(NodeInfo.NODE_REVIEW, await(NodeRepo().fetchNodeInfo()).myNode!!.status)
        // Withdrawing the application makes its settings model unavailable, so the next read fails
        // with NOT_FOUND.
        await(applied.getStatusById(model.id))
        assertEquals(Codes.NOT_FOUND, error(applied.settingModelResult).code)
    }

    /** The battle report shows the member's CLC of yesterday; one outside any node has none. */
    @Test
    fun theBattleReportOfAMember() {
        logIn("13800000001")
        val report = BattleReportViewModel()
        // initData fills the LiveData fields from the awaited report, so the fields are read only
        // after it.
        report.initData(await(report.getBattleReport()))
        assertEquals("520CLC", report.totalClc.value)
        assertEquals("20CLC", report.yesterdayClc.value)
        assertEquals(true, report.isCreator.value)
        assertTrue(report.tips.value!!.isNotEmpty())
        logIn("13800000002")
        // User 2 belongs to no node, so the report request fails with NOT_FOUND.
        assertEquals(Codes.NOT_FOUND, error(report.getBattleReport()).code)
    }

    /** Saving the battle report's picture adds it to the gallery. */
    @Test
    fun theSavedBattleReportReachesTheGallery() {
        val context = RuntimeEnvironment.getApplication()
        // A 100×100 layout holding a 100×20 child with the id savePhoto looks for, measured and
        // laid out so it has a size to draw.
        val report = RelativeLayout(context).apply {
            addView(LinearLayout(context).apply { id = R.id.war_ll_share }, RelativeLayout.LayoutParams(100, 20))
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 100)
        }
        val path = BattleReportViewModel().savePhoto(report)
        // The shadow content resolver records each insert, and the display name of the one added
        // image must match the file name of the returned path.
        val added = shadowOf(context.contentResolver).insertStatements.map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) }
        assertEquals(listOf(File(path).name), added)
    }

    /**
     * Feeds text to each field's after-text-changed binding in the order main, member, article,
     * comment; an empty string stands for a cleared field.
     */
    private fun type(ratio: NodeDividendRatioViewModel, main: String, member: String, article: String, comment: String) {
        ratio.mainNodeRewardAfterTextChanged.block(SpannableStringBuilder(main))
        ratio.memberNodeRewardAfterTextChanged.block(SpannableStringBuilder(member))
        ratio.articleRewardAfterTextChanged.block(SpannableStringBuilder(article))
        ratio.wonderfulCommentRewardAfterTextChanged.block(SpannableStringBuilder(comment))
    }

    /**
     * One backend for the whole class, given a block that clears the stored user token.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule { UserPrefs.setUserToken("") }
    }
}
