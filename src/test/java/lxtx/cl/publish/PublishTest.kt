/*
 * Runs the publishing view models and repos under Robolectric against the class-wide BackendRule,
 * writing through one call and reading the result back through another path, such as the raw
 * HomeApi feed, SquareRefreshRepo or DraftBoxViewModel. await yields a call's result and error
 * yields its failure, whose code is compared. Tests that need a user call logIn with a phone
 * number, because @Before clears the token first. The last two tests drive real views: a
 * RecyclerView grid handed to ItemTouchCallBack, and CropArticleHeadActivity saving a crop.
 */
package lxtx.cl.publish

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.repo.home.SquareRefreshRepo
import lxtx.cl.app.R
import lxtx.cl.comment.reply.PostViewModel
import lxtx.cl.comment.reply.PublishArticleViewModel
import lxtx.cl.comment.reply.SelectTopicViewModel
import lxtx.cl.design.ui.activity.post.CropArticleHeadActivity
import lxtx.cl.design.ui.activity.post.CropArticleHeadActivityCreator
import lxtx.cl.design.viewModel.me.DraftBoxViewModel
import lxtx.cl.model.Page
import lxtx.cl.net.api.HomeApi
import lxtx.cl.net.net
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.model.unpackList
import lxtx.cl.view.ItemTouchCallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.BackendRule
import stubs.server.Codes
import stubs.server.await
import stubs.server.error
import stubs.server.logIn
import vector.view.scrollable.ListView
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** Job 7 through the publishing view models, eth and the stand-in: posts, topics, drafts, articles. */
@RunWith(RobolectricTestRunner::class)
class PublishTest {

    /**
     * Clearing the token puts every test in the logged-out state, so the first call in
     * aPostNeedsALogInAndContent gets NOT_LOGGED_IN and other tests must log in themselves.
     */
    @Before
    fun logOut() = UserPrefs.setUserToken("")

    /** A post with pictures, in a topic and a currency circle, heads the newest feed and the author's homepage. */
    @Test
    fun aPublishedPostShowsInTheFeedAndOnTheHomepage() {
        // The homepage check at the end reads user "2", so this account's post is the one expected
        // at the head of that list.
        logIn("13800000002")
        val result = await(PostViewModel().post("1", "第一次发帖", "1", listOf("https://example.com/a.png", "https://example.com/b.png"), 0))
        assertEquals("已发布到BTC社区", result.currency_message)

        // Reads the feed through HomeApi directly and takes only the list's head, so the post just
        // made must sort first.
        val newest = net.create(HomeApi::class).getNewPosts(20, 1).unpackList().blockingFirst().first()
        assertEquals("第一次发帖", newest.content)
        assertEquals("小雨", newest.nickname)
        assertEquals("行情分析", newest.topic_name)
        assertEquals(listOf("https://example.com/a.png", "https://example.com/b.png"), newest.posts_pictures)
        // The same id must also head the author's homepage list, so one post shows in both places.
        assertEquals(newest.id, await(SquareRefreshRepo().fetchSquares("2", Page())).first().id)
    }

    /** Publishing needs a log-in, and a post needs some content. */
    @Test
    fun aPostNeedsALogInAndContent() {
        // The token is still empty here, so the log-in check must come before the content check.
        assertEquals(Codes.NOT_LOGGED_IN, error(PostViewModel().post("", "内容", null, listOf(), 0)).code)
        logIn("13800000001")
        // Content of a single space counts as missing, so the check works on blank content and not
        // just on empty strings.
        assertEquals(Codes.MISSING_PARAM, error(PostViewModel().post("", " ", null, listOf(), 0)).code)
    }

    /** Posting to Weibo first checks the binding: 803001 until the account is bound. */
    @Test
    fun theWeiboCheckFailsUntilTheAccountIsBound() {
        logIn("13800000001")
        val post = PostViewModel()
        assertEquals("803001", error(post.getBlogStatus()).code)
        // Binding with a token and an account id is what turns the next status call from failure
        // into success.
        await(post.checkBlogBindingState("token", "weibo-1"))
        // No assert follows: the test fails here if the call still errors.
        await(post.getBlogStatus())
    }

