/*
 * Drives the personal-center points page: it inflates the layout bound to MyIntegrationViewModel,
 * exposes click handlers for the layout, and keeps the view model in step with app-wide RxBus
 * events. flowOfSetup requests user info, registers every bus subscription, wires the LiveData
 * observers, loads points once and then refreshes all data; onResume reloads the node flag and,
 * once set up and logged in, user info. Two fields carry state across calls: viewModelIsInit
 * separates the first load from later ones, and clickTaskWall remembers the task wall item whose
 * reward is pending. Being logged in is taken to mean a non-empty token in UserPrefs.
 */
package lxtx.cl.design.ui.frag.me

import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import app.ui.binder.withViewState
import lib.cl.ui.frag.BaseFrag
import lib.cl.view.list.LinearLayoutDecoration
import app.config.RxBus
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.FragMyIntegrationBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.assets.AssetsActivityCreator
import lxtx.cl.design.ui.activity.candy.MyCandyActivityCreator
import lxtx.cl.design.ui.activity.conch.ConchTransferActivityCreator
import lxtx.cl.design.ui.activity.integration.CLCActivitiesActivityCreator
import lxtx.cl.design.ui.activity.integration.InviteActivityCreator
import lxtx.cl.design.ui.activity.me.AttentionActivityCreator
import lxtx.cl.design.ui.activity.me.AvatarPreviewActivityCreator
import lxtx.cl.design.ui.activity.me.ClEnergyExplainActivityCreator
import lxtx.cl.design.ui.activity.me.ClInfluenceExplainActivityCreator
import lxtx.cl.design.ui.activity.me.DraftBoxActivityCreator
import lxtx.cl.design.ui.activity.me.FanActivityCreator
import lxtx.cl.design.ui.activity.me.MyCollectActivityCreator
import lxtx.cl.design.ui.activity.me.MyCommentActivityCreator
import lxtx.cl.design.ui.activity.me.MyPostActivityCreator
import lxtx.cl.design.ui.activity.me.PraisePostCommentActivityCreator
import lxtx.cl.design.ui.activity.me.ReplyActivityCreator
import lxtx.cl.design.ui.activity.message.SystemMessagesActivityCreator
import lxtx.cl.design.ui.activity.node.BattleReportActivityCreator
import lxtx.cl.design.ui.activity.node.NodeHomepageActivityCreator
import lxtx.cl.design.ui.activity.taskwall.TaskWallActivityCreator
import lxtx.cl.adapter.taskwall.TaskWallAdapter
import lxtx.cl.design.viewModel.me.MyIntegrationViewModel
import lxtx.cl.model.EventParam
import lxtx.cl.model.IntegrationModel
import lxtx.cl.model.me.JGPushMessageModel
import lxtx.cl.model.taskwall.TaskWallModel
import lxtx.cl.prefs.AppPrefs
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.util.toast
import vector.AppState
import vector.callback.BindingFactory
import vector.display.DimensFactory
import vector.ext.toast
import vector.util.ResourceHelper

/*
 * 个人中心-积分页面
 */
class MyIntegrationFrag : BaseFrag<MyIntegrationViewModel>() {

	/**
	 * Set true at the end of flowOfSetup; while false, onResume skips its reload, and once true a
	 * later flowOfSetup no longer calls net().
	 */
	private var viewModelIsInit = false

	var resultCode = "-100"

	/**
	 * 任务墙列表Adapter
	 */
	val taskWallAdapter by lazy {
		// Built on first access; requireActivity throws if the fragment is not attached to an
		// activity at that moment.
		TaskWallAdapter(requireActivity()).apply {
			// Every fetch click records the item in clickTaskWall so the rewardClcModel observer
			// can update it, but only items in STATE_RECEIVE send a receiveClc request with a
			// loading indicator.
			fetchClick = {
				clickTaskWall = it
				if (it.status == TaskWallModel.STATE_RECEIVE) {
					//领取任务墙奖励CLC
					viewModel.receiveClc(it.id).withLoading(this@MyIntegrationFrag)
				}
			}
		}
	}

	val taskWallDecoration by lazy {
		LinearLayoutDecoration.create {
			setBackgroundColor(ResourceHelper.getColor(R.color.color_f3f4f5))
			width = 0
			offset = DimensFactory.get().dp(10)
		}
	}

	/**
	 * Null until a task wall item is tapped; the reward observer sets status 3 on it when present.
	 */
	private var clickTaskWall: TaskWallModel? = null

