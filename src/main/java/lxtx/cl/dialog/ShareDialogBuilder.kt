/*
 * Collects what to share and which rows to show through many aliased setters. show() then turns
 * those choices into two row lists, the share platforms and the actions. The aliases write to just
 * four LiveBool switches (actions, copy, save, card), so setting one name changes every name that
 * shares its switch. A platform tap builds ShareParams from the link fields, or renders the shown
 * card to a cache file, and hands them to ShareManager, which reports back on the UI thread.
 * Everything must be set before show(), because that is the only place the lists are rebuilt.
 */
package lxtx.cl.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.dialog.BaseDialog
import lib.jiguang.ShareManager
import lib.jiguang.model.PlatformType
import lib.jiguang.model.share.ShareParams
import lib.jiguang.model.share.ShareType
import live.LiveBool
import live.LiveInt
import live.LiveList
import lxtx.cl.adapter.ShareAdapter
import lxtx.cl.app.R
import lxtx.cl.binding2.DialogShareBinding
import lxtx.cl.model.ShareData
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.model.node.ShareNode
import vector.callback.BindingFactory
import vector.callback.OnClickBinding
import vector.callback.OnItemClickBinding
import vector.ext.ToastUtils
import vector.ext.runOnUi
import vector.ext.saveBitmap
import vector.util.LayoutManagers
import vector.util.ResourceHelper
import java.io.File

/**
 * The share sheet: the platforms to share a link, a post's picture or a card (a newsletter or a
 * node) to, and under them the actions the caller wires (collect, forward, bidding, copy the link,
 * save the card). The screens set it up under several names for the same things; each name below
 * says which.
 */
open class ShareDialogBuilder(private val host: Context) : BaseDialog(host) {

    /** One switch of the sheet, under the names its callers use. */
    class Toggle(val live: LiveBool) {
        /**
         * All three properties read and write the same LiveBool, and a null value reads as false.
         */
        var visible: Boolean
            get() = live.value == true
            set(value) = live.set(value)
        var isChecked: Boolean
            get() = visible
            set(value) { visible = value }
        var cancelable: Boolean
            get() = visible
            set(value) { visible = value }
    }

    /**
     * This is one action row: its label, its icon, and what a tap does with the tapped position.
     */
    private class Action(val title: Int, val icon: Int, val run: (Int) -> Unit)

    /**
     * This is null when the sheet was built from a context that is not an Activity.
     */
    val activity: Activity? get() = host as? Activity

    /** The sheet itself, for callers that hand it on as a dialog. */
    val dialog: ShareDialogBuilder get() = this

    // What is shared

    @set:JvmName("assignLink")
    var link = ""
    /**
     * The JvmName setters give the property setters JVM names that do not clash with setTitle,
     * setLink and the other same-signature methods below.
     */
    @set:JvmName("assignTitle")
    var title = ""
    /**
     * This is the share text, and it also serves as the title when title is empty.
     */
    var description = ""
    /** A picture (local path or url) shared with the link, or shared alone as an image. */
    var imagePath = ""
    /**
     * URL shares the link; any other type shares an image.
     */
    @set:JvmName("assignShareType")
    var shareType = ShareType.URL
    var type: ShareType
        get() = shareType
        set(value) { shareType = value }
    var avatarUrl = ""
    @set:JvmName("assignNewsletter")
    var newsletter: NewsletterModel? = null
    /**
     * This is written only by setShareNode. When no newsletter is set, a node makes show() pick
     * the invite card.
     */
    var shareNode: ShareNode? = null
        private set
    /** Whether a shared newsletter card shows its date. */
    var dateVisible = true

    // What the sheet shows

    private val actionsShown = LiveBool(false)
    /**
     * collectedState, loadingState and options all name actionsShown, which gates the collect and
     * forward actions.
     */
    val collectedState get() = actionsShown
    val loadingState get() = actionsShown
    val options = Toggle(actionsShown)
    private val copyShown = LiveBool(false)
    /**
     * progressVisible, secondaryCheckBox, setShowCopy, isNeedShareUrl and progressLive all reach
     * copyShown, which gates the copy-link row.
     */
    val progressVisible get() = copyShown
    val secondaryCheckBox = Toggle(copyShown)
    private val saveShown = LiveBool(false)
    /**
     * The save-card row shows only while saveShown is true; checkBox, saveEnabled and shareSwitch
     * all reach it.
     */
    val checkBox = Toggle(saveShown)
    var saveEnabled: Boolean
        get() = saveShown.value == true
        set(value) = saveShown.set(value)
    /**
     * This says whether a newsletter or node card may replace the platform list; it is true by
     * default.
     */
    private val cardShown = LiveBool(true)
    /**
     * When false, show() leaves out WeChat and Moments; qqItem does the same for QQ. Weibo is
     * always listed.
     */
    val weChatItem = Toggle(LiveBool(true))
    val qqItem = Toggle(LiveBool(true))
    /**
     * Its cancelable value becomes the dialog's cancelable flag when show() runs.
     */
    val bottomOptions = Toggle(LiveBool(true))
    /**
     * This picks the collect or cancel-collect label, and its negation is what the collect
     * callback receives.
     */
    @set:JvmName("assignCollected")
    var isCollected = false

