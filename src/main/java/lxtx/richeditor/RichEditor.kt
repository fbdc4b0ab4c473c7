/*
 * Shows a rich-text editor as a vertical stack of EditText fields and image blocks, all built by a
 * RichEditorAdapter. Content comes in through the JSON `text` setter, which parses it into
 * EditData and rebuilds it with setEditData, or through insertImage, which splits the focused
 * field at the cursor. Backspace at the start of a field and the image delete button remove blocks
 * and join the fields around them. getEditData walks the children back into an EditData list with
 * "br" separators. The adapter must be set before content is added, since every view comes from it
 * and lastFocusEdit is first assigned there.
 */
package lxtx.richeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.awarmisland.android.richedittext.handle.SpanUtils
import lxtx.richeditor.model.Attrs
import lxtx.richeditor.model.EditData
import lxtx.richeditor.util.ConvertDataUtil
import java.util.regex.Pattern

class RichEditor @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Field that insertImage splits; reading it before the adapter setter or a focus change
     * assigns it throws, which is why hideKeyBoard and onViewAdded check isInitialized first.
     */
    lateinit var lastFocusEdit: EditText

    /**
     * Acts on key down only, and returning false leaves the key unconsumed so the EditText still
     * handles it.
     */
    private val onKeyListener = OnKeyListener { view, _, event ->
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            onBackspacePress(view as EditText)
        }
        false
    }

    var onClickUrlListener: OnClickUrlListener? = null

    /**
     * The delete view sits inside the image FrameLayout, so its parent is the whole image block to
     * remove.
     */
    private val onDelImageClickListener = OnClickListener { v ->
        onImageCloseClick(v.parent as View)
    }
    /**
     * Tracks focus so later insertImage calls target the field last focused; the outer listener
     * hears both gains and losses.
     */
    private val editTextFocusListener = OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            this@RichEditor.lastFocusEdit = v as EditText
            v.requestFocus()
        }
        onRichEditorFocusChangeListener?.onFocusChange(v, hasFocus)
    }
    /**
     * Set by onImageCloseClick before the removal, so mergeEditText can find the fields that
     * flanked the image at index-1 and index.
     */
    private var disappearingImageIndex = 0
    /**
     * When false, deleting an image leaves the fields on either side separate.
     */
    var isDeleteImageMergeEditText = true

    var onRichEditorFocusChangeListener: OnFocusChangeListener? = null

    /**
     * -1 means not yet captured; onFinishInflate moves the layout's own top padding here once, and
     * adapterFirstViewPaddingTop then applies it to the first child.
     */
    private var firstViewPaddingTop = -1

    /**
     * Forwards each change to the outer watcher; afterTextChanged also reapplies the hint, which
     * only shows when a single child remains.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onRichEditorTextWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onRichEditorTextWatcher?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            onRichEditorTextWatcher?.afterTextChanged(s)
            updateHint()
        }
    }

    var onRichEditorTextWatcher: TextWatcher? = null

    /**
     * A non-empty JSON string is parsed and its blocks are appended after the existing children,
     * since nothing is cleared first; an empty string only stores the value.
     */
    var text: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                setEditData(ConvertDataUtil.json2EditData(value))
            }
        }

    var hint: String = ""

    /**
     * Each assignment adds one more match-parent field and makes it lastFocusEdit, so setting the
     * adapter twice adds two fields; a null adapter adds nothing.
     */
    var richEditorAdapter: RichEditorAdapter? = null
        set(value) {
            field = value
            createEditText()?.let {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                lastFocusEdit = it
            }
        }

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * lastIndex is the last child of any kind, so when an image is last, every EditText becomes
     * wrap content; with no children the loop does not run.
     */
    private fun adapterEditTextHeight() {
        val childCount = childCount
        val lastIndex = (childCount - 1).takeIf { it >= 0 } ?: 0
        for (i in 0 until childCount) {
            val edit = getChildAt(i) as? EditText ?: continue
            val lp = edit.layoutParams
            if (i == lastIndex) {
                // 最后一个填满父控件
                if (lp.height != LayoutParams.MATCH_PARENT) {
                    lp.height = LayoutParams.MATCH_PARENT
                }
            } else {
                // 前面的EditText全部都重置为高度自适应
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    lp.height = LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Runs only with one or two children: the first gets the captured top padding and the second's
     * top padding is zeroed. With three or more children, padding is left as it is.
     */
    private fun adapterFirstViewPaddingTop() {
        if (childCount > 2) return
        val firstView = getChildAt(0)
        firstView?.setPadding(
            firstView.paddingStart,
            firstViewPaddingTop, firstView.paddingEnd,
            firstView.paddingBottom
        )
        if (childCount == 2) {
            val firstView1 = getChildAt(1)
            firstView1?.setPadding(
                firstView1.paddingStart,
                0, firstView1.paddingEnd,
                firstView1.paddingBottom
            )
        }
    }

    /**
     * The field comes from createEditText, so its watcher is attached before setText and sees this
     * text.
     */
    private fun addEditTextAtIndex(index: Int, txtContent: Editable): EditText? {
        return createEditText()?.apply {
            setText(txtContent)
            addView(this, index)
        }
    }

    /**
     * Measures the image before any view is built. Network URLs and empty paths are never opened,
     * so the caller's size is used, or 0 when none is given. On Q and later the path is read as a
     * content Uri and fully decoded, or read as a file path for its bounds when that fails. Below
     * Q it is read as a file path and only its bounds are decoded.
     */
    private fun addImageViewAtIndex(
        index: Int,
        imagePath: String,
        imgWidth: Int? = null,
        imgHeight: Int? = null
    ) {
        var width = 0
        var height = 0
        if (imagePath.isEmpty() || isNetUrl(imagePath)) {
            width = imgWidth ?: 0
            height = imgHeight ?: 0
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Any exception while opening or decoding the Uri, such as a plain file path that
                // is not a content Uri, falls through to the bounds-only file decode below.
                val bmp = runCatching { getBitmap(imagePath) }.getOrNull()
                if (bmp != null) {
                    width = bmp.width
                    height = bmp.height
                    bmp.recycle()
                } else {
                    val info = getBitmapInfo(imagePath)
                    width = info.outWidth
                    height = info.outHeight
                }
            } else {
                val info = getBitmapInfo(imagePath)
                width = info.outWidth
                height = info.outHeight
            }
        }
        // The image view must implement RichImageAble; the path and size stored on it here are
        // what getEditData and getLocalImagePath read back. Nothing is added when there is no
        // adapter.
        createImageLayout(imagePath, width, height)?.let { imageLayout ->
            richEditorAdapter?.let {
                imageLayout.findViewById<View>(it.imageViewId).let { imageChild ->
                    (imageChild as RichImageAble).apply {
                        this.urlOrPath = imagePath
                        imageWidth = width
                        imageHeight = height
                    }
                    addView(imageLayout, index)
                }
            }
        }
    }

    /**
     * Every field in the editor is built here, so each carries the backspace, focus and
     * text-change listeners.
     */
    private fun createEditText(): EditText? {
        return richEditorAdapter?.createEditText()?.apply {
            setOnKeyListener(onKeyListener)
            onFocusChangeListener = editTextFocusListener
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Wires the adapter's delete view, when the layout has one, to remove the whole image block.
     */
    private fun createImageLayout(
        url: String,
        pictureWidth: Int,
        pictureHeight: Int
    ): FrameLayout? {
        return richEditorAdapter?.run {
            createImageLayout(url, pictureWidth, pictureHeight).apply {
                findViewById<View>(deleteViewId)?.setOnClickListener(onDelImageClickListener)
            }
        }
    }

    /**
     * Fully decodes through the content resolver; addImageViewAtIndex recycles the bitmap right
     * after reading its size.
     */
    private fun getBitmap(filePath: String): Bitmap {
        return BitmapFactory.decodeStream(context.contentResolver.openInputStream(Uri.parse(filePath)))
    }

    /**
     * inJustDecodeBounds fills only outWidth and outHeight, without allocating pixels.
     */
    private fun getBitmapInfo(filePath: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        return options
    }

    private fun hideKeyBoard() {
        if (!this@RichEditor::lastFocusEdit.isInitialized) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(lastFocusEdit.windowToken, 0)
    }

    /**
     * Splits lastFocusEdit at the cursor. Example: "abcd" with the cursor at 2 keeps "ab", adds a
     * field "cd" at index+1, then inserts the image at index+1, which pushes "cd" to index+2.
     * Unless isCreateEditText is true, an empty field or a cursor at 0 puts the image before the
     * field, with no split.
     */
    fun insertImage(
        urlOrPath: String, isCreateEditText: Boolean = false,
        imageWidth: Int? = null, imageHeight: Int? = null
    ) {
        var startSelection = lastFocusEdit.selectionStart
        if (startSelection < 0) {
            startSelection = 0
        }
        // editable1 becomes the text after the cursor and editable2 the text before it.
        val editable1 = Editable.Factory.getInstance().newEditable(lastFocusEdit.text)
        val editable2 = Editable.Factory.getInstance().newEditable(lastFocusEdit.text)
        editable2.delete(startSelection, editable2.length)
        val lastIndex = indexOfChild(lastFocusEdit)

        // Uses lastIndex, so the image lands before the focused field.
        val finishImage: () -> Unit = {
            addImageViewAtIndex(lastIndex, urlOrPath, imageWidth, imageHeight)
            adapterEditTextHeight()
            hideKeyBoard()
        }
        if (!isCreateEditText) {
            if (lastFocusEdit.text.isEmpty() || editable2.isEmpty()) {
                finishImage()
                return
            }
        }
        lastFocusEdit.setText(editable2)
        editable1.delete(0, startSelection)

        //当前焦点不是整个布局中最后一个时，判断光标后内容是否为空
        if (childCount - 1 != lastIndex) {
            //若光标后内容为空，则直接在其后插入图片
            if (editable1.isEmpty()) {
                addImageViewAtIndex(lastIndex + 1, urlOrPath, imageWidth, imageHeight)
                adapterEditTextHeight()
                hideKeyBoard()
                return
            }
        }
        //插入文字输入框
        addEditTextAtIndex(lastIndex + 1, editable1)?.also {
            it.requestFocus()
            it.setSelection(0)
        }
        addImageViewAtIndex(lastIndex + 1, urlOrPath, imageWidth, imageHeight)
        adapterEditTextHeight()
        hideKeyBoard()
    }

    /**
     * Accepts digit-only strings or signed decimals such as "-1.5", "0.25" or ".0"; "12px" fails,
     * so setEditData uses 0 for it.
     */
    private fun isDecimal(decimal: String?): Boolean {
        if (decimal.isNullOrEmpty()) return false
        return decimal.match("^[0-9]*$") ||
                decimal.match("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$")
    }

    /**
     * Case-insensitive prefix check after trimming; such paths are never opened locally and are
     * left out of getLocalImagePath.
     */
    private fun isNetUrl(url: String): Boolean =
        url.trim().let { it.startsWith("http://", true) || it.startsWith("https://", true) }

    private fun String.match(regex: String): Boolean {
        return Pattern.compile(regex).matcher(this).matches()
    }

    /**
     * Joins the fields on either side of a just-removed image only when both are EditTexts.
     * Example: "ab" and "cd" become "abcd" in the earlier field, and its cursor goes to 2, the
     * join point, when either field held lastFocusEdit.
     */
    private fun mergeEditText() {
        if (!isDeleteImageMergeEditText) return
        val preIndex = disappearingImageIndex - 1
        val nextIndex = disappearingImageIndex
        val preEditText = getChildAt(preIndex)
        val nextEditText = getChildAt(nextIndex)
        if (preEditText is EditText && nextEditText is EditText) {
            val preEditString = preEditText.text
            val nextEditString = nextEditText.text
            val editStart = preEditString.length
            if (lastFocusEdit == nextEditText) {
                lastFocusEdit = preEditText
                lastFocusEdit.selectionStart
            }
            if (nextEditString.isNotEmpty()) {
                preEditString.append(nextEditString)
            }
            removeView(nextEditText)
            preEditText.setText(preEditString)
            if (lastFocusEdit == preEditText || lastFocusEdit == nextEditText) {
                preEditText.requestFocus()
                preEditText.setSelection(editStart)
            }
        }
    }

    /**
     * Acts only when the cursor is at 0. A previous image block is deleted and its neighbours
     * joined; a previous field takes this field's text, with the cursor at the end of the combined
     * text. For the first child, getChildAt(-1) is null and nothing happens.
     */
    private fun onBackspacePress(editTxt: EditText) {
        if (editTxt.selectionStart != 0) return
        getChildAt(indexOfChild(editTxt) - 1)?.also {
            when (it) {
                is FrameLayout -> {
                    onImageCloseClick(it)
                }
                is EditText -> {
                    val nextString = editTxt.text
                    val preEdit = it
                    val preString = preEdit.text
                    removeView(editTxt)

                    adapterEditTextHeight()
                    preString.append(nextString)
                    preEdit.setText(preString)

                    preEdit.requestFocus()
                    preEdit.setSelection(preString.length, preString.length)
                    lastFocusEdit = preEdit
                }
            }
        }
    }

    /**
     * The index must be read before removal; removeView and mergeEditText depend on this order.
     */
    private fun onImageCloseClick(imageView: View) {
        disappearingImageIndex = indexOfChild(imageView)
        removeView(imageView)
        mergeEditText()
        adapterEditTextHeight()
    }

    /**
     * Clears every hint; onViewAdded then calls updateHint, which restores it only when one child
     * remains.
     */
    private fun removeHint() {
        for (i in 0 until childCount) {
            val edt = getChildAt(i)
            if (edt is EditText) {
                edt.hint = ""
            }
        }
    }

    /**
     * Text entries are appended to the last child when it is an EditText, or to a new field
     * otherwise; with no children at all the text is dropped. Images go through insertImage
     * against lastFocusEdit. forceAddEditText is true for any image after the first entry when the
     * focused field has text or the previous entry is not an image, so the field is split even
     * with the cursor at 0.
     */
    private fun setEditData(editList: MutableList<EditData>) {
        ConvertDataUtil.removeRedundantBr(editList, false)
        editList.forEachIndexed { index, editData ->
            if (editData.tag != "img") {
                /* 处理文本 */
                (getChildAt(childCount - 1)?.let { lastChild ->
                    lastChild as? EditText ?: (createEditText()?.apply {
                        addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                    })
                })?.also {
                    it.append(
                        ConvertDataUtil.convertSpan(context, editData, onClickUrlListener).create()
                    )
                }
            } else {
                // 处理图片
                val forceAddEditText =
                    index > 0 && (lastFocusEdit.text.isNotEmpty() || editList[index - 1].tag != "img")
                // A width or height that is not numeric becomes 0. Values with a fraction are
                // truncated.
                val imageWidth = editData.attrs?.width?.takeIf {
                    isDecimal(it)
                }?.toDouble()?.toInt() ?: 0
                val imageHeight = editData.attrs?.height?.takeIf {
                    isDecimal(it)
                }?.toDouble()?.toInt() ?: 0
                insertImage(editData.value ?: "", forceAddEditText, imageWidth, imageHeight)
            }
        }
        // Final height pass once every block has been added.
        adapterEditTextHeight()
    }

    /**
     * Rebuilds each URLSpan so its target equals its visible text; deleting and reinserting text
     * fires the text watcher.
     */
    private fun updateEditAfterUrlSpan(editText: EditText) {
        val editable = editText.text
        editable.getSpans(0, editable.length, URLSpan::class.java)?.let {
            for (span in it) {
                if (span == null) continue
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                val showText = editText.text.toString().subSequence(start, end).toString()
                editable.delete(start, end)
                editable.insert(
                    start, SpanUtils(context).append(showText).setUrl(showText).create()
                )
            }
        }
    }

    /**
     * Shows the hint only when the editor holds exactly one child and it is an EditText.
     */
    private fun updateHint() {
        if (childCount == 1) {
            (getChildAt(0) as? EditText)?.hint = hint
        }
    }

    /**
     * 获取编辑数据
     */
    fun getEditData(): List<EditData> {
        // Each field is split on "\n" by splitFlag. A "br" entry goes between an image and the
        // text after it, and before an image unless the last entry is already "br". Image entries
        // carry the path as both link and value and the size as strings. Children that are neither
        // kind, and images when there is no adapter, are skipped; URL spans in each field are
        // rewritten on the way.
        val oldData = mutableListOf<EditData>()
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is EditText) {
                // 处理文本
                if (oldData.isNotEmpty() && oldData.last().tag == "img") {
                    // 上一次保存的是图片，此处先补充一个空行
                    oldData.add(EditData().apply {
                        tag = "br"
                        value = "br"
                    })
                }
                updateEditAfterUrlSpan(view)
                oldData.addAll(ConvertDataUtil.splitFlag(view.text.toString(), "\n"))
            } else if (view is FrameLayout) {
                // 处理图片
                val imageView = richEditorAdapter?.let {
                    view.findViewById<View>(it.imageViewId) as RichImageAble
                } ?: continue
                if (oldData.isNotEmpty() && oldData.last().tag != "br") {
                    // 上一次保存的不是空行，此处先补充一个空行
                    oldData.add(EditData().apply {
                        tag = "br"
                        value = "br"
                    })
                }
                //  将当前插入图全部取出
                val editData = EditData()
                editData.link = imageView.urlOrPath
                editData.value = imageView.urlOrPath
                editData.tag = "img"
                val attrs = Attrs()
                attrs.width = imageView.imageWidth.toString()
                attrs.height = imageView.imageHeight.toString()
                editData.attrs = attrs
                oldData.add(editData)
            }
        }
        return oldData
    }

    /**
     * 获取当前编辑内容选择的本地图片
     */
    fun getLocalImagePath(): List<String> {
        // Collects, in child order, the non-blank image paths that are not http or https URLs.
        val imagePaths = mutableListOf<String>()
        for (i in 0 until childCount) {
            val view: View = getChildAt(i)
            if (view is FrameLayout) {
                //  将当前插入图全部取出
                val imageView = richEditorAdapter?.let {
                    view.findViewById<View>(it.imageViewId) as RichImageAble
                } ?: continue
                val isNet = isNetUrl(imageView.urlOrPath)

                if (imageView.urlOrPath.isNotBlank() && !isNet) {
                    imagePaths.add(imageView.urlOrPath)
                }
            }
        }
        return imagePaths
    }

    /**
     * 是否有编辑内容
     */
    fun isNotEmpty(): Boolean {
        // An empty editor, or one with no image whose fields hold only whitespace, counts as
        // empty.
        val firstView = getChildAt(0) ?: return false
        if (firstView is EditText) {
            // Any image block after the first field counts as content, even when all text is
            // blank.
            return firstView.text.toString().trim().isNotEmpty() || (1 until childCount).any {
                val view = getChildAt(it)
                view is FrameLayout || (view is EditText && view.text.toString().trim().isNotEmpty())
            }
        }
        // An image as the first child always counts as content.
        return (firstView is FrameLayout)
    }

    /**
     * The -1 guard makes this run once, moving the top padding from the container to its first
     * child.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (firstViewPaddingTop == -1) {
            firstViewPaddingTop = paddingTop
            setPadding(paddingStart, 0, paddingEnd, paddingBottom)
        }
    }

    /**
     * Each addition clears and reapplies the hint, fixes padding and reports the focused field's
     * text to the outer watcher, so structural changes reach listeners as edits.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        removeHint()
        updateHint()
        adapterFirstViewPaddingTop()
        if (!this@RichEditor::lastFocusEdit.isInitialized) return
        onRichEditorTextWatcher?.afterTextChanged(lastFocusEdit.text)
    }

    /**
     * Hints are not cleared here; a single remaining field gets the hint back from updateHint.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        updateHint()
        adapterFirstViewPaddingTop()
        if (!this@RichEditor::lastFocusEdit.isInitialized) return
        onRichEditorTextWatcher?.afterTextChanged(lastFocusEdit.text)
    }
}
