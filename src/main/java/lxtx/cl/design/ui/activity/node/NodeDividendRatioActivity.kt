/*
 * Lets the user set a dividend split across four reward categories and then either submit a new
 * application or save a change to an existing one. Each of four view-model values feeds one
 * segment of the circle proportion bar. The apply click picks its path from isModify, but only
 * when viewModel.ratio is exactly 100. A successful application opens the success screen. A
 * successful save returns the updated data to the caller. In both cases this activity then
 * finishes.
 */
package lxtx.cl.design.ui.activity.node

import android.app.Activity
import androidx.databinding.ViewDataBinding
import live.observe
import app.config.RxBus
import app.ui.binder.withLoading
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import app.databinding.AppConstants
import lxtx.cl.app.R
import lxtx.cl.binding2.NodeDividendRatioBinding as ActivityNodeDividendRatioBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.dialog.BottomTipsDialog
import lxtx.cl.dialog.toastWithStatus
import app.node.manage.NodeDividendRatioViewModel
import lxtx.cl.model.node.NotEffectiveModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.withToast
import lxtx.cl.view.percentcircle.CircleProportionBar
import lxtx.cl.view.percentcircle.ProportionModel
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.ext.view.bindView
import vector.util.ResourceHelper

@Creator
class NodeDividendRatioActivity : BaseActivity<NodeDividendRatioViewModel>() {

    companion object {
        const val RESULT = "reuslt"
    }

    /**
     * Passed unchanged to viewModel.apply and on to the success screen, so both get the same value
     * this activity was started with.
     */
    @Arg(true)
    var type: Int = 1

    /**
     * When this is null, the apply click does nothing and applyResult is ignored, so no success
     * screen can open.
     */
    @Arg
    var bonusPercentModel: NotEffectiveModel? = null

    /**
     * Chooses the bottom button label, the submit path (saveNode or apply), and whether flowOfData
     * preloads the existing split.
     */
    @Arg
    var isModify: Boolean = false

    private val cpBar by bindView<CircleProportionBar>(R.id.cpBar)
    /**
     * Gives the layout both the activity and the view model, so the layout can call apply,
     * protocol and bottomStatus.
     */
    override fun createBinding(): ViewDataBinding {
        val binding = ActivityNodeDividendRatioBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        return binding
    }

    fun bottomStatus(): String {
        return ResourceHelper.getString(if (isModify) R.string.node_confirm_commint else R.string.node_application_title)
    }

    /**
     * For example, a ratio of 90 only shows inputToast. A ratio of 100 with isModify true calls
     * saveNode, whose result may be null, so the loading and toast steps are skipped through the
     * safe calls. Inside the apply block, this is bonusPercentModel, which is passed to
     * viewModel.apply.
     */
    val apply = BindingFactory.onClick {
        bonusPercentModel?.apply {
            if (viewModel.ratio == 100) {
                if (isModify)
                    viewModel.saveNode()?.withLoading(this@NodeDividendRatioActivity)?.withToast()
                else
                    viewModel.apply(this, type).withLoading(this@NodeDividendRatioActivity).withToast()
            } else viewModel.inputToast()
        }
    }

    override fun flowOfSetup() {
        // Each observer builds a segment with a fixed id and colour. An empty string becomes 0
        // percent; any other value goes through toInt.
        viewModel.memberNodeReward.observe {
            cpBar.setData(ProportionModel().apply {
                id = "2"
                setColor(R.color.color_ed5757)
                title = ResourceHelper.getString(R.string.node_member)
                percent = if (it.isEmpty()) 0 else (it.toInt())
            })
        }
        viewModel.mainNodeReward.observe {
            cpBar.setData(ProportionModel().apply {
                id = "1"
                setColor(R.color.color_ffb300)
                title = ResourceHelper.getString(R.string.node_homepage_master_node)
                percent = if (it.isEmpty()) 0 else (it.toInt())
            })
        }
        viewModel.articleNodeReward.observe {
            cpBar.setData(ProportionModel().apply {
                id = "3"
                setColor(R.color.color_5a6afc)
                title = ResourceHelper.getString(R.string.article)
                percent = if (it.isEmpty()) 0 else (it.toInt())
            })
        }
        viewModel.wonderfulCommentReward.observe {
            cpBar.setData(ProportionModel().apply {
                id = "4"
                setColor(R.color.color_13ce66)
                title = ResourceHelper.getString(R.string.node_homepage_data_centre_comment)
                percent = if (it.isEmpty()) 0 else (it.toInt())
            })
        }
        // Sends two bus events before opening the success screen with the same model and type,
        // then finishes so back does not return here.
        viewModel.applyResult.observe {
            bonusPercentModel?.let {
                RxBus.instance.send(86)
                RxBus.instance.send(81)
                NodeApplySuccessActivityCreator.create().bonusPercentModel(it).type(type).start(this)
                finish()
            }
        }

        // Puts viewModel.getIntent() under the "modify" extra on this activity's intent and
        // returns it with RESULT_OK before closing.
        viewModel.status.observe {
            toastWithStatus(R.string.node_setting_update_bonus)
            setResult(Activity.RESULT_OK, intent.putExtra("modify", viewModel.getIntent()))
            finish()

        }
    }

    /**
     * In modify mode the passed-in model seeds the view model; a new application starts from the
     * view model's own defaults.
     */
    override fun flowOfData() {
        super.flowOfData()
        if (isModify) {
            viewModel.initBonusPercent(bonusPercentModel)
        }
    }


    /**
     * Adds a white bar with a back icon and a bold title. The right-hand text opens a bottom
     * dialog with the dividend tips.
     */
    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setText(getString(R.string.node_dividend_ratio_item))
            boldText = true
        }
        navBar.setBackgroundColor(ResourceHelper.getColor(this, R.color.white))
        navBar.right.addTextView {
            setText(ResourceHelper.getString(R.string.node_apply_explain))
            setOnClick {
                BottomTipsDialog(this@NodeDividendRatioActivity).apply {
                    setTitle(ResourceHelper.getString(R.string.node_devident_tips_title))
                    setContent(ResourceHelper.getString(R.string.node_dividend_tips_content))
                    show()
                }
            }
        }
    }

    /**
     * Opens the node agreement page in the shared web activity.
     */
    val protocol: OnClickBinding = BindingFactory.onClick {
        CommonWebActivityCreator.create(CommonWebActivity.NODE_APPLY_REQUIRE, AppConstants.nodeAgreementUrl).start(this)
    }

}
