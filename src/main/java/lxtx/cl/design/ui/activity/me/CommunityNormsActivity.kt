/*
 * Loads and shows one post detail, picked by a fixed id, on a post-detail style screen. On setup
 * it starts the load through the view model, then observes the result: a value sets the nav bar
 * title and is bound to the view model, while an error shows a toast and closes the activity. The
 * lazily built adapter sends image taps to a photo preview and link taps either to a post detail
 * screen or to a web page. Retry repeats the same load.
 */
package lxtx.cl.design.ui.activity.me

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withViewState
import app.bindings.Binder
import inject.annotation.creator.Creator
import lib.cl.ui.activity.BaseActivity
import lxtx.cl.binding2.CommunityNormsBinding as ActivityCommunityNormsBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.design.ui.activity.PreviewPhotosActivityCreator
import lxtx.cl.design.ui.activity.post.PostDetailActivity
import lxtx.cl.design.ui.activity.post.PostDetailActivityCreator
import lxtx.cl.adapter.CommentPresenter as PostDetailAdapter
import lxtx.cl.comment.reply.PostDetailViewModel
import lxtx.cl.model.PostDetailModel
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.toast
import vector.AppState
import vector.util.StatusBarHelper

@Creator
class CommunityNormsActivity : BaseActivity<PostDetailViewModel>() {

  /**
   * Built on first access and tied to COMMUNITY_NORMS_ID, so it always refers to the same post
   * that setup and retry load.
   */
  val adapter: PostDetailAdapter by lazy {
    PostDetailAdapter(this, COMMUNITY_NORMS_ID).apply {
      setShowHeader(true)
      setOnImageClick {
        PreviewPhotosActivityCreator.create()
          .photos(it.list)
          .index(it.index)
          .name(it.name)
          .avatarUrl(it.avatarUrl)
          .content(it.content)
          .start(this@CommunityNormsActivity)
      }

      setOnUrlClick {
        val url = viewModel.hostOf(it)
        // A null host, or a host without the post domain, falls through to the generic web screen
        // opened on the application context.
        if (url != null && url.contains(PostDetailActivity.domain)) {
          val route = viewModel.pathOf(it)
          // The post id is the last path segment of the route
          when {
            // This check must come before the plain "post" check, because "long-post" also
            // contains "post". For example, "/long-post/123" gives id "123" with type "2".
            route.contains("long-post") -> {
              // If the route has no "/", lastIndexOf gives -1, so the id becomes the whole route.
              val id = route.substring(route.lastIndexOf("/") + 1, route.length)
              PostDetailActivityCreator.create(id, "2").start(context())
            }

            route.contains("post") -> {
              val id = route.substring(route.lastIndexOf("/") + 1, route.length)
              PostDetailActivityCreator.create(id, "1").start(context())
            }

            else -> CommonWebActivityCreator.create(CommonWebActivity.DEFAULT, it).start(AppState.appContext)
          }
        } else {
          CommonWebActivityCreator.create(CommonWebActivity.DEFAULT, it).start(AppState.appContext)
        }
      }
    }
  }

  /**
   * Setup and retry both load through here, so each load goes through withViewState for this
   * activity.
   */
  private fun getPostDetails(id: String): Binder<PostDetailModel> {
    return viewModel.loadDetail(id).withViewState(this)
  }

  override fun createBinding(): ViewDataBinding =
    ActivityCommunityNormsBinding.inflate(layoutInflater, null, false).apply {
      activity = this@CommunityNormsActivity
      viewModel = this@CommunityNormsActivity.viewModel
    }

  override fun onRetryClick() {
    getPostDetails(COMMUNITY_NORMS_ID)
  }

  override fun flowOfNavBar() {
    navBar.addBackBlackIcon(this@CommunityNormsActivity)
    StatusBarHelper.applyStatusBarThemeInverse(this, Color.BLACK)
  }

  override fun flowOfSetup() {
    getPostDetails(COMMUNITY_NORMS_ID)
    viewModel.detailResult()
      .observeValue(this) {
        navBar.mid.setMidTitle { setText(it.title) }
        viewModel.bindDetail(it)
      }
    viewModel.detailResult()
      .observeError(this) {
        // Any load error ends the screen right after the toast.
        toast(it)
        finish()
      }
  }

  companion object {
    const val COMMUNITY_NORMS_ID = "12964828784135490"
    const val DEBUG_COMMUNITY_NORMS_ID = "12796968508497920"
  }
}
