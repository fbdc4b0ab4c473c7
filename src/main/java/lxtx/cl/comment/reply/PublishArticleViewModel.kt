/*
 * Holds the state of the long-article editor and its preview page, and turns their inputs into
 * repository calls. Pictures come back through onActivityResult: content pictures land in
 * insertImagePath for the editor to insert, while a chosen cover first goes to cropCoverPath and
 * only the crop result becomes cover. The editor reports whether there is content through
 * setContentNotEmpty, so checkCanPublish must run after it for publishEnable to follow. Drafts are
 * filled through fillDraft, and they are saved or published with the cover held here.
 */
package lxtx.cl.comment.reply

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import app.bindings.Binder
import app.ui.viewmodel.BaseViewModel
import app.util.SpannableStringUtil
import cl.repo.post.PostRepo2
import live.Live
import live.LiveBool
import live.LiveInt
import live.LiveString
import lxtx.cl.app.R
import lxtx.cl.design.ui.activity.post.CropArticleHeadActivity
import lxtx.cl.design.ui.activity.post.PublishArticleActivity
import lxtx.cl.model.ChoicePhoto
import lxtx.cl.model.PublishArticleModel
import lxtx.cl.model.User
import lxtx.cl.model.me.DraftModel
import vector.callback.AfterTextChangedBinding
import vector.callback.BindingFactory
import vector.util.ResourceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writing a long article (title, cover, rich content; saved as a draft or published) and its
 * preview before publishing (original or ad flag, topic, share title).
 */
class PublishArticleViewModel : BaseViewModel() {

    /**
     * The repository owns the live results exposed below; each request method here only starts a
     * call whose outcome arrives in them.
     */
    private val repo = PostRepo2()

    val toolBarVisibility = LiveInt(View.INVISIBLE)
    val title = LiveString("")
    val cover = LiveString("")
    /**
     * Kept by the observer in init: true exactly while cover is not empty.
     */
    val hasCover = LiveBool(false)
    val publishEnable = LiveBool()
    val content = LiveString()
    val insertImagePath = LiveString()
    val cropCoverPath = LiveString()

    val saveDraftResult = repo.getCreatedDraftLive()
    val draftResult = repo.getDraftDetailLive()
    val publishResult = repo.getPublishLive()
    val ossTokenResult = repo.getOssTokenLive()
    val checkWeiboResult = repo.getBlogLive()
    val bindWeiboResult = repo.getCodeLive()
    val topics = repo.getTopicList()

    /**
     * Not live, so setting it refreshes nothing by itself; checkCanPublish and hasInput read it.
     */
    private var contentNotEmpty = false
    /**
     * Must be set before the camera opens, because the camera branch of onActivityResult reads
     * only this path and nothing from the result.
     */
    private var cameraPicPath = ""