    /** Topics are searched by name, as the picker's search box types; a currency circle has its own topic. */
    @Test
    fun topicsAreFoundByNameAndByCircle() {
        val picker = SelectTopicViewModel()
        // Four topics unfiltered is the baseline that the search below narrows to one.
        assertEquals(4, await(picker.getTopic()).size)
        picker.instantSearch(ListView(RuntimeEnvironment.getApplication()), "新手")
        val end = System.currentTimeMillis() + 5000
        // The search result lands on topicData asynchronously, so this loop idles the main looper
        // in 10 ms steps for up to 5 s until one topic is left. If time runs out, the next assert
        // fails with whatever list is there.
        while (picker.topicData.value!!.size != 1 && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        assertEquals(listOf("新手问答"), picker.topicData.value!!.map { it.name })
        // getTopic with circle "1" returns just that circle's topic, apart from the name search
        // above.
        assertEquals(listOf("BTC 圈"), await(PostViewModel().getTopic("1")).map { it.name })
    }

    /** A draft is saved, reopened with its cover, saved again under its id, listed, and published as an original article that leaves the draft box. */
    @Test
    fun aDraftIsSavedThenPublishedAsAnArticle() {
        logIn("13800000001")
        val writer = PublishArticleViewModel()
        writer.cover.set("https://example.com/cover.png")
        val draft = await(writer.saveDraft(null, "草稿", "[]"))
        // A second view model is used so that the cover it shows can only come from the loaded
        // draft, not from writer's state.
        val reopened = PublishArticleViewModel()
        reopened.fillDraft(await(reopened.loadDraft(draft.id)))
        assertEquals("https://example.com/cover.png", reopened.cover.get())
        // Saving with the draft's id must update that draft and keep its id, not create a new one.
        assertEquals(draft.id, await(writer.saveDraft(draft.id, "改过的草稿", "[]")).id)
        assertEquals(listOf("改过的草稿"), await(DraftBoxViewModel().getDraftsList()).filter { it.id == draft.id }.map { it.title })

        // A third view model publishes, so nothing depends on the earlier ones. topChecked is set
        // before publish reads it.
        val preview = PublishArticleViewModel()
        preview.topChecked.set(true)
        await(preview.publish("", draft.id, "改过的草稿", "[{\"tag\":\"span\",\"value\":\"正文\"}]", null, false, "分享标题"))
        val newest = net.create(HomeApi::class).getNewPosts(20, 1).unpackList().blockingFirst().first()
        assertEquals("改过的草稿", newest.title)
        assertEquals(2, newest.type)
        assertEquals(2, newest.post_type)
        assertEquals("分享标题", newest.synopsis)
        // Publishing with the draft's id removes that draft from the box.
        assertTrue(await(DraftBoxViewModel().getDraftsList()).none { it.id == draft.id })
    }

    /** A draft is deleted by its owner only. */
    @Test
    fun aDraftIsDeletedByItsOwnerOnly() {
        logIn("13800000002")
        // Another user's draft answers NOT_FOUND, so ownership is checked before anything is
        // deleted.
        assertEquals(Codes.NOT_FOUND, error(DraftBoxViewModel().deleteDrafts("21")).code)
        logIn("13800000001")
        val box = DraftBoxViewModel()
        // Loading first fills box.drafts, so deleteDraftLocal has a list to remove from and the
        // assert has one to read.
        await(box.getDraftsList())
        box.deleteDraftLocal(await(box.deleteDrafts("21")).id)
        assertTrue(box.drafts.value!!.none { it.id == "21" })
    }

    /** A picture dragged onto one a row away swaps places with it, on screen as in the list that is uploaded. */
    @Test
    fun aPictureDraggedARowAwaySwapsOnScreenAsInTheList() {
        val app = RuntimeEnvironment.getApplication()
        val pictures = mutableListOf("a", "b", "c", "d", "add")
        // A 3-column grid of 5 items puts positions 0–2 on the first row and 3–4 on the second, so
        // moving 0 onto 3 spans one row.
        val grid = RecyclerView(app)
        // Without an item animator, the change shows in the views at the next layout, with no
        // animation left pending.
        grid.itemAnimator = null
        grid.layoutManager = GridLayoutManager(app, 3)
        grid.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(app)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = pictures[position]
            }
            override fun getItemCount() = pictures.size
        }
        // Measuring and laying out at a fixed 300×500 creates a holder for every position.
        // findViewHolderForAdapterPosition returns null for positions never laid out.
        val layout = {
            grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 300, 500)
        }
        layout()
        // The list itself is passed, so onMove has to change pictures in place for the asserts to
        // see it.
        ItemTouchCallBack(grid.adapter!!, pictures, pictures.toMutableList())
            .onMove(grid, grid.findViewHolderForAdapterPosition(0)!!, grid.findViewHolderForAdapterPosition(3)!!)
        layout()

        // a and d trade places and b, c stay put: a swap. A shifting move would give b, c, d, a.
        assertEquals(listOf("d", "b", "c", "a", "add"), pictures)
        // After the second layout, each holder's text must match the list at its position.
        assertEquals(pictures, pictures.indices.map { (grid.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
    }

    /** An article's head picture, wider than the screen, is cropped at the frame's 330:150 from the picture as shown, not at its full height. */
    @Test
    fun theHeadPictureIsCroppedAtTheFramesRatio() {
        // A 480×240 image is 2:1, so a crop at the picture's full height would come out at 2.0,
        // not 2.2.
        val photo = File.createTempFile("photo", ".png").apply { ImageIO.write(BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB), "png", this) }
        val crop = Robolectric.buildActivity(CropArticleHeadActivity::class.java,
            CropArticleHeadActivityCreator.newIntent(RuntimeEnvironment.getApplication(), photo.path)).setup().get()
        // Idling lets work posted during setup, such as showing the picture, run before save is
        // clicked.
        ShadowLooper.idleMainLooper()
        crop.findViewById<View>(R.id.article_crop_tv_save)!!.performClick()
        // inJustDecodeBounds reads only the saved file's size, which is all the ratio needs.
        val saved = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(shadowOf(crop).resultIntent.getStringExtra(CropArticleHeadActivity.CROP_RESULT), saved)
        // 330/150 is 2.2, checked to within 0.01.
        assertEquals(330f / 150, saved.outWidth.toFloat() / saved.outHeight, 0.01f)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }
}
