/*
 * Shows one newsletter's detail screen. On setup it subscribes to the view model's streams and
 * then asks for the detail by id, and a retry repeats that same request. A loaded item is kept in
 * currentItem and bound to the view model. Good/bad results are passed back into the view model,
 * and errors from every stream become toasts. The share dialog opens from the nav bar or a bound
 * click and is built from the view model's link and title plus the passed-in newsItem, into which
 * the loaded content is copied first.
 */
package lxtx.cl.design.ui.activity.news

import android.Manifest
import androidx.databinding.ViewDataBinding
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import app.ui.binder.withViewState
import lib.cl.ui.activity.BaseActivity
import lib.jiguang.model.share.ShareType
import lxtx.cl.app.R
import lxtx.cl.binding2.NewsletterDetailActivityBinding
import lxtx.cl.design.viewModel.news.NewsletterViewModel
import lxtx.cl.dialog.ShareDialogBuilder
import lxtx.cl.model.news.NewsletterModel
import lxtx.cl.service.CommonService
import lxtx.cl.service.CommonServiceCreator
import lxtx.cl.util.addBackBlackIcon
import lxtx.cl.util.checkPermissions as checkActivityPermissionsWithMessageId
import lxtx.cl.util.toast
import vector.callback.BindingFactory
import vector.callback.OnClickBinding

@Creator
class NewsletterDetailActivity : BaseActivity<NewsletterViewModel>() {

    /**
     * Set only by the newsletters observer, so it stays null until a detail has loaded; sharing
     * before then leaves newsItem's content untouched.
     */
    var currentItem: NewsletterModel? = null

    @Arg
    var newsItem: NewsletterModel? = null

    @Arg
    var id = ""

    override fun createBinding(): ViewDataBinding = NewsletterDetailActivityBinding.inflate(layoutInflater).apply {
        setActivity(this@NewsletterDetailActivity)
        setViewModel(this@NewsletterDetailActivity.viewModel)
    }

    override fun onRetryClick() {
        loadDetail()
    }

    private fun loadDetail() {
        // The first load and every retry go through this one call.
        viewModel.loadNewsletter(id).withViewState(this)
    }

    val onClickShare: OnClickBinding = BindingFactory.create {
        showShareDialog()
    }

    val onClickGood: OnClickBinding = BindingFactory.create {
        viewModel.getGoodBadForSelected()
    }

    val onClickBad: OnClickBinding = BindingFactory.create {
        viewModel.getGoodBad()
    }

    private fun showShareDialog() {
        ShareDialogBuilder(this).apply {
            // A null or empty link becomes "", so the builder never gets null; for example, a null
            // link value yields "".
            link = if (viewModel.link.value.isNullOrEmpty()) {
                ""
            } else {
                viewModel.link.value!!
            }
            title = if (viewModel.title.value.isNullOrEmpty()) {
                ""
            } else {
                viewModel.title.value!!
            }
            shareType = ShareType.IMAGE_URL
            options.visible = true
            // The shared item takes the content of the loaded detail
            currentItem?.let {
                newsItem?.content = it.content
            }
            dateVisible = true
            currentItem?.dateVisible = true
            newsletter = newsItem
            // The download runs only after the storage read and write permissions are granted,
            // with permission_write as the message resource.
            downloadCallback = {
                checkActivityPermissionsWithMessageId(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), R.string.permission_write
                ) {
                    download(it)
                }
            }
            // The share is reported only when shared is true, sending share type "3", this
            // screen's id and the chosen platform's name.
            platformCallback = { shared, platformName ->
                if (shared) {
                    CommonServiceCreator.create(CommonService.SHARE)
                        .postId(id)
                        .shareType("3")
                        .sharePlatform(platformName)
                        .start(context)
                }
            }
            bottomOptions.cancelable = false
        }.show()
    }

    override fun flowOfNavBar() {
        navBar.addBackBlackIcon(this)
        navBar.mid.setMidTitle {
            setTextRes(R.string.newsletter_detail)
        }
        navBar.right.addCustomView {
            setImage(R.drawable.nav_bar_ic_share)
            setOnClick {
                showShareDialog()
            }
        }
    }

    override fun flowOfSetup() {
        // The observers are registered before the first load starts.
        netObserve()
        loadDetail()
    }

    fun netObserve() {
        viewModel.newsletters.observe(this) {
            // Stored so the share dialog can copy this item's content into newsItem.
            currentItem = it
            viewModel.bindNewsletter(it)
        }
        viewModel.newsletters.observeError(this) {
            viewModel.toast(it)
        }
        viewModel.goodBadDetail.observe(this) {
            viewModel.likeGoodBad(it)
        }
        viewModel.goodBadDetail.observeError(this) {
            viewModel.toast(it)
        }
        viewModel.goodBads.observe(this) {
            viewModel.dislikeGoodBad(it)
        }
        viewModel.goodBads.observeError(this) {
            viewModel.toast(it)
        }
    }

}
