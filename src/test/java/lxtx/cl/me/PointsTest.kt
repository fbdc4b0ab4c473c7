/*
 * Exercises points and rewards through their repositories and view models against the class-wide
 * backend: the My tab's balances and pools, the detail pages, daily sign-in, task rewards,
 * invitations, and the influence and energy explanations. Each test logs in, awaits a call, and
 * reads fields off the returned model or off a live value the call filled. Several checks compare
 * one endpoint with another, such as the points table against the total assets. Amounts arrive as
 * strings and go through BigDecimal where arithmetic is done; BigDecimal equality also compares
 * scale, so both sides must carry the same number of decimals.
 */
package lxtx.cl.me

import lxtx.cl.adapter.integration.InviteRecordAdapter
import lxtx.cl.design.repo.assets.AssetsRepo
import lxtx.cl.design.viewModel.me.ExplainViewModel
import lxtx.cl.design.viewModel.me.IntegrationDetailViewModel
import lxtx.cl.design.viewModel.me.IntegrationListViewModel
import lxtx.cl.model.me.ClInfluenceExplain
import lxtx.cl.model.taskwall.TaskWallModel
import lxtx.cl.repo.EnergyExplainRepository
import lxtx.cl.repo.MyIntegrationRepo
import lxtx.cl.repo.integration.ActivitiesRepo
import lxtx.cl.taskwall.ActivationViewModel
import lxtx.cl.taskwall.TaskWallViewModel
import lxtx.cl.viewmodel.SignInViewModel
import lxtx.cl.viewmodel.integration.InviteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.error
import stubs.server.logIn
import java.math.BigDecimal

