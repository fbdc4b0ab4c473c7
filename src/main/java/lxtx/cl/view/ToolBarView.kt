/*
 * A toolbar that sits under an EditText in a rich editor and shares one bottom panel between the
 * soft keyboard and an emoji fragment. The panel is sized to the last measured keyboard height, so
 * switching between keyboard and emoji keeps the layout in place. A global layout listener, added
 * when the view is attached, measures how much of the grandparent view the keyboard covers and
 * passes that to prepareMenuHeight. prepareMenuHeight stores the height in AppPrefs and updates
 * panelMode. init must run before emoji can be inserted or deleted, and each click helper closes
 * the panel before calling its callback.
 */
package lxtx.cl.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Selection
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import lxtx.cl.app.R
import lxtx.cl.design.ui.frag.EmotionFrag
import lxtx.cl.prefs.AppPrefs
import app.util.EmotionTextUtil
import vector.display.DimensFactory
import vector.ext.view.bindView
import vector.ext.inflate
import vector.ext.view.hide
import vector.ext.view.onClick
import vector.ext.view.requestFocus
import vector.ext.view.hideKeyboard
import vector.ext.view.show

class ToolBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * NONE means the panel is closed. KEYBOARD means the panel reserves space behind the open
         * keyboard. EMOTION means the emoji grid is shown in the panel.
         */
        const val MODE_NONE = 1
        const val MODE_KEYBOARD = 2
        const val MODE_EMOTION = 3
    }

    private var keyboardHeight = DimensFactory.get().dp(240) // 应该与软键盘高度一致
    private var lastKeyboardHeight = 0 // 上次键盘高度
    private var panelMode = MODE_NONE // 面板模式
    /**
     * This is set while switching from the keyboard to emoji, so that the keyboard closing (the
     * measured height dropping to 0) does not collapse the panel.
     */
    private var needKeepFrame = false // 给底部viewTreeObserver使用
    private lateinit var chatEmotionFragment: EmotionFrag
    private var editText: EditText? = null
    private val ivEmotion by bindView<ImageView>(R.id.publish_article_iv_emoji)
    private val ivPicture by bindView<ImageView>(R.id.publish_article_iv_picture)
    private val tvSaveDraft by bindView<TextView>(R.id.publish_article_tv_save_draft)
    private val cbTransmitWeiBo by bindView<CheckBox>(R.id.publish_article_cb_transmit_weibo)
    private val tvCount by bindView<TextView>(R.id.publish_article_tv_count)
    private val extraMenu by bindView<RelativeLayout>(R.id.tool_bar_extra_menu)
    private val emotionLayout by bindView<FrameLayout>(R.id.tool_bar_layout_emotion)
    private val menuBar by bindView<LinearLayout>(R.id.publish_article_menu_bar)
    private val tvSend by bindView<TextView>(R.id.publish_article_tv_send)

    init {
        context.inflate(R.layout.layout_rich_editor_tool_bar, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        ivEmotion.onClick {
            // If the panel is hidden, this opens emoji. If the panel is open in emoji or none
            // mode, it closes it. If the panel is open under the keyboard, it hides the keyboard
            // but keeps the panel, so the emoji grid takes the keyboard's space.
            if (!extraMenu.isShown) {
                showEmotion()
            } else {
                if (panelMode != MODE_KEYBOARD) {
                    restExtraMenu()
                } else {
                    needKeepFrame = true
                    editText?.hideKeyboard()
                    showEmotion()
                }
            }
        }
    }

    fun isShowCheckBoxText(isShow: Boolean) {
        if (isShow) {
            cbTransmitWeiBo.show()
        } else {
            cbTransmitWeiBo.hide()
        }
    }

    fun setCheckBoxText(text: String) {
        cbTransmitWeiBo.text = text
    }

    @SuppressLint("SetTextI18n")
    fun setCount(count: Int, totalCount: Int) {
        "$count/$totalCount".also { tvCount.text = it }
        tvCount.show()
    }

    fun setEnabledSend(enabled: Boolean) {
        tvSend.isEnabled = enabled
    }

    fun setMenuBarHeight(height: Int) {
        menuBar.layoutParams.height = height
    }

    fun isShowMenuBar(isShow: Boolean) {
        if (isShow) {
            menuBar.visibility = View.VISIBLE
        } else {
            menuBar.visibility = View.GONE
        }
    }

    fun isShowSend(isShow: Boolean) {
        if (isShow) {
            tvSend.show()
        } else {
            tvSend.hide()
        }
    }

    fun isShowEmotion(isShow: Boolean) {
        if (isShow) {
            ivEmotion.show()
        } else {
            ivEmotion.hide()
        }
    }

    private fun isShowExtraMenu(show: Boolean) {
        // Inside a LinearLayout subclass, LayoutParams here is LinearLayout.LayoutParams. The
        // panel's height is either the keyboard height or 0.
        val layoutParams = extraMenu.layoutParams as LayoutParams
        if (show) {
            layoutParams.height = keyboardHeight
            extraMenu.visibility = View.VISIBLE
        } else {
            layoutParams.height = 0
            extraMenu.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the stored height is above 0 and lastKeyboardHeight is still 0, this call takes the
        // last branch of prepareMenuHeight and opens the panel in keyboard mode.
        prepareMenuHeight(AppPrefs.getImmHeight())
        // This expects the grandparent to be a View; otherwise the cast throws.
        val popView = parent.parent as View
        popView.viewTreeObserver.addOnGlobalLayoutListener {
            // For example, a 1920px grandparent minus a 1200px visible frame gives a 720px
            // keyboard. With the keyboard closed, the two heights match and the difference is 0.
            val deltaHeight: Int = popView.height - computeHeight()
            prepareMenuHeight(deltaHeight)
        }
    }

    private fun computeHeight(): Int {
        val windowVisibleDisplayFrame = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        val statusBarHeight = windowVisibleDisplayFrame.top
        rootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        // The status bar height is the top of the activity's visible frame. On KitKat and later it
        // is added back to the root frame's height. For example, a frame from 60 to 1260 with a
        // 60px status bar gives 1260.
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            windowVisibleDisplayFrame.bottom - windowVisibleDisplayFrame.top + statusBarHeight
        } else {
            windowVisibleDisplayFrame.bottom - windowVisibleDisplayFrame.top
        }
        return screenHeight
    }

    private fun restExtraMenu() {
        needKeepFrame = false
        panelMode = MODE_NONE
        emotionLayout.visibility = View.GONE
        isShowExtraMenu(false)
    }

    private fun showEmotion() {
        panelMode = MODE_EMOTION
        emotionLayout.visibility = View.VISIBLE
        isShowExtraMenu(true)
    }

    fun onClickSend(block: () -> Unit) {
        tvSend.onClick {
            restExtraMenu()
            block()
        }
    }

    fun isTransmitWeibo(): Boolean {
        return cbTransmitWeiBo.isChecked
    }

    private fun prepareMenuHeight(deltaHeight: Int) {
        // The height is saved only when it is positive and differs from both the current panel
        // height and the previous reading.
        if (extraMenu.layoutParams.height != deltaHeight && lastKeyboardHeight != deltaHeight && deltaHeight > 0) {
            keyboardHeight = deltaHeight // 一般键盘高度一致的
            AppPrefs.setImmHeight(deltaHeight)
        }
        // The keyboard just closed, so the panel collapses unless a switch to emoji is under way.
        if (deltaHeight == 0 && lastKeyboardHeight > 0 && !needKeepFrame) {
            isShowExtraMenu(false)
        }
        // The keyboard just opened, so the panel opens at keyboard height behind it with the emoji
        // grid hidden.
        if (deltaHeight > 0 && lastKeyboardHeight == 0) {
            isShowExtraMenu(true)
            needKeepFrame = false
            panelMode = MODE_KEYBOARD
            emotionLayout.visibility = View.GONE
        }
        // The next layout pass compares against this reading to detect open and close transitions.
        lastKeyboardHeight = deltaHeight
    }

    fun onClickSaveDraft(block: () -> Unit) {
        tvSaveDraft.onClick {
            restExtraMenu()
            block()
        }
    }

    /**
     * This returns the same checkbox state as isTransmitWeibo.
     */
    fun isCheck(): Boolean {
        return isTransmitWeibo()
    }

    fun onClickImage(block: () -> Unit) {
        ivPicture.onClick {
            restExtraMenu()
            block()
        }
    }

    /**
     * This must be called before the emoji grid is used, because chatEmotionFragment is lateinit
     * and editText stays null until then.
     */
    fun init(editText: EditText, supportFragmentManager: FragmentManager) {
        this.editText = editText
        initEmotionView(supportFragmentManager)
    }

    private fun initEmotionView(supportFragmentManager: FragmentManager) {
        chatEmotionFragment = EmotionFrag().apply {
            onDeleteKey = {
                editText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
            onEmotionSelected = {
                insertEmotion(EmotionTextUtil.buildEmotionSpan(it))
            }
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        // The commit is asynchronous, so the fragment appears in the emoji container after the
        // current frame.
        beginTransaction.replace(R.id.tool_bar_layout_emotion, chatEmotionFragment)
        beginTransaction.commit()
    }

    private fun insertEmotion(span: CharSequence) {
        editText?.let {
            it.requestFocus(true)
            // The two ends may be in either order, which is why min and max are used below.
            val selectionStart = Selection.getSelectionStart(it.text)
            val selectionEnd = Selection.getSelectionEnd(it.text)
            if (selectionStart != selectionEnd) {
                // A selected range is removed first. For example, with text selected from 3 to 7,
                // those characters are deleted and the caret falls back to 3.
                it.text.replace(minOf(selectionStart, selectionEnd), maxOf(selectionStart, selectionEnd), "")
            }
            val end = Selection.getSelectionEnd(it.text)
            // The span is inserted at the collapsed caret position.
            it.text.insert(end, span)
            // The caret ends just after the inserted span, measured from the insertion point.
            it.setSelection(end + span.length)
        }
    }

    /**
     * This hides the picture button; there is no matching call to show it again.
     */
    fun hidePictureTv() {
        ivPicture.hide()
    }

    fun hideSaveTv() {
        tvSaveDraft.hide()
    }
}
