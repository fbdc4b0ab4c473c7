/*
 * Backs a post composer that manages a grid of picked images, delegating topic, token, blog-status
 * and publish calls to the repository. Two parallel path lists are kept, dragImages (the one the
 * adapter displays) and originImages, and both end with a drawable resource uri that serves as the
 * add-photo cell. getAdapter must run first, because the adapter is lateinit and the trailing
 * entry is added there. Album or camera results are inserted just before that entry. They are then
 * compressed on an io thread, and each changed path is swapped into both lists before the grid
 * refreshes.
 */
package lxtx.cl.comment.reply

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.bindings.Binder
import app.bindings.RxBinder
import app.ui.viewmodel.BaseViewModel
import lxtx.cl.app.R
import app.util.BitmapUtil
import app.util.StoragePaths
import vector.AppState
import vector.ext.ExtHelper
import vector.ext.PathFileFactory
import vector.ext.deleteRecursively
import vector.ext.execute
import vector.util.ResourceHelper
import vector.callback.BindingFactory
import vector.callback.TextChangeBlock

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import live.LiveBool
import live.LiveInt
import live.LiveString

import cl.repo.post.PostRepo2
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.post.PostActivity
import lxtx.cl.design.ui.adapter.PostImgAdapter
import lxtx.cl.model.ChoicePhoto
import lxtx.cl.model.Code
import lxtx.cl.model.OSSToken
import lxtx.cl.model.cl.PostModel
import lxtx.cl.model.post.Topic
import lxtx.cl.prefs.UserPrefs
import lxtx.cl.view.ItemTouchCallBack

class PostViewModel : BaseViewModel() {

    private val repo = PostRepo2()
    private lateinit var adapter: PostImgAdapter
    /**
     * Must stay index-aligned with dragImages, because updateImgPaths and isAddBtn look up
     * positions in this list.
     */
    private val originImages: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    val dragImages: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    var cameraUrl: String? = null
    val blogStatus = repo.getBlogLive()

    val textChange = LiveBool()
    val showPics = LiveBool()
    val showLoading = LiveBool()
    val postContent = LiveString()
    var addPhotoAction = LiveInt()
    var tvDelBackground = LiveInt(ResourceHelper.getColor(R.color.color_ff7277))
    var tvDelText = LiveString(ResourceHelper.getString(R.string.post_delete_tv_d))
    var tvDelVisibility = LiveInt(View.GONE)
    var tvOrderTipsVisibility = LiveInt(View.GONE)
    val topicContent = LiveString()
    val post = repo.getPostLive()
    val ossToken = repo.getOssTokenLive()
    val blogBinding = repo.getCodeLive()
    val topics = repo.getTopicList()


    val onTextChanged: TextChangeBlock = BindingFactory.TextChanged.createTextChangeBlock { text, _, _, _ ->
        textChange.set(text.isNotEmpty())
    }

    /**
     * Excludes the trailing add-photo entry, so three photos plus the entry give 4 - 1 = 3. This
     * only holds once getAdapter has appended that entry.
     */
    fun getDragImagesCount(): Int {
        return dragImages.size - 1
    }

    companion object {
        const val RESOURCE_SCHEME = "android.resource://"
        const val DRAWABLE_DIR = "drawable"
    }

    fun getStsToken(): RxBinder<OSSToken> {
        return repo.fetchOssToken()
    }

    fun checkBlogBindingState(token: String, openId: String): RxBinder<Code> {
        return repo.sendCode(token, openId)
    }

    fun getBlogStatus(): RxBinder<Code> {
        return repo.fetchBlogStatus()
    }

    fun getTopic(id: String): Binder<List<Topic>> {
        return repo.loadTopics(id)
    }

    fun post(currencyId: String?, content: String, topicId: String?, picture: List<String>, isShare: Int): RxBinder<PostModel> {
        return repo.publishPost(currencyId, content, topicId, picture, isShare)
    }

    /**
     * Builds the initial list: an optional shared image, then the add-photo uri, all copied into
     * dragImages. The adapter receives dragImages itself, so later edits to that list show after a
     * notify.
     */
    fun getAdapter(sharePicPath: String? = null): PostImgAdapter {
        if (sharePicPath != null) {
            originImages.add(sharePicPath)
        }
        // The trailing "add photo" entry is a drawable resource uri
        val res = "${RESOURCE_SCHEME}${AppState.appContext.packageName}/$DRAWABLE_DIR/${R.drawable.add_photo}"
        originImages.add(res)
        dragImages.addAll(originImages)
        adapter = PostImgAdapter(AppState.appContext, dragImages)
        adapter.setOnItemClick {
            PreviewPhotosActivityCreator.create()
                    .photos(it.list)
                    .index(it.index)
                    .avatarUrl(it.avatarUrl)
                    .name(it.name)
                    .isLocalImg(true)
                    .start(AppState.appContext)
        }
        return adapter
    }

