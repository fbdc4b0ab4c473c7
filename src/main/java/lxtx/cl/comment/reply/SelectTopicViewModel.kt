/*
 * View model for a topic picker that loads topic pages, searches topics as the user types, and
 * builds a topic label with a leading icon. It also keeps a swipeable bottom sheet and its
 * RecyclerView from fighting over vertical drags. getTopic and instantSearch share the same Page:
 * getTopic moves it by load-more state, and each search resets it. Search results and paged loads
 * both go through the repository, and search writes its results into topicData.
 */
package lxtx.cl.comment.reply

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bindings.Binder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.ui.viewmodel.BaseViewModel
import live.Live
import live.LiveBool
import lxtx.cl.app.R
import cl.repo.post.TopicRepo
import lxtx.cl.design.ui.activity.post.SwipeBottomSheetBehavior
import lxtx.cl.model.Page
import lxtx.cl.model.post.Topic
import app.util.SpannableStringUtil
import vector.AppState
import vector.design.ui.delegate.LoadMore
import vector.ext.isNull
import vector.view.scrollable.ListView

class SelectTopicViewModel : BaseViewModel() {

    private val topicRepo = TopicRepo()
    val topicData = topicRepo.getTopicList()


    /**
     * 加载话题
     */
    fun getTopic(
        state: LoadMore.State? = null,
        name: String? = "",
        id: String? = ""
    ): Binder<List<Topic>> {
        // The page is moved according to the load-more state. Because instantSearch resets the
        // same Page before each query, paging after a search continues from that reset point.
        return topicRepo.loadTopics(page.change(state), name, id)
    }


    val topicSpan = Live<SpannableString>()
    /**
     * The text is prefixed with two spaces, and the image span covers range 0 to 1 of that prefix,
     * so the icon sits before the topic text without covering it. A null topic returns early and
     * keeps the previous label.
     */
    fun formatTopic(topic: String?) {
        topic ?: return
        topicSpan.set(
            SpannableStringUtil.getImageSpannableString(
                "  $topic", 0, 1, R.drawable.post_ic_topic_logo
            )
        )
    }


    private val page = Page()

    /**
     * 处理behavior和RecyclerView上下滑动冲突的问题
     */
    private var prevY = 0f
    private var isTop = false
    private var isBottom = false

    @SuppressLint("ClickableViewAccessibility")
    fun relateTouchEvent(
        behavior: SwipeBottomSheetBehavior<*>,
        rv: RecyclerView
    ) {

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These flags are only refreshed in onScrolled, so both stay false until the list
                // first scrolls.
                isBottom = !recyclerView.canScrollVertically(1)//到底部了
                isTop = !recyclerView.canScrollVertically(-1)
            }
        })

        // This puts the sheet into state 4, which is the only state in which the move handler
        // below restricts swiping.
        behavior.setState(4)

        rv.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        prevY = event.y
                    }
                    MotionEvent.ACTION_UP -> {
                        behavior.setSwipeEnabled(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Distance from the ACTION_DOWN point; for example, down at y=500 and move
                        // to y=520 gives 20, a downward drag.
                        val soFarY = event.y - prevY

                        var enable = true
                        // In state 4, a downward drag can swipe the sheet only when the list is at
                        // its top, and an upward or zero drag only when it is at its bottom.
                        // Otherwise the list keeps the gesture.
                        if (behavior.getState() == 4) {
                            enable = (soFarY <= 0 && isBottom) ||
                                (soFarY > 0 && isTop)
                        }

                        behavior.setSwipeEnabled(enable)
                    }
                    //事件被拦截了
                    MotionEvent.ACTION_CANCEL -> {
                        behavior.setSwipeEnabled(true)
                    }
                }


                // Returning false never consumes the event, so the RecyclerView still scrolls
                // normally.
                return false
            }
        })
    }

    /**
     * 搜索关键字
     */
    private var publishSubject: PublishSubject<String>? = null


    val topicIsSelect = LiveBool()
    val searchEtIsEmpty = LiveBool(true)

    fun instantSearch(view: ListView, key: String, id: String? = "") {
        // The pipeline is built once, on the first call. Later calls only push their key, so the
        // id and view from the first call stay in use.
        if (isNull(publishSubject)) {
            publishSubject = PublishSubject.create()
            // Keys arriving within 300 ms collapse into the last one, and a repeat of the previous
            // key is dropped. switchMap discards a pending request when a newer key arrives, and
            // errors become an empty result so the stream keeps running.
            publishSubject?.debounce(300, TimeUnit.MILLISECONDS)
                ?.distinctUntilChanged()
                ?.switchMap(object :
                    Function<String, ObservableSource<List<Topic>>> {
                    override fun apply(it: String): Observable<List<Topic>> {
                        return topicRepo.fetchTopics(page.reset(), it, id)
                            .onErrorResumeNext(Observable.empty<List<Topic>>())
                    }
                })
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    topicData.set(it)
                    // A result shorter than the configured page size marks the list as ended;
                    // otherwise load-more just stops spinning.
                    if (it.size < AppState.listConfig.pageSize) {
                        view.setLoadMoreState(LoadMore.State.END)
                    } else {
                        view.stopLoadMore()
                    }
                }
                ?.withScope()
        }
        publishSubject?.onNext(key)
    }


}