/** Job 18, points and rewards, through the part's view models and repos, eth and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PointsTest {

    /** The My tab's points: the available CLC and the pools, the user's node, the tasks, the influence index. */
    @Test
    fun theMyTabShowsTheBalancesPoolsNodeAndInfluence() {
        logIn("13800000001")
        val repo = MyIntegrationRepo()
        // loadIntegrationAndInfluence fills both integration and influenceIndex, which are read
        // below, so it is awaited first.
        await(repo.loadIntegrationAndInfluence())
        val points = repo.integration.value!!
        val assets = AssetsRepo()
        await(assets.loadTotalAssets())
        // The points table's available CLC must equal the assets endpoint's available amount, and
        // allUnlocked its waitUnlockNumber, so both screens show the same balances.
        assertEquals(assets.totalAssetsLive.value!!.assetsAvailable, points.table!!.allEffective)
        assertEquals(assets.totalAssetsLive.value!!.waitUnlockNumber, points.table!!.allUnlocked)
        val pool = points.table!!
        // The part of the reward pool still locked is the whole pool minus what is unlocked; a
        // pool of 100.00 with 40.00 unlocked leaves 60.00.
        assertEquals(BigDecimal(pool.rewardPoolAll) - BigDecimal(pool.rewardPoolUnLocked), BigDecimal(pool.rewardPoolUnLock))
        assertTrue(points.group!!.join)
        // The logged-in account has joined node 101, and the node id is compared as text.
        assertEquals("101", points.group!!.nodeId)
        assertTrue(points.havePendingTask)
        assertEquals("1", await(repo.fetchInviteActivityStatus()).status)
        val influence = repo.influenceIndex.value!!
        // The influence index is the sum of the two score parts taken as integers; a pr score of
        // 30 and an ac score of 12 must read "42".
        assertEquals((influence.pr_score.toInt() + influence.ac_score.toInt()).toString(), influence.index)

        val pools = IntegrationListViewModel()
        // The pools list has nine entries.
        assertEquals(9, await(pools.getItemList()).size)
    }

    /** Each detail page lists its own changes: the available CLC (all or today's), the locks and the unlocks. */
    @Test
    fun theDetailPagesListTheirOwnChanges() {
        logIn("13800000001")
        val details = IntegrationDetailViewModel()
        // With false, the full history must hold the sign-in reward, shown as "+10.00"; with true,
        // the list is limited to changes that have no sign-in reward.
        assertEquals("+10.00", await(details.fetchIntegrations(false)).first { it.type == "签到奖励" }.score)
        assertTrue(await(details.fetchIntegrations(true)).none { it.type == "签到奖励" })
        // Every row of fetchIntegrationList(true) is an increase, with score text starting with
        // "+".
        assertTrue(await(details.fetchIntegrationList(true)).all { it.score.startsWith("+") })
        // The freeze total is compared as the exact string "30.00", so its two decimals belong to
        // the expectation.
        assertEquals("30.00", await(details.getLoginInfo()).table!!.freezeTotal)
    }

    /** Signing in once a day releases a share of the reward and invite pools into the available CLC; the day's sign-in then tells what it released. */
    @Test
    fun aSignInCountsOnceADay() {
        logIn("13800000002")
        val signIn = SignInViewModel()
        // Today's sign-in status supplies the id that signIn needs, and this account has not
        // signed in yet.
        val today = await(signIn.fetchSignIn())
        assertFalse(today.signed)
        // An id other than today's is refused with the missing-param code.
        assertEquals(Codes.MISSING_PARAM, error(signIn.signIn("19700101")).code)
        await(signIn.signIn(today.id))
        assertTrue(await(signIn.fetchSignIn()).signed)
        // A second sign-in with the same id is refused with the same code, and that refusal is
        // what limits sign-in to once a day.
        assertEquals(Codes.MISSING_PARAM, error(signIn.signIn(today.id)).code)

        // The second half signs in as another account and records its available CLC first, so the
        // release can be measured as a difference.
        logIn("13800000001")
        val repo = MyIntegrationRepo()
        await(repo.loadIntegrationAndInfluence())
        val available = BigDecimal(repo.integration.value!!.table!!.allEffective)
        val first = await(signIn.fetchSignIn())
        await(signIn.signIn(first.id))
        // rewardNum is the same before and after signing, so the status read before signing
        // already tells what the sign-in releases.
        assertEquals(first.rewardNum, await(signIn.fetchSignIn()).rewardNum)
        // After the reload the available CLC must have grown by the two amounts added as integers;
        // 100.00 available with rewards of 5 and 3 must become 108.00.
        await(repo.loadIntegrationAndInfluence())
        // the sign-in dialog adds the two amounts with toInt
        assertEquals(available + BigDecimal(first.rewardNum.toInt() + first.inviteNum.toInt()), BigDecimal(repo.integration.value!!.table!!.allEffective))
    }

    /** A finished task's CLC is claimed once; an unfinished one can't be; a follow task takes its account's code. */
    @Test
    fun tasksPayTheirClcOnce() {
        logIn("13800000001")
        val wall = TaskWallViewModel()
        val tasks = await(wall.fetchTaskWallList())
        // On the task wall the avatar task is already finished and the phone-binding task is ready
        // to be claimed.
        assertEquals(TaskWallModel.STATE_FINISH, tasks.first { it.identifier == "first_avatar" }.status)
        val phone = tasks.first { it.identifier == "first_bind_phone" }
        assertEquals(TaskWallModel.STATE_RECEIVE, phone.status)
        // Claiming pays 10 CLC once, and a second claim of the same task is refused.
        assertEquals(10, await(wall.fetchRewardClc(phone.id)).rewardClc)
        assertEquals(Codes.MISSING_PARAM, error(wall.fetchRewardClc(phone.id)).code)
        // The ten-invites task has only one invite, so claiming it is refused.
        assertEquals(Codes.MISSING_PARAM, error(wall.fetchRewardClc(tasks.first { it.identifier == "ten_invite_users" }.id)).code)
        assertEquals(1, tasks.first { it.identifier == "ten_invite_users" }.inviteNum)

        val weixin = tasks.first { it.identifier == "follow_weixin" }
        val activation = ActivationViewModel()
        // A follow task is activated with its account's code: a wrong code is refused, the right
        // one returns status 1, and the task's status on the wall becomes 3.
        assertEquals(Codes.MISSING_PARAM, error(activation.activationTaskCode(weixin.id, "1", "WRONG")).code)
        assertEquals(1, await(activation.activationTaskCode(weixin.id, "1", "CL8888")).status)
        assertEquals(3, await(wall.fetchTaskWallList()).first { it.id == weixin.id }.status)
    }

    /** The invitation (code, link, level caps) and its records, the invited friend's progress scaled against the caps. */
    @Test
    fun theInvitationAndItsRecords() {
        logIn("13800000001")
        val invite = InviteViewModel()
        val info = await(invite.loadInviteInfo())
        // The live fields read below are set from the loaded info by setInviteInfo, so it runs
        // before they are read.
        invite.setInviteInfo(info)
        assertEquals("CL0001", invite.inviteCode.value)
        // The invite link must end with the invitation code as its query parameter.
        assertTrue(invite.inviteUrl.value!!.endsWith("invitation_code=CL0001"))
        val friend = await(invite.getInviteRecord()).single()
        assertEquals("小雨", friend.nickName)
        assertEquals(1, friend.level)
        val adapter = InviteRecordAdapter()
        // The adapter scales the friend's reward and speed against the caps of its level, and both
        // come out at 10 for this level-1 friend.
        assertEquals(10, adapter.progressClc(friend.level, friend.rewardCLC))
        assertEquals(10, adapter.progressSpeed(friend.level, friend.inviteSpeed))

        val activity = await(ActivitiesRepo().loadActivities())
        assertEquals("1", activity.joinUserNum)
        assertEquals("1", activity.inviteDividendsNum)
        // A positive countdown means the invite activity is still running.
        assertTrue(activity.countDownTime > 0)
    }

    /** The influence rules read as one text, and the energy lines. */
    @Test
    fun theInfluenceAndEnergyExplanations() {
        logIn("13800000001")
        val explain = ExplainViewModel()
        val rules: List<ClInfluenceExplain> = await(explain.explainData)
        explain.showExplain(rules)
        // showExplain joins the rules into one text, each as alias, a full-width colon, the
        // description and a newline, and puts it in tipState.
        assertTrue(explain.tipState.value!!.contains("${rules[0].alias_name}：${rules[0].describe}\n"))
        // The energy explanation has two lines.
        assertEquals(2, await(EnergyExplainRepository().fetchEnergyExplain()).data.size)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