    /**
     * The subscribe callback sets showLoading before the io work starts, and onNext refreshes the
     * grid on the main thread once the paths have been rewritten.
     */
    private fun resizePics() {

        Observable.create<String> {
            updateImgPaths()
            it.onNext("update")
            it.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {
                        showLoading.set(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        showLoading.set(true)
                    }

                    override fun onNext(t: String) {
                        adapter.notifyDataSetChanged()
                    }

                    // On an error, onComplete is never called, so the loading state is cleared here
                    // and the grid is refreshed with whatever paths were already swapped.
                    override fun onError(e: Throwable) {
                        showLoading.set(false)
                        adapter.notifyDataSetChanged()
                    }

                })
    }

    // Compresses local images that are neither resources nor already in the cache directory
    private fun updateImgPaths() {
        // Only set() is used while iterating, so the list sizes never change and forEach can keep
        // running. Resource uris and paths already under getBasePath2 are left as they are.
        dragImages.forEach { path ->
            if (!(path.startsWith(RESOURCE_SCHEME) || path.startsWith(StoragePaths.getBasePath2()))) {
                val newPath = BitmapUtil.getResizePath(path)
                if (newPath != path) {
                    // indexOf replaces the first matching entry in each list, so a path that
                    // appears twice has only its first copy rewritten in each pass.
                    dragImages[dragImages.indexOf(path)] = newPath
                    originImages[originImages.indexOf(path)] = newPath
                }
            }
        }
    }

    /**
     * A null holder makes the let yield null, and the == true comparison turns that into false.
     * Any position holding a resource uri counts as the add button.
     */
    fun isAddBtn(holder: RecyclerView.ViewHolder?): Boolean {
        return holder?.let {
            originImages[it.adapterPosition].contains(RESOURCE_SCHEME)
        } == true

    }

    /**
     * The album branch expects a serialized ArrayList of ChoicePhoto under "RESULT". The camera
     * branch relies on cameraUrl having been set before the capture was launched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        showPics.set(true)
        val imgs = mutableListOf<String>()
        when (requestCode) {
            PostActivity.REQUEST_ALBUM -> {
                data?.getSerializableExtra("RESULT")?.let {
                    if (it is ArrayList<*>) {
                        it.forEach { choicePhoto ->
                            imgs.add((choicePhoto as ChoicePhoto).url)
                        }
                        updateOrder(imgs)
                    }
                }
                ExtHelper()
            }
            PostActivity.REQUEST_CAMERA -> {
                cameraUrl?.let {
                    imgs.add(it)
                    updateOrder(imgs)
                }
            }
            else -> {
            }
        }
    }

    private fun updateOrder(imgs: MutableList<String>) {
        showPics.set(true)
        // This is the index of the trailing add-photo entry. For [a, b, add] the size is 3, so
        // position = 2, and inserting x and y gives [a, b, x, y, add].
        var position = originImages.size - 1
        imgs.forEach {
            // Resource uris are never inserted, so the add-photo entry stays last and unique.
            if (!it.contains(RESOURCE_SCHEME)) {
                dragImages.add(position, it)
                originImages.add(position, it)
                position++
            }
        }
        adapter.notifyDataSetChanged()
        // The grid first shows the uncompressed paths, and resizePics then replaces them with the
        // resized copies.
        resizePics()
    }


    fun updatePicsLayout() {
        // A size of 1 means only the add-photo entry is left, so the picture area is hidden.
        if (dragImages.size == 1) {
            showPics.set(false)
        }
    }

    fun addImages() {
        // Publishes how many real photos are already chosen, with the add-photo entry excluded.
        addPhotoAction.set(dragImages.size - 1)
    }

    fun deleteAllCachePics() {
        execute {
            val base = dragImages.filterNot {
                it.startsWith(RESOURCE_SCHEME)
            }
            // Only files under getBasePath2, the location of the resized copies, are deleted.
            // Picked originals elsewhere are not touched.
            val deletes = base.filter { it.startsWith(StoragePaths.getBasePath2()) }
            deletes.forEach {
                PathFileFactory.createFile(it).deleteRecursively()
            }
        }
    }

    /**
     * The callback receives the same list instances, so drag reordering changes what this model
     * later reads. It needs the adapter from getAdapter.
     */
    fun getItemTouchCallBack() = ItemTouchCallBack(adapter, dragImages, originImages)

    /**
     * The user counts as logged in whenever a non-empty user token is stored.
     */
    fun isLogin(): Boolean {
        return UserPrefs.getUserToken().isNotEmpty()
    }

}
