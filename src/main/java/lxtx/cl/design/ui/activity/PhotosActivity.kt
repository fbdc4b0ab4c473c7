/*
 * Shows the device's photos in a four-column grid, lets the user pick up to a caller-given limit
 * and returns the picks to the caller. The activity draws the grid, sends selection taps to the
 * view model and reacts to its LiveData. The loaded list is copied into send, a dialog event opens
 * the limit tip, and originPhotos sets the result and closes the screen. number relabels the nav
 * bar send button and turns it on or off; that button is created only in flowOfNavBar, and the
 * number observer writes to it.
 */
package lxtx.cl.design.ui.activity

import android.app.Activity
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binder.withViewState
import inject.annotation.creator.Creator
import inject.annotation.creator.Arg
import lib.cl.ui.activity.BaseActivity
import lib.cl.view.list.LinearLayoutDecoration
import lxtx.cl.app.R
import lxtx.cl.binding2.PhotosActivityBinding
import lxtx.cl.adapter.PhotosAdapter
import lxtx.cl.dialog.CommonDialog
import lxtx.cl.viewmodel.PhotosViewModel
import vector.display.AppContext
import vector.ext.view.bindView
import vector.view.scrollable.ListView

@Creator
class PhotosActivity : BaseActivity<PhotosViewModel>() {

    private lateinit var tvSend: TextView

    /**
     * 最大选择数
     */
    @Arg(true)
    var max: Int = 9

    private val scrollableView by bindView<ListView>(R.id.photos_scrollable_view)

    /**
     * 确认按钮文字
     * NavBar 右边 TextView
     */
    @Arg(true)
    var affirmText: String?=null

    /**
     * Uses the photos_send string when the caller passed no affirmText; being lazy, getString is
     * not called while the activity is being constructed.
     */
    private val affirm: String by lazy { affirmText ?: getString(R.string.photos_send) }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Binding
    /////////////////////////////////////////////////////////////////////////////////////////////////
    val adapter by lazy { PhotosAdapter(this) }

    override fun flowOfSetup() {
        scrollableView.scrollable.run {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            addItemDecoration(
                LinearLayoutDecoration.create {
                    // WIDTH is in dp and is converted to pixels for the gap between grid cells,
                    // with gaps drawn before the first row and after the last.
                    offset = AppContext.get().dp(WIDTH)
                    drawHeader = true
                    drawFooter = true
                }
            )
        }

        viewModel.originPhotosNLives.observe(this) {
            viewModel.send.value = it
        }

        viewModel.dialog.observe(this) {
            showTipDialog()
        }

        viewModel.originPhotos.observe(this) {
            // Wraps the chosen list in an ArrayList under the "RESULT" extra, then closes the
            // picker.
            setResult(Activity.RESULT_OK, intent.putExtra("RESULT", ArrayList(it)))
            finish()
        }

        viewModel.number.observe(this) {
            if (it > 0) {
                // The count is appended only in multi-select mode: with affirm "Send", a count of
                // 3 and viewModel.max 9 this gives "Send(3)", while with max 1 it stays "Send".
                tvSend.text = affirm + if (viewModel.max > 1) "($it)" else ""
                // Alpha and clickability change only when the enabled state flips, so repeated
                // counts above zero leave them as they are.
                if (!tvSend.isClickable) {
                    tvSend.alpha = 1f
                    tvSend.isClickable = true
                }
            } else {
                tvSend.text = affirm

                if (tvSend.isClickable) {
                    // Goes back to the same dimmed, unclickable look the button starts with in
                    // flowOfNavBar.
                    tvSend.alpha = .3f
                    tvSend.isClickable = false
                }
            }
        }
    }

    override fun flowOfData() {
        viewModel.getPhotos().withViewState(this)

        // The number observer reads viewModel.max, so the caller's limit has to be copied here for
        // the count suffix to appear.
        viewModel.max = max
        adapter.onClickSelect = {
            viewModel.changeState(it)
        }
    }

    override fun flowOfNavBar() {
        navBar.run {
            setBackgroundResource(R.color.white)
            left.addTextView { setTextRes(R.string.cancel);setTextColor(R.color.black);setOnClick { finish() } }
            mid.setMidTitle { setTextRes(R.string.photos_title);setTextColor(R.color.black) }
            tvSend = right.addTextView {
                setText(affirm);setTextColor(R.color.color_4af)
                // Only starts the finish; the result is delivered by the originPhotos observer.
                setOnClick { viewModel.finishChoice() }
            }
            tvSend.run {
                // Starts disabled until number reports at least one selected photo.
                alpha = .3f
                isClickable = false
            }
        }
    }

    override fun createBinding(): ViewDataBinding = PhotosActivityBinding.inflate(layoutInflater)
        .apply {
            activity = this@PhotosActivity
            viewModel = this@PhotosActivity.viewModel
        }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // 业务
    /////////////////////////////////////////////////////////////////////////////////////////////////

    private fun showTipDialog() {
        CommonDialog(this).apply {
            // Fills the tip text with this activity's max, for example 9.
            setContent(getString(R.string.photos_max_choice).format(max))
            addButton(R.string.photos_i_know)
        }.show()
    }

    companion object {
        const val MAX = 9
        const val WIDTH = 3
        const val SPAN_COUNT = 4
    }
}