	/**
	 * 注册全局消息事件通知
	 */
	private fun bus() {
		// Each subscription filters by the numeric codes given to take, and one handler may serve
		// several codes; this one reloads points if logged in, then refreshes everything.
		RxBus.instance.with(this)
			.take(3, 81)
			.subscribe {
				net()
				viewModel.refreshAll()
			}

		//更新头像
		RxBus.instance.with(this)
			.take(10)
			.subscribe {
				(it.tag as? String)?.let {
					// The safe cast drops non-String tags, so such an event leaves the avatar
					// unchanged.
					viewModel.avatarLive.value = it
				}
			}

		//更新昵称
		RxBus.instance.with(this)
			.take(4)
			.subscribe {
				(it.tag as? String)?.let {
					viewModel.nicknameLive.value = it
				}
			}

		//更新用户简介
		RxBus.instance.with(this)
			.take(5)
			.subscribe {
				(it.tag as? String)?.let {
					// The received text is inserted into the introduction string resource, not
					// stored raw.
					viewModel.introLive.value =
						String.format(ResourceHelper.getString(R.string.introduction), it)
				}
			}

		RxBus.instance.with(this)
			.take(9)
			.subscribe {
				// Unlike the other handlers this casts without checks: the tag must be an
				// EventParam whose any is an Int, otherwise a ClassCastException is thrown in the
				// subscriber.
				viewModel.onIntegrationEvent((it.tag as EventParam).any as Int)
			}

		RxBus.instance.with(this)
			.take(6)
			.subscribe {
				viewModel.refreshMyInfo()
			}

		RxBus.instance.with(this)
			.take(8)
			.subscribe {
				viewModel.refreshNodeInfo()
			}

		//推送消息收到
		RxBus.instance.with(this)
			.take(53)
			.subscribe {
				(it.tag as? JGPushMessageModel)?.let {
					// Only JGPushMessageModel payloads reach the view model; other tags are
					// ignored.
					viewModel.pushReceived(it)
				}
			}

		RxBus.instance.with(this)
			.take(2, 51)
			.subscribe { viewModel.refreshAll() }

		RxBus.instance.with(this)
			.take(45)
			.subscribe {
				(it.tag as? IntegrationModel)?.let {
					// add is a String parsed with toInt, so a non-numeric value throws; "5"
					// reaches integrationChange, while "0" or "-2" does not.
					if (it.add.toInt() > 0) {
						viewModel.integrationChange(it)
					}
					if (it.type == "task_wall_receive") {
						viewModel.integrationAndInfluenceNLive
					}
				}
			}

		RxBus.instance.with(this)
			.take(57)
			.subscribe {
				viewModel.integrationAndInfluenceNLive
			}

		RxBus.instance.with(this)
			.take(89)
			.subscribe {
				// Events 89 and 90 only flip showMyNodeInfo; its observer in flowOfSetup derives
				// haveNode and showBattleReport from it.
				viewModel.showMyNodeInfo.value = true
			}

		RxBus.instance.with(this)
			.take(90)
			.subscribe {
				viewModel.showMyNodeInfo.value = false
			}
	}

	/**
	 * 已登录则刷新积分任务
	 */
	private fun net() {
		// Without a token no points request is made, so logged-out users see no load or error
		// state from it.
		if (UserPrefs.getUserToken().isNotEmpty()) {
			viewModel.integrationAndInfluenceNLive.withViewState(this)
		}
	}

	/**
	 * 获取用户信息
	 */
	private fun userInfo() = viewModel.requestUserInfo()

	override fun createBinding(): ViewDataBinding {
		// Both variables are set so layout expressions can reach this fragment's click handlers
		// and the view model's LiveData.
		return FragMyIntegrationBinding.inflate(layoutInflater).also {
			it.fragment = this
			it.viewModel = viewModel
		}
	}

