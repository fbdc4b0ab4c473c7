/*
 * Turns a fetched BattleReport into display strings, rank-based background images and a QR code
 * bitmap, then captures the report layout as an image for sharing. The view calls getBattleReport
 * for the repository binder and hands each result to initData, which fills every observable value.
 * initData writes percentValue and qrCodeUrl before getTipsByPercent and getQrCode read them in
 * that same call. savePhoto remembers its output path in curImagePath, and share sends such a path
 * as an image.
 */
package app.node.manage

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType
import lib.jiguang.model.share.ShareParams
import lib.jiguang.model.share.ShareType
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.model.node.BattleReport
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.repository.BattleReportRepository
import app.util.BitmapUtil
import app.util.QrCodeUtil
import app.util.StoragePaths
import vector.AppState
import vector.DensitySuffix
import vector.ext.ToastUtils
import vector.ext.runOnUi
import vector.network.image.CircleShaper
import vector.screen.ScreenHelper
import vector.util.ResourceHelper
import java.io.File

class BattleReportViewModel : BaseViewModel() {

    /**
     * 昨日为该节点贡献值
     */
    var clcValue = 0f

    /**
     * 用户总个百分比
     */
    private var percentValue = 0f

    private val repo = BattleReportRepository()

    val battleReport = repo.battleReport

    val date = LiveString()

    /**
     * Shows DEFAULT_CLC until initData replaces it.
     */
    val yesterdayClc = LiveString(DEFAULT_CLC)

    val yesterdayPercent = LiveString(DEFAULT_PERCENT)

    /**
     * 文章贡献值
     */
    val articleClc = LiveString()

    /**
     * 精彩评论
     */
    val commentClc = LiveString()

    /**
     * 会员贡献
     */
    val memberClc = LiveString()

    /**
     * 归属节点收益
     */
    val nodeName = LiveString()

    /**
     * 用户名
     */
    val userName = LiveString()

    /**
     * 总收益值
     */
    val totalClc = LiveString()

    /**
     * 文章作者才显示的收益分类
     */
    val nodeCreator = LiveString()

    val isCreator = LiveBool()

    val avatar = LiveString()

    val tips = LiveString()

    val qrCodeBitmap: Live<Bitmap> = Live()

    var shareVisible = LiveBool(true)

    /**
     * 背景图片
     */
    var backgroundImage = LiveInt()

    /**
     * 底部背景图
     */
    var backgroundBottomImage = LiveInt()

    /**
     * Empty until savePhoto finishes; afterwards the same path is returned for as long as that
     * file exists.
     */
    private var curImagePath = ""

    //二维码
    private var qrCodeUrl: String = ""

    val roundCorner: CircleShaper by lazy { CircleShaper() }

    companion object {
        const val CLC_UNIT = "CLC"

        /**
         * 排名指示值
         */
        const val RANK_FLOOR = 0

        /**
         * Bands apply to the truncated percentage: 0–91 low, 92–96 middle, 97–100 high.
         */
        const val RANK_LOW_LIMIT = 92
        const val RANK_HIGH_LIMIT = 97
        const val RANK_CEILING = 100

        const val LEFT_QUOTE = "“"
        const val RIGHT_QUOTE = "”"

        const val DEFAULT_PERCENT = "0.00%"
        const val DEFAULT_CLC = "0CLC"
    }

    /**
     * Sets both backgrounds as a side effect. For example, 96.8 truncates to 96 and takes the
     * middle band. A negative value or one above 100 returns an empty tip and leaves the
     * backgrounds unchanged.
     */
    private fun getTipsByPercent(): String {
        return when (percentValue.toInt()) {
            in RANK_FLOOR until RANK_LOW_LIMIT -> {
                backgroundImage.set(R.drawable.war_twenty_bg)
                backgroundBottomImage.set(R.drawable.war_twenty_bottom_bg)
                randomTips(ResourceHelper.getStringArray(R.array.war_clc_rank_less_than_20))
            }
            in RANK_LOW_LIMIT until RANK_HIGH_LIMIT -> {
                backgroundImage.set(R.drawable.war_twenty_eighty_bg)
                backgroundBottomImage.set(R.drawable.war_twenty_eighty_bottom_bg)
                randomTips(ResourceHelper.getStringArray(R.array.war_clc_rank_more_than_20_less_80))
            }
            in RANK_HIGH_LIMIT..RANK_CEILING -> {
                backgroundImage.set(R.drawable.war_eighty_bg)
                backgroundBottomImage.set(R.drawable.war_eighty_bottom_bg)
                randomTips(ResourceHelper.getStringArray(R.array.war_clc_rank_more_than_80))
            }
            else -> ""
        }

    }

    private fun getQrCode(): Bitmap? {
        // An empty link gives a null bitmap.
        return if (qrCodeUrl.isNotEmpty()) QrCodeUtil.createQrCodeBitmap(AppState.appContext, qrCodeUrl)
        else null
    }

