/*
 * Full-screen battle report screen that asks the view model for the report and, on each emitted
 * report, fills the view model's fields, plays a drop-and-count animation and tints the navigation
 * bar. Its public OnClickBinding fields, handed to the layout through the binding, share or save a
 * picture of warContainSv. Each of them first passes the storage permission check and then calls
 * savePhoto.
 */
package lxtx.cl.design.ui.activity.node

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.ViewDataBinding

import app.ui.binder.withViewState
import inject.annotation.creator.Creator

import lib.cl.ui.activity.BaseActivity
import lib.jiguang.model.PlatformType

import lxtx.cl.app.R
import lxtx.cl.binding2.BattleReportActivityBinding as ActivityBattleReportBinding
import lxtx.cl.design.ui.activity.post.PostActivityCreator
import app.node.manage.BattleReportViewModel
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.addBackWhiteIcon
import lxtx.cl.util.withToast

import vector.config.NavBarState
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.display.AppContext
import vector.display.ContextConfig
import vector.display.ContextOptions
import vector.ext.ToastUtils
import vector.ext.setNavigationBarColor
import vector.ext.view.bindView
import vector.util.ResourceHelper

/**
 * @Description:战场报告
 */
@Creator
@ContextConfig(ContextOptions.FULL_SCREEN)
class BattleReportActivity : BaseActivity<BattleReportViewModel>() {

    /**
     * The down animation's 500 ms is half the 1000 ms count, so the number keeps counting after
     * the drop has settled.
     */
    companion object {
        /**down动画属性名*/
        const val ANIMATION_PROPERTY_TRANSLATION_Y = "translationY"

        /**down动画时间*/
        const val DOWN_ANIMATION_DURATION = 500L

        /**clc数字自增动画时间*/
        const val NUMBER_ANIMATION_DURATION = 1000L
    }

    /**
     * This is the view passed to savePhoto on every share or save, so its contents are what the
     * picture shows.
     */
    private val warContainSv: RelativeLayout by bindView(R.id.war_sv_contain)

    private val yesterdayClcLl: LinearLayout by bindView(R.id.ll_yesterday_clc)

    /**down动画移动距离*/
    private val offSetPercentLayout = AppContext.get().dp(47)

    /**分享到CL*/
    val onClickCL: OnClickBinding = BindingFactory.create {
        // A new picture is taken on each click, and its returned path opens the post screen.
        check {
            PostActivityCreator.create()
                .sharePicPath(viewModel.savePhoto(warContainSv))
                .start(this@BattleReportActivity)
        }
    }

    /**分享到微信*/
    val onClickWeChat: OnClickBinding = BindingFactory.create {
        check {
            viewModel.share(
                PlatformType.WeChat,
                viewModel.savePhoto(warContainSv)
            )
        }
    }

    /**
     * Same flow as onClickWeChat, except the target is PlatformType.WeChatMoment.
     */
    val onClickFriendCircle: OnClickBinding = BindingFactory.create {
        check {
            viewModel.share(
                PlatformType.WeChatMoment,
                viewModel.savePhoto(warContainSv)
            )
        }
    }

    val onClickSavePhoto: OnClickBinding = BindingFactory.create {
        check {
            // The returned path is ignored here, and the success toast follows the call without
            // checking its result.
            viewModel.savePhoto(warContainSv)
            ToastUtils.show(ResourceHelper.getString(R.string.save_success))
        }
    }

    /**检查权限*/
    private fun check(block: () -> Unit) {
        // The block runs only from this callback, after the read and write storage permissions are
        // checked, with R.string.permission_write as the message.
        checkActivityPermissionsWithMessageId(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            R.string.permission_write
        ) {
            block()
        }
    }

    private fun initAnimation() {
        val clcValue = viewModel.clcValue.toInt()
        AnimatorSet().apply {
            // Moves yesterdayClcLl down from its place to 47dp below it, with a bounce on landing.
            val builder = ObjectAnimator.ofFloat(
                yesterdayClcLl,
                ANIMATION_PROPERTY_TRANSLATION_Y,
                0f,
                offSetPercentLayout.toFloat()
            ).apply {
                duration = DOWN_ANIMATION_DURATION
                interpolator = BounceInterpolator()
            }.let { down ->
                play(down)
            }
            //数字变化
            ValueAnimator.ofInt(
                clcValue
            ).apply {
                duration = NUMBER_ANIMATION_DURATION
                interpolator = DecelerateInterpolator()
            }.also { numberAnimator ->
                numberAnimator.addUpdateListener {
                    // The animated value is written into yesterdayClc with a "CLC" suffix on
                    // every frame, so yesterday's figure counts up from 0 toward clcValue.
                    viewModel.yesterdayClc.set("${it.animatedValue as Int}CLC")
                }
                // The with call joins the counter to the down animation in the same set, so both
                // start together when start is called.
                builder.with(numberAnimator)
            }
        }.start()
    }

    private fun handleCLCAnimation() {
        initAnimation()
    }

    /**观察战报变化*/
    private fun initObserver() {
        // Every emission runs initData, then the animation. The animation reads
        // viewModel.clcValue, so a retry that emits again replays it.
        viewModel.battleReport.observe(this) {
            viewModel.initData(it)
            handleCLCAnimation()
            // The bar colour is set only after a report arrives.
            setNavigationBarColor(ResourceHelper.getColor(R.color.color_26348c))
        }
    }

    /**
     * The binding gets both this activity and the view model, so the layout can reach the click
     * handlers and the data.
     */
    override fun createBinding(): ViewDataBinding {
        return ActivityBattleReportBinding.inflate(layoutInflater).also {
            it.activity = this
            it.viewModel = viewModel
        }
    }

    override fun getNavBarState(): NavBarState? {
        return NavBarState.FLOATING
    }

    override fun onRetryClick() {
        viewModel.getBattleReport().withViewState(this).withToast()
    }

    /**
     * The same request as onRetryClick, with view-state handling and a toast.
     */
    override fun flowOfData() {
        viewModel.getBattleReport().withViewState(this).withToast()
    }

    override fun flowOfNavBar() {
        // An alpha of 0 leaves only the white back icon visible over the full-screen content.
        navBar.backgroundAlpha = 0
        navBar.addBackWhiteIcon(this)
    }

    override fun flowOfSetup() {
        initObserver()
    }
}