    // What the caller is told

    private var collect: ((Boolean) -> Unit)? = null
    /**
     * dialogCallback and platformCallback are aliases of the private collect and shareResult
     * callbacks.
     */
    var dialogCallback: ((Boolean) -> Unit)?
        get() = collect
        set(value) { collect = value }
    private var shareResult: ((Boolean, String) -> Unit)? = null
    var platformCallback: ((Boolean, String) -> Unit)?
        get() = shareResult
        set(value) { shareResult = value }
    @set:JvmName("assignOnForward")
    var onForward: (() -> Unit)? = null
    /**
     * This is set only through setOnBidding or onBidding. Once set, the bidding action shows
     * whatever the switches say.
     */
    private var bidding: (() -> Unit)? = null
    /** Asked before the card is saved (for the storage permission); it calls back [saveImage]. */
    var downloadCallback: ((Int) -> Unit)? = null
    /** Replaces the platforms' share: the caller shares the picture itself. */
    var onShareClick: (() -> Unit)? = null

    // The binding's view model (dialog_share)

    val shareData = LiveList<ShareData>()
    /**
     * Both lists hold a label and icon per row, and show() rebuilds them from platforms and
     * actions.
     */
    val inviteData = LiveList<ShareData>()
    val shareAdapter = ShareAdapter(this).apply { moreMode = 1 }
    val newsletterAdapter = ShareAdapter(this).apply { moreMode = 1 }
    val inviteAdapter = ShareAdapter(this)
    /**
     * Both grids use four columns.
     */
    val newsletterItemAdapter: LayoutManagers.LayoutManagerFactory = LayoutManagers.grid(4)
    val inviteItemAdapter: LayoutManagers.LayoutManagerFactory = LayoutManagers.grid(4)
    val shareVisible = LiveBool(true)
    val emptyState = LiveBool(false)
    val newsletterVisible = LiveBool(false)
    val inviteVisible = LiveBool(false)
    /**
     * This becomes true only when show() built at least one action.
     */
    val swipeEnabled = LiveBool(false)
    val paddingRes = LiveInt(0)
    val shareEmptyRes = LiveInt(0)
    /**
     * This dismisses without calling any callback.
     */
    val onClick: OnClickBinding = BindingFactory.onClick { dismiss() }
    /**
     * show() sets these lists. A tap's position indexes them, so their order matches the rows of
     * shareData and inviteData.
     */
    private var platforms = listOf<PlatformType>()
    private var actions = listOf<Action>()
    /**
     * When onShareClick is set, it runs instead of share() and the tapped platform is ignored.
     */
    val onItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        platforms.getOrNull(position)?.let { onShareClick?.invoke() ?: share(it) }
    }
    /**
     * The action receives its own row position, which the save action passes on as the index.
     */
    val onInviteItemClick: OnItemClickBinding = BindingFactory.OnItemClickBinder.create { _, position ->
        actions.getOrNull(position)?.run(position)
    }

    override fun createBinding(): ViewDataBinding = DialogShareBinding.inflate(layoutInflater).apply {
        viewModel = this@ShareDialogBuilder
    }

    override fun flowOfSetup() {
        setGravity(Gravity.BOTTOM)
        animStyle(R.style.Theme_Dialog_DialogSlideAnim)
    }

    override fun show() {
        // The order matters here: the switches and fields are read first, both lists are rebuilt,
        // and only then does the dialog appear.
        setCancelable(bottomOptions.cancelable)
        newsletter?.dateVisible = dateVisible
        // A card is shown only when cardShown is true and a newsletter or node is set. For
        // example, with a newsletter set, the newsletter card shows and the platform list hides;
        // with only a node, the invite card shows instead.
        val card = cardShown.value == true && (newsletter != null || shareNode != null)
        newsletterVisible.set(card && newsletter != null)
        inviteVisible.set(card && newsletter == null)
        emptyState.set(card)
        shareVisible.set(!card)
        platforms = listOfNotNull(
            PlatformType.WeChat.takeIf { weChatItem.visible }, PlatformType.WeChatMoment.takeIf { weChatItem.visible },
            PlatformType.QQ.takeIf { qqItem.visible }, PlatformType.SinaWeibo
        )
        shareData.set(platforms.map { ShareData(ResourceHelper.getString(it.title()), ResourceHelper.getDrawable(host, it.icon())) })
        // The action rows have different conditions. Collect needs the actions switch and a
        // collect callback, and forward needs the switch and onForward. Bidding needs only its
        // callback. Copy needs its switch and a non-empty link, and save needs only its switch.
        actions = listOfNotNull(
            Action(if (isCollected) R.string.cancel_collect else R.string.collect, R.drawable.share_ic_collect) { toggleCollect() }
                .takeIf { actionsShown.value == true && collect != null },
            onForward?.takeIf { actionsShown.value == true }?.let { f -> Action(R.string.forward, R.drawable.share_ic_forward) { dismiss(); f() } },
            bidding?.let { b -> Action(R.string.bidding, R.drawable.share_ic_bidding) { dismiss(); b() } },
            Action(R.string.share_copy_link, R.drawable.share_ic_copy) { copyLink() }.takeIf { copyShown.value == true && link.isNotEmpty() },
            Action(R.string.share_save_image, R.drawable.share_ic_save) { i -> downloadCallback?.invoke(i) ?: saveImage(i) }
                .takeIf { saveShown.value == true }
        )
        inviteData.set(actions.map { ShareData(ResourceHelper.getString(it.title), ResourceHelper.getDrawable(host, it.icon)) })
        swipeEnabled.set(actions.isNotEmpty())
        super.show()
    }

    fun showDialog() = show()

    /** Shares to [platform] at once: the link (with the picture), or the card or picture as an image. */
    fun share(platform: PlatformType) {
        // The name is captured up front so every callback reports the same platform.
        val name = platform.name
        val params = ShareParams()
        params.setShareType(shareType)
        if (shareType == ShareType.URL) {
            // With an empty title and a set description, the description fills both the title and
            // the text.
            params.setUrl(link).setTitle(title.ifEmpty { description }).setText(description)
            if (imagePath.isNotEmpty()) params.setImageUrl(imagePath)
        } else {
            // The shown card is rendered to a file when there is one; otherwise the stored picture
            // path is used.
            params.setImageUrl(renderCard()?.path ?: imagePath)
        }
        // Both error and invalid land here, giving the not-installed toast and a false result.
        val failed = { _: String -> runOnUi { ToastUtils.show(R.string.share_fail_not_installed); shareResult?.invoke(false, name) } }
        ShareManager.createProvider()
            .setPlatformType(platform)
            .setShareParams(params)
            .setShareSuccess { runOnUi { ToastUtils.show(R.string.share_success); shareResult?.invoke(true, name); dismiss() } }
            .setCancel { runOnUi { shareResult?.invoke(false, name) } }
            .setError(failed)
            .setInvalid { failed(name) }
            .share()
    }

    private fun toggleCollect() {
        // This asks for the opposite of the current state, so isCollected must be updated by the
        // caller before the next show().
        collect?.invoke(!isCollected)
        dismiss()
    }

    private fun copyLink() {
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The title becomes the clip's label and the link becomes its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(title, link))
        ToastUtils.show(R.string.share_copy_success)
        dismiss()
    }

    /** Writes the shown card (or else the picture) to the pictures folder. */
    fun saveImage(index: Int) {
        val file = renderCard()?.let { card ->
            File(host.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: host.filesDir, card.name).also { card.copyTo(it, true) }
        } ?: File(imagePath).takeIf { it.isFile }
        // The success toast appends the file path to the saved text. When there is neither a card
        // nor a file, the error toast shows.
        ToastUtils.show(if (file != null) ResourceHelper.getString(R.string.share_image_saved, host) + file.path else ResourceHelper.getString(R.string.share_error))
    }

    fun save(index: Int) = saveImage(index)

    fun download(index: Int) = saveImage(index)

    fun requestPermission(index: Int) = saveImage(index)

    /** The card in the sheet's scroll container drawn to a file, or null when no card is shown. */
    private fun renderCard(): File? {
        // A card is rendered only when show() chose a card layout.
        if (emptyState.value != true) return null
        // This draws the container's first child, or the container itself when it has no child.
        val view: View = (binding as DialogShareBinding).scrollContainer.let { if (it.childCount > 0) it.getChildAt(0) else it }
        // A view that has not been laid out has zero size, and this returns null instead of
        // creating a bitmap.
        if (view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The timestamp gives each render its own file name in the cache folder.
        val file = File(host.cacheDir, "share_${System.currentTimeMillis()}.jpg")
        // This is null when the bitmap could not be written.
        return file.takeIf { bitmap.saveBitmap(it) }
    }

    // The names the screens set things under

    fun setShareLink(link: String) { this.link = link }
    /**
     * Each alias below writes one property, so whichever name a caller uses ends in the same
     * field.
     */
    fun setShareUrl(link: String) { this.link = link }
    fun setUrl(link: String) { this.link = link }
    fun setLink(link: String) { this.link = link }
    fun link(link: String) { this.link = link }
    fun setShareTitle(title: String) { this.title = title }
    fun setTitle(title: String) { this.title = title }
    fun title(title: String) { this.title = title }
    fun setShareContent(content: String) { description = content }
    fun setContent(content: String) { description = content }
    fun setDes(content: String) { description = content }
    fun content(content: String) { description = content }
    fun setShareInfo(image: String) { imagePath = image }
    fun setShareImage(image: String) { imagePath = image }
    fun imageUrl(image: String) { imagePath = image }
    var shareUid: String
        get() = imagePath
        set(value) { imagePath = value }
    fun setShareType(type: ShareType) { shareType = type }
    fun setCollected(collected: Boolean) { isCollected = collected }
    fun setHasCollection(collected: Boolean) { isCollected = collected }
    fun setNewsletter(newsletter: NewsletterModel?) { this.newsletter = newsletter }
    fun setModel(newsletter: NewsletterModel?) { this.newsletter = newsletter }
    fun setShareNode(node: ShareNode?) { shareNode = node }
    /**
     * Both of these write cardShown.
     */
    fun setShowImage(show: Boolean) = cardShown.set(show)
    fun setShowContent(show: Boolean) = cardShown.set(show)
    fun setShowCopy(show: Boolean) = copyShown.set(show)
    fun isNeedShareUrl(need: Boolean) = copyShown.set(need)
    fun progressLive() = copyShown
    fun shareSwitch() = saveShown
    /**
     * optionsVisible, actionsVisible and forwardVisible all return the same actions switch.
     */
    fun optionsVisible() = actionsShown
    fun actionsVisible() = actionsShown
    fun forwardVisible() = actionsShown
    fun context(): Context = host
    fun hostContext(): Context = host

    /** [block] gets true to collect, false to cancel the collection. */
    fun setOnCollect(block: (Boolean) -> Unit) { collect = block }
    /** [block] gets whether the post was collected when the action was tapped. */
    fun setOnShareResult(block: (Boolean) -> Unit) { collect = { want -> block(!want) } }
    /**
     * These two-argument forms all set the platform share callback, which receives a success flag
     * and the platform name.
     */
    fun setOnShareResult(block: (Boolean, String) -> Unit) { shareResult = block }
    fun setOnShare(block: (Boolean, String) -> Unit) { shareResult = block }
    fun setOnShareCallback(block: (Boolean, String) -> Unit) { shareResult = block }
    fun onShared(block: (Boolean, String) -> Unit) { shareResult = block }
    fun onPlatformShare(block: (Boolean, String) -> Unit) { shareResult = block }
    fun setOnForward(block: () -> Unit) { onForward = block }
    fun onForward(block: () -> Unit) { onForward = block }
    fun setOnBidding(block: () -> Unit) { bidding = block }
    fun onBidding(block: () -> Unit) { bidding = block }
    /**
     * Setting any of these makes the save row call it instead of saveImage.
     */
    fun onSaveImage(block: (Int) -> Unit) { downloadCallback = block }
    fun onSave(block: (Int) -> Unit) { downloadCallback = block }
    fun setOnPermissionCallback(block: (Int) -> Unit) { downloadCallback = block }

    /**
     * Together with icon() below, this covers all four platform types and supplies each platform
     * row's label and picture.
     */
    private fun PlatformType.title() = when (this) {
        PlatformType.WeChat -> R.string.share_wechat
        PlatformType.WeChatMoment -> R.string.share_wechat_moments
        PlatformType.QQ -> R.string.share_qq
        PlatformType.SinaWeibo -> R.string.share_weibo
    }

    private fun PlatformType.icon() = when (this) {
        PlatformType.WeChat -> R.drawable.share_ic_wechat
        PlatformType.WeChatMoment -> R.drawable.share_ic_moments
        PlatformType.QQ -> R.drawable.share_ic_qq
        PlatformType.SinaWeibo -> R.drawable.share_ic_weibo
    }
}
