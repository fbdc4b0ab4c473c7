/*
 * Shows a title that folds to expandMaxLine lines, ending in an ellipsis and a clickable expand
 * label, or unfolds to the full text followed by a clickable collapse label. setContent stores the
 * title and an optional drawable id, then sets plain text. onMeasure rebuilds both variants from
 * that title and puts one of them into text. It chooses using the attached IExpandComment when one
 * is set, or the local flag otherwise, then sets the height from a line count. Taps on a label
 * reach performClickExpand through LinkMovementMethod, which either toggles the state and
 * relayouts or forwards to onClickBinding.
 */
package lxtx.cl.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import lxtx.cl.model.me.IExpandComment
import vector.callback.OnClickBinding
import vector.ext.isNotNull
import vector.ext.isNull

class ExpandTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    /**
     * When set through setComment, its isExpand decides which variant onMeasure shows, and each
     * local toggle writes back to it.
     */
    private var comment: IExpandComment? = null
    /**
     * 是否展开的标记
     */
    private var expanded = false

    /**
     * 显示绘制的图片id
     */
    private var showDrawId: Int? = null

    /**
     * 点击回调
     */
    var onClickBinding: OnClickBinding? = null

    /**
     * 显示最大行数
     */
    var expandMaxLine = 3

    /**
     * 展开颜色
     */
    var expandColor = Color.BLUE

    //折叠 $ellipsisText 展开
    private var ellipsisText = "..."
    /**
     * Separator placed between the full text and the collapse label.
     */
    private var emptyText = "  "
    private var expandText = "展开"
    private var collapseText = "收起"

    init {
        includeFontPadding = false
        // Needed so the ClickableSpan labels from buildClickableText receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 点击展开回调
     */
    private fun performClickExpand() {
        // With no binding the view toggles itself, and requestLayout reruns onMeasure, which swaps
        // the shown variant. With a binding, the expanded state is left to the callback's handler.
        if (onClickBinding == null) {
            expanded = expanded.not()
            comment?.isExpand = expanded
            requestLayout()
        } else {
            onClickBinding?.onClick?.invoke(this)
        }
    }

    //需要折叠的
    private val collapse = SpannableStringBuilder()

    //需要展开的
    private val expand = SpannableStringBuilder()

    //展开需要显示的行数
    private var lineCounts: Int = 0

    private var title: String? = null

    fun setComment(cm: IExpandComment) {
        comment = cm
        expanded = cm.isExpand
    }

    private fun reset() {
        collapse.clear()
        expand.clear()
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure so measuredWidth is known. A non-null tag that differs from
        // text keeps the plain super measurement.
        if (tag != text && (!isNull(tag))) {
            return
        }
        //兼容图片显示
        var layoutText = SpannableStringBuilder(title.orEmpty())
        // Rebuilt from title instead of text on every pass, because text already holds a variant
        // with labels appended. The three-space prefix with an image span on index 0 matches
        // setContent.
        showDrawId?.let {
            layoutText = SpannableStringBuilder("   $title")
            layoutText.setSpan(CenteredImageSpan(context, it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //先计算后绘制，以计算为标准
        val dynamicLayout = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Width excludes horizontal padding. This layout decides where lines break and whether
            // folding is needed.
            DynamicLayout.Builder.obtain(layoutText, paint, measuredWidth - paddingStart - paddingEnd)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(true)
                .build()
        } else {
            DynamicLayout(layoutText, paint, measuredWidth - paddingStart - paddingEnd, Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, lineSpacingExtra, true)
        }
        var totalTextHeight: Int
        if (expandMaxLine < dynamicLayout.lineCount) { //超过限定显示行数，开始计算当行需要裁剪的字数
            needCollapse = true
            val actionTextWidth = paint.measureText("$ellipsisText$expandText")
            val realMaxLineStartIndex = dynamicLayout.getLineStart(expandMaxLine - 1)
            val expectedLineText = layoutText.subSequence(realMaxLineStartIndex, dynamicLayout.getLineEnd(expandMaxLine - 1)).toString()
            var realMaxLineValidCharLength = 0
            if (paint.measureText(expectedLineText) + actionTextWidth <= measuredWidth - paddingStart - paddingEnd) {  //最后一行可容纳下省略号动作词组，全部显示
                // Newlines are left out of the count so the cut lands before a line break; "abc\n"
                // keeps 3 characters.
                realMaxLineValidCharLength = expectedLineText.replace("\n", "").length
            } else {  //最后一行不足以容纳下省略号动作词组
                // Scans from the end for the largest i whose tail is at least as wide as the
                // ellipsis and label, so cutting at i frees just enough room. If no tail is wide
                // enough, the count stays 0 and the whole line is cut.
                for (i in expectedLineText.length downTo 0) {
                    if (paint.measureText(expectedLineText.substring(i, expectedLineText.length)) >= actionTextWidth) {
                        realMaxLineValidCharLength = i
                        break
                    }
                }
            }
            reset()
            // Must run before the delete below, which shortens layoutText in place, because
            // collapse needs the untruncated text.
            collapse.append(layoutText).append(emptyText).append(buildClickableText(collapseText))
            expand.append(layoutText.delete(realMaxLineStartIndex + realMaxLineValidCharLength, layoutText.length)).append(ellipsisText).append(buildClickableText(expandText))
            // Line count of the full text plus the collapse label, used when the unfolded variant
            // is shown.
            lineCounts = DynamicLayout(collapse, paint, measuredWidth - paddingStart - paddingEnd, Layout.Alignment.ALIGN_CENTER, lineSpacingMultiplier, lineSpacingExtra, true).lineCount
        } else {
            needCollapse = false
            reset()
            collapse.append(layoutText)
            expand.append(layoutText)
            lineCounts = dynamicLayout.lineCount
        }
        //根据展开状态选择显示的文本与行数
        var lineCount = lineCounts
        // An attached comment takes precedence over the local expanded flag.
        if (isNotNull(comment)) {
            if (comment?.isExpand == true || !needCollapse) {
                text = collapse
            } else {
                text = expand
                lineCount = expandMaxLine
            }
        } else if (!expanded && needCollapse) {
            text = expand
            lineCount = expandMaxLine
        } else {
            text = collapse
        }
        var initHeight = 0
        //按首行高度累计每行高度
        for (i in 0 until lineCount) {
            val rect = Rect()
            dynamicLayout.getLineBounds(0, rect)
            initHeight += rect.bottom - rect.top
        }
        totalTextHeight = initHeight + (paddingTop + paddingBottom)

        setMeasuredDimension(measuredWidth, totalTextHeight)
    }

    /**
     * The setter only stores the flag, so it has no visible effect until the next measure pass.
     */
    var isExpand: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    fun setContent(sequence: CharSequence?, drawId: Int? = null) {
        // Uses the same tag guard as onMeasure, so a mismatched non-null tag leaves title and text
        // unchanged.
        if (tag != sequence && !isNull(tag)) return
        title = sequence?.toString()
        showDrawId = drawId
        if (drawId == null) {
            text = sequence
        } else {
            text = SpannableStringBuilder("   $sequence").apply {
                setSpan(CenteredImageSpan(context, drawId), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    //构建点击回调文本
    private fun buildClickableText(text: String): SpannableStringBuilder {
        val foreColorSpan = ForegroundColorSpan(expandColor)
        return SpannableStringBuilder(text).apply {
            // Reads expandColor at draw time and drops the underline that link styling adds. A tap
            // goes to performClickExpand.
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = expandColor
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    performClickExpand()
                }
            }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(foreColorSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    //是否需要折叠（否则直接显示）
    private var needCollapse = false

}
