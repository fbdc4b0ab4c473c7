/*
 * Preview step before an article is published. It reuses PublishArticleActivity's view model,
 * currencyId, draftsId and tvPublish, and fills the view model from the launch arguments for
 * title, content and cover. Three click handlers keep the choices apart: turning "original" on
 * clears "ad", turning "ad" on clears "original", and "ad" and a topic block each other. The
 * chosen topic comes either from the first entry of the view model's topics list or from bus event
 * 100. The publish button sends all of it in one viewModel.publish call that shows a loading
 * state.
 */
package lxtx.cl.design.ui.activity.post

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.ui.binder.withLoading
import inject.annotation.creator.Arg
import inject.annotation.creator.Creator
import app.databinding.AppConstants
import app.config.RxBus
import lxtx.cl.app.R
import lxtx.cl.binding2.PreviewArticleBinding
import lxtx.cl.design.ui.activity.CommonWebActivity
import lxtx.cl.design.ui.activity.CommonWebActivityCreator
import lxtx.cl.model.post.Topic
import vector.callback.BindingFactory
import vector.display.AppContext
import vector.ext.isNotNull
import vector.ext.toast
import vector.ext.view.setMargins
import vector.util.getString

@Creator
class PreviewArticleActivity : PublishArticleActivity() {

    private var topic: Topic? = null

    @Arg
    var isWeiBoShare = false
    @Arg
    var title = ""
    @Arg
    var content = ""
    @Arg
    var coverUrl = ""

    /**
     * Flips topChecked. Example: false becomes true, and then the ad flag is cleared.
     */
    val selectOriginal = BindingFactory.create {
        viewModel.topChecked.apply {
            set(value != true)
            if (value == true) {
                viewModel.adChecked.set(false)
            }
        }
    }

    /**
     * An ad cannot be picked while a topic is set. Otherwise the flag flips, and turning it on
     * clears the original flag.
     */
    val selectAd = BindingFactory.create {
        if (topic.isNotNull()) {
            toast(getString(R.string.post_topic_cant_exist_ad))
            return@create
        }

        viewModel.adChecked.apply {
            set(value != true)
            if (value == true) {
                viewModel.topChecked.set(false)
            }
        }
    }

    /**
     * The picker opens with the currency id and the current topic name. Its choice comes back
     * through event 100.
     */
    val selectTopicClick = BindingFactory.create {
        if (viewModel.adChecked.value == true) {
            toast(getString(R.string.post_topic_cant_exist_ad))
            return@create
        }

        SelectTopicActivityCreator.create(currencyId, viewModel.topic.get()).start(this)
    }

    override fun createBinding(): ViewDataBinding = PreviewArticleBinding.inflate(layoutInflater).apply {
        activity = this@PreviewArticleActivity
        viewModel = this@PreviewArticleActivity.viewModel
    }

    override fun flowOfNavBar() {
        navBar.apply {
            setBackgroundColor(Color.WHITE)
            setDividerEnable(true)

            left.addTextView {
                setTextRes(R.string.previous)
                setTextColor(R.color.black)
                setTextSize(AppContext.get().dp(16))
                setOnClick {
                    finish()
                }
            }
            mid.setMidTitle(PreviewTitleStyle)
            // tvPublish is set here so the code below can size it, and because the parent class
            // keeps this field.
            tvPublish = right.addTextView {
                setTextRes(R.string.publish_article_publish)
                setTextColor(R.color.white)
                setTextSize(AppContext.get().dp(15))
                setPadding(0)
                setBackgroundRes(R.drawable.selector_publish_article_publish_bg)
                setOnClick {
                    // topic?.id is null when no topic is chosen. The share title starts as the
                    // title argument.
                    viewModel.publish(currencyId, draftsId, title, content, topic?.id, isWeiBoShare, viewModel.shareTitle.get()).withLoading(this@PreviewArticleActivity)
                }
            }
            tvPublish.layoutParams.height = AppContext.get().dp(28)
            tvPublish.layoutParams.width = AppContext.get().dp(60)
            right.setMargins(0, 0, AppContext.get().dp(20), 0)
        }
    }

    override fun flowOfSetup() {
        viewModel.apply {
            this.title.set(this@PreviewArticleActivity.title)
            // The share title starts out equal to the article title.
            shareTitle.set(this@PreviewArticleActivity.title)
            cover.set(coverUrl)

            onOriginalAgreement {
                CommonWebActivityCreator.create(CommonWebActivity.SPECIAL, AppConstants.originalPostStatementUrl).title(getString(R.string.post_original_agreement_title)).start(this@PreviewArticleActivity)
            }

            onAdAgreement {
                CommonWebActivityCreator.create(CommonWebActivity.SPECIAL, AppConstants.ggTagStatementUrl).title(getString(R.string.post_ad_agreement_title)).start(this@PreviewArticleActivity)
            }

            topics.observe(this@PreviewArticleActivity) {
                // Only the first topic is taken as the default. An empty list leaves the current
                // topic unchanged.
                if (it.size > 0) {
                    this@PreviewArticleActivity.topic = it[0]
                    topic.set(it[0].name)
                }
            }
        }

        // Event 100 carries the topic picked on the topic screen
        RxBus.instance.with(this).take(100).subscribe {

            // A null tag clears the stored topic and shows an empty name.
            topic = it.tag as Topic?

            if (topic != null) {
                viewModel.topic.set(topic!!.name)
            } else {
                viewModel.topic.set("")
            }
        }

        initObserve()
        requestCurrencyData()
    }

    private fun requestCurrencyData() {
        // The currency is requested only when an id was given.
        if (currencyId.isNotEmpty()) {
            viewModel.requestCurrency(currencyId)
        }
    }

    override fun onBackPressed() {
        // Back behaves like the "previous" button and closes the preview.
        finish()
    }
}