	/**
	 * 用户动作流程处理
	 */
	override fun flowOfSetup() {
		//获取用户信息
		userInfo()

		//注册全局消息事件通知
		bus()

		//获取用户信息
		viewModel.userLive.observe(this) {
			viewModel.bindUser(it)
		}

		//获取积分信息
		viewModel.integrationNLive.observe(this) {
			viewModel.dataInit(it)
		}

		viewModel.influenceIndex.observe(this) {
			val data = it
			// Mirrors influenceIndex into influenceNLive, which onInfluenceIndexClick reads for
			// its scores.
			viewModel.influenceNLive.value = data
		}

		viewModel.integrationAndInfluenceLive.observeError(this) {
			viewModel.toast(it)
			// After the error toast, event 50 is sent, the same one onClickSwitch sends.
			RxBus.instance.send(50)
		}

		// 根据节点开关与节点信息切换显示状态
		viewModel.showMyNodeInfo.observe(this) { show: Boolean ->
			viewModel.haveNode.value = show && !(viewModel.showNodeInfo.value ?: false)
			// Reads haveNode just set above; e.g. show true with showNodeInfo false gives haveNode
			// true and showBattleReport false, showNodeInfo true gives the reverse, and show false
			// clears both, matching the other observer so either flag change yields the same pair.
			viewModel.showBattleReport.value = show && !(viewModel.haveNode.value ?: false)
		}

		viewModel.showNodeInfo.observe(this) { hasNodeInfo: Boolean ->
			viewModel.haveNode.value = !hasNodeInfo && (viewModel.showMyNodeInfo.value ?: false)
			// A null showMyNodeInfo counts as false, which hides both node views.
			viewModel.showBattleReport.value = hasNodeInfo && (viewModel.showMyNodeInfo.value ?: false)
		}

		//跳转到注册领CLC页面，请求状态
		viewModel.inviteActivityStatusLive.observe(this) {
			//status为1时活动开启
			if (it.status == "1") {
				// Only status "1" opens the activity page; any other value shows the ended toast,
				// and the status is saved in both cases.
				CLCActivitiesActivityCreator.create().start(context)
			} else {
				toast(R.string.invite_activity_end)
			}
			//保存注册活动开启关闭状态
			AppPrefs.setInviteActivityStatus(it.status)
		}

		//领取任务奖励后
		viewModel.rewardClcModel.observe(this) { reward ->
			val model = IntegrationModel()
			// The tapped item, if any, is marked status 3 before the reward is broadcast.
			clickTaskWall?.run {
				status = 3
			}
			model.add = reward.rewardClc.toString()
			model.type = "task_wall_receive"
			// This fragment's own event-45 subscription receives the model, so a reward of 20
			// becomes add "20" and reaches integrationChange.
			RxBus.instance.send(45, model)
			viewModel.integrationAndInfluenceNLive
		}

		// Points load only on the first setup, while refreshAll runs on every setup.
		if (!viewModelIsInit) {
			net()
		}
		viewModelIsInit = true
		viewModel.refreshAll()
	}

	override fun onResume() {
		super.onResume()
		// Read from AppPrefs on each resume, which re-runs the showMyNodeInfo observer.
		viewModel.showMyNodeInfo.value = AppPrefs.isNodeFirstShow()
		// Skips the reload until flowOfSetup has finished once, and whenever the user is logged
		// out.
		if (viewModelIsInit && UserPrefs.getUserToken().isNotEmpty()) {
			userInfo()
			viewModel.integrationAndInfluenceNLive
		}
	}

	override fun onRetryClick() {
		// Retry repeats the same login-gated points load.
		net()
	}

	/**
	 * 点击用户头像，预览用户头像
	 */
	val onClickAvatar = BindingFactory.create {
		viewModel.avatarLive.value?.let {
			// Nothing opens while avatarLive holds no value.
			AvatarPreviewActivityCreator.create(it).start(context)
		}
	}

	/**
	 * 发送切换事件
	 */
	val onClickSwitch = BindingFactory.create {
		RxBus.instance.send(50)
	}

	/**
	 * 注册领CLC点击事件
	 */
	val onClickRegisterWinCLC = BindingFactory.create {
		// The result arrives through the inviteActivityStatusLive observer, which chooses between
		// the activity page and the ended toast.
		viewModel.inviteActivityStatusNLive.withLoading(this@MyIntegrationFrag)
	}

	/**
	 * 发送加入或创建节点事件
	 */
	val onClickJoinOrCreateNode = BindingFactory.create {
		RxBus.instance.send(80)
	}

	/**
	 * 点击我的节点进行跳转
	 */
	val onClickNodeDetail = BindingFactory.create {
		NodeHomepageActivityCreator.create(viewModel.nodeId).start(context)
	}

	/**
	 * 点击了帮助问号
	 */
	val onClickQuestion = BindingFactory.create {
		CommonWebActivityCreator.create(CommonWebActivity.MINING_RULES, AppConstants.rulesUrl).start(context)
	}