    // The preview
    val topChecked = LiveBool(false)
    val adChecked = LiveBool(false)
    val topic = LiveString("")
    val topicVisible = LiveBool(false)
    val shareTitle = LiveString("")
    /**
     * Formatted once, when the view model is made, as year-month-day hours:minutes; it does not
     * advance while the preview stays open.
     */
    val publishTime = LiveString(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date()))
    val author = Live<SpannableString>()
    val adLabel = Live<SpannableString>()
    /**
     * Lets the clickable spans built by onOriginalAgreement and onAdAgreement react to taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
    val contentAfterTextChanged: AfterTextChangedBinding = BindingFactory.Text.afterTextChanged { shareTitle.set(it.toString()) }

    init {
        cover.observe { hasCover.set(it.isNotEmpty()) }
        topic.observe { topicVisible.set(it.isNotEmpty()) }
    }

    fun checkCanPublish() {
        // A title of only spaces counts as none, so "  " with content still gives false.
        publishEnable.set(!title.get().isNullOrBlank() && contentNotEmpty)
    }

    fun setContentNotEmpty(notEmpty: Boolean) {
        contentNotEmpty = notEmpty
    }

    /**
     * Reads the passed title, which shadows the title property, together with the live cover and
     * contentNotEmpty.
     */
    fun hasInput(title: String) = title.isNotBlank() || contentNotEmpty || !cover.get().isNullOrEmpty()

    fun isNetUrl(url: String) = url.startsWith("http://") || url.startsWith("https://")

    fun setCameraPicPath(path: String) {
        cameraPicPath = path
    }

    /** The cover and the content's pictures as uploaded, by their local paths. */
    fun updateImageUrls(urls: Map<String, String>) {
        // Only the cover is swapped: if its local path is a key, it becomes the uploaded URL;
        // otherwise it stays, and content is not touched here.
        urls[cover.get()]?.let { cover.set(it) }
    }

    fun requestOssToken() = repo.fetchOssToken()

    fun checkWeiboBind() = repo.fetchBlogStatus()

    fun bindWeibo(token: String, openId: String) = repo.sendCode(token, openId)

    fun loadDraft(id: String) = repo.loadDraft(id)

    fun fillDraft(draft: DraftModel) {
        title.set(draft.title)
        cover.set(draft.cover_picture)
        content.set(draft.content)
    }

    /** A new draft without [draftsId], else that draft saved again. */
    fun saveDraft(draftsId: String?, title: String, content: String): Binder<DraftModel> =
        if (draftsId.isNullOrEmpty()) repo.addDrafts(cover.get() ?: "", title, content)
        else repo.updateDrafts(draftsId, cover.get() ?: "", title, content)

    /** Loads the topic of the currency circle the article is written in. */
    fun requestCurrency(currencyId: String) = repo.loadTopics(currencyId)

    /**
     * Publishes the previewed article: an original one as post type 2, an ad as 3, else 1; the
     * topic goes as its post id (as the short posts send it), the currency circle as its model and
     * the share title as its synopsis. Sharing to Weibo is the app's own, after publishing.
     */
    fun publish(currencyId: String, draftsId: String?, title: String, content: String, topicId: String?,
                isWeiBoShare: Boolean, shareTitle: String?): Binder<PublishArticleModel> {
        // The original flag wins, so with both boxes checked the type is "2".
        val postType = when {
            topChecked.get() == true -> "2"
            adChecked.get() == true -> "3"
            else -> "1"
        }
        // An empty currencyId goes as null, a missing share title as the title, and a missing
        // draft id as "".
        return repo.publishArticle(topicId, cover.get() ?: "", title, content, currencyId.ifEmpty { null }, postType,
            shareTitle ?: title, draftId = draftsId ?: "")
    }

    fun onOriginalAgreement(block: () -> Unit) {
        val nickname = User.get().nickname
        val label = ResourceHelper.getString(R.string.post_original_agreement_title)
        // The span skips the nickname and its two spaces: with a 3-letter nickname and a 5-letter
        // label, characters 5 to 10 are colored and clickable.
        author.set(SpannableStringUtil.getClickSpannableString("$nickname  $label", nickname.length + 2,
            nickname.length + 2 + label.length, ResourceHelper.getColor(R.color.color_3b55e7), false, block))
    }

    fun onAdAgreement(block: () -> Unit) {
        val label = ResourceHelper.getString(R.string.post_ad_agreement_title)
        adLabel.set(SpannableStringUtil.getClickSpannableString(label, 0, label.length,
            ResourceHelper.getColor(R.color.color_3b55e7), false, block))
    }

    /** The results of PublishArticleActivity's requests (its REQUEST_CODE_* 1 to 4). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick or photo leaves every field as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PublishArticleActivity.REQUEST_CODE_ADD_CONTENT_PICTURE -> firstPhoto(data)?.let { insertImagePath.set(it) }
            // The cover is cropped first; cover changes only when the crop result arrives in the
            // branch below.
            PublishArticleActivity.REQUEST_CODE_ADD_COVER -> firstPhoto(data)?.let { cropCoverPath.set(it) }
            PublishArticleActivity.REQUEST_CODE_OPEN_CAMERA -> insertImagePath.set(cameraPicPath)
            PublishArticleActivity.REQUEST_CODE_ADD_CROP_COVER ->
                data?.getStringExtra(CropArticleHeadActivity.CROP_RESULT)?.let { cover.set(it) }
        }
    }

    /**
     * Yields null when the "RESULT" extra is missing, is not a list, is empty or does not start
     * with a ChoicePhoto, so the callers set nothing.
     */
    private fun firstPhoto(data: Intent?): String? =
        ((data?.getSerializableExtra("RESULT") as? List<*>)?.firstOrNull() as? ChoicePhoto)?.url
}