    fun getBattleReport(): RxBinder<BattleReport> = repo.fetchBattleReport()

    fun initData(br: BattleReport) {
        // The value is truncated for display, so 3.9 becomes "3CLC".
        clcValue = br.yesterdayScore.toFloat()
        percentValue = br.userPercentage.toFloat()
        yesterdayClc.set(clcValue.toInt().toString() + CLC_UNIT)
        // Rounds to two decimals, so 12.345 shows as "12.35%".
        yesterdayPercent.set("%.2f%%".format(percentValue))

        articleClc.set(br.articleScore + CLC_UNIT)
        commentClc.set(br.wonderfulCommentScore + CLC_UNIT)
        memberClc.set(br.membersScore + CLC_UNIT)

        nodeName.set(ResourceHelper.getString(R.string.war_yesterday_node_belong).format(br.userPoint))
        date.set(ResourceHelper.getString(R.string.war_dig_report).format(br.date))

        userName.set(UserPrefs.getUserInfo()?.nickname)
        avatar.set(UserPrefs.getUserInfo()?.picture)
        // For creators, the main point score replaces the article score set above, and the
        // category label changes with it.
        if (br.isCreater() == 1) {
            isCreator.set(true)
            articleClc.set(br.mainPointScore + CLC_UNIT)
            nodeCreator.set(ResourceHelper.getString(R.string.node_homepage_master_node))
        } else {
            isCreator.set(false)
            nodeCreator.set(ResourceHelper.getString(R.string.war_yesterday_article))
        }
        // The total is parsed as a float and truncated, so "12.7" becomes "12CLC". An empty string
        // falls back to DEFAULT_CLC.
        if (br.totalClc.isNotEmpty()) totalClc.set(br.totalClc.toFloat().toInt().toString() + CLC_UNIT) else totalClc.set(DEFAULT_CLC)
        qrCodeUrl = br.qrLink
        // This must come after percentValue is assigned, because the tip and the backgrounds both
        // depend on it.
        tips.set(getTipsByPercent())
        // This must come after qrCodeUrl is assigned, or it shows the previous report's code or
        // nothing.
        qrCodeBitmap.set(getQrCode())
    }

    /**
     * Picks one entry at random and wraps it in curly quotes. The array must be non-empty, because
     * random() on an empty range throws.
     */
    private fun randomTips(ss: Array<String>): String {
        return LEFT_QUOTE +
                ss[ss.indices.random()] +
                RIGHT_QUOTE
    }

    /**
     * The path is shared as an image URL. If sharing fails, a toast is shown on the UI thread.
     */
    fun share(platFormType: PlatformType, path: String) {
        ShareManager.createProvider()
                .setPlatformType(platFormType)
                .setShareParams(ShareParams().apply {
                    setShareType(ShareType.IMAGE_URL)
                    setImageUrl(path)
                })
                .setError { runOnUi { ToastUtils.show(R.string.share_fail_not_installed) } }
                .share()
    }

    fun savePhoto(v: RelativeLayout): String {
        //已经生成图片直接返回图片路径
        if (curImagePath.isNotEmpty() && File(curImagePath).exists()) return curImagePath
        // Millisecond time plus user id keeps each capture's file name distinct.
        val imgName = "${System.currentTimeMillis()}${UserPrefs.getUserInfo()?.uid}"
        val pFile = File(File(StoragePaths.getBasePath2()).absolutePath, imgName + DensitySuffix.JPEG.suffix)
        //截完图一定要显示
        val llShare = v.findViewById<LinearLayout>(R.id.war_ll_share)!!
        //获取控件的当前位置信息
        val location: IntArray = IntArray(2)
        // The screen position is read while the share bar is still visible, so its top plus its
        // height marks where the crop ends.
        llShare.getLocationOnScreen(location)
        llShare.setVisibility(View.GONE)
        // The capture is cropped to at most the screen width, and its height runs down to the
        // bottom of the share bar. Both sizes are capped by the bitmap's own size.
        val bitmap = try {
            BitmapUtil.loadBitmapFromViewBySystem(v).let { bitmap ->
                Bitmap.createBitmap(bitmap, 0, 0, minOf(ScreenHelper.screenWidth(), bitmap.width),
                        minOf(location[1] + llShare.height, bitmap.height))
            }
        } finally {
            // The finally block restores the share bar even if capturing or cropping throws.
            llShare.setVisibility(View.VISIBLE)
        }
        BitmapUtil.savePicture(bitmap, imgName, File(StoragePaths.getBasePath2()), true)
        // The cached path comes from pFile, which is built from the same name, suffix and base
        // directory that were passed to savePicture.
        curImagePath = pFile.absolutePath
        return curImagePath
    }

}