	/**
	 * 跳转资产
	 */
	val onClickTodayMiningDetail = BindingFactory.create {
		viewModel.loginCheck {
			// Passes the current totalAssets value, which may still be null.
			AssetsActivityCreator.create(viewModel.totalAssets.value).start(context)
		}
	}

	/**
	 * ConchTransfer点击
	 */
	val onConchTransfer = BindingFactory.create {
		viewModel.loginCheck {
			UserPrefs.getUserInfo()?.let {
				// Checks run in order: in-progress verification first, then unverified; only
				// verified users open the transfer with the available CLC, and missing stored user
				// info does nothing.
				if (it.isDuringVerified()) {
					toast(ResourceHelper.getString(R.string.verified_transform))
				} else if (!it.isVerified()) {
					toast(ResourceHelper.getString(R.string.verified_transform_fail))
				} else {
					ConchTransferActivityCreator
						.create(viewModel.cLCAvailableNum.value).start(context)
				}
			}
		}
	}

	/**
	 * 我的发布跳转
	 */
	val onClickPost = BindingFactory.create {
		viewModel.loginCheck {
			MyPostActivityCreator.create().start(context)
		}
	}

	/**
	 * 我的关注跳转
	 */
	val onclickAttention = BindingFactory.create {
		viewModel.loginCheck {
			AttentionActivityCreator.create().start(context)
		}
	}

	/**
	 * 我的粉丝跳转
	 */
	val onclickFan = BindingFactory.create {
		viewModel.loginCheck {
			FanActivityCreator.create().start(context)
		}
	}

	/**
	 * 草稿箱跳转
	 */
	val onclickDraft = BindingFactory.create {
		viewModel.loginCheck {
			DraftBoxActivityCreator.create().start(context)
		}
	}

	/**
	 * 系统消息跳转
	 */
	val onClickSystemMessage = BindingFactory.create {
		viewModel.loginCheck {
			// The red dot is cleared only after loginCheck lets the jump through.
			SystemMessagesActivityCreator.create().start(context)
			//清除红点显示
			viewModel.systemMessageNew.value = false
		}
	}

	/**
	 * 收藏跳转
	 */
	val onClickCollect = BindingFactory.create {
		viewModel.loginCheck {
			MyCollectActivityCreator.create().start(context)
		}
	}

	/**
	 * 点赞跳转
	 */
	val onClickPraise = BindingFactory.create {
		viewModel.loginCheck {
			PraisePostCommentActivityCreator.create().start(context)
			//清除红点显示
			viewModel.praiseNew.value = false
		}
	}

	/**
	 * 评论跳转
	 */
	val onClickComment = BindingFactory.create {
		viewModel.loginCheck {
			MyCommentActivityCreator.create().start(context)
			//清除红点显示
			viewModel.commentNew.value = false
		}
	}

	/**
	 * 回复跳转
	 */
	val onClickReply = BindingFactory.create {
		viewModel.loginCheck {
			ReplyActivityCreator.create().start(context)
			//清除红点显示
			viewModel.replyNew.value = false
		}
	}

	/**
	 * 打开资产页面
	 */
	val onClickAvailable = BindingFactory.create {
		viewModel.loginCheck {
			AssetsActivityCreator.create(viewModel.totalAssets.value).start(context)
		}
	}

	/**
	 * 未开启提示
	 */
	val onLockCabin = BindingFactory.create {
		toast("暂未开启，敬请期待")
	}

	/**
	 * 注册领CLC邀请好友点击
	 */
	val onClickInviteFriend = BindingFactory.create {
		InviteActivityCreator.create().start(context)
	}

	val onClickMoreTask = BindingFactory.create {
		TaskWallActivityCreator.create().start(context)
	}

	/**
	 * 查看我的糖果点击
	 */
	val onLookMyCandy = BindingFactory.create {
		MyCandyActivityCreator.create().start(context)
	}

	/**
	 * 我的能量点击
	 */
	val onEnergyClick = BindingFactory.create {
		ClEnergyExplainActivityCreator.create().start(context)
	}

	/**
	 * 点击我的影响力
	 */
	val onInfluenceIndexClick = BindingFactory.create {
		val prScore = viewModel.influenceNLive.value?.pr_score
		// Both scores come from influenceNLive and are null until it has a value.
		ClInfluenceExplainActivityCreator.create(prScore, viewModel.influenceNLive.value?.ac_score)
			.start(context)
	}

	/**
	 * 点击前往战报
	 */
	val battleReport = BindingFactory.create {
		//跳转战报页面
		BattleReportActivityCreator.create().start(AppState.appContext)
	}
}
