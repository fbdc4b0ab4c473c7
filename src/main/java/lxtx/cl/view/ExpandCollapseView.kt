/*
 * Shows text cut to limitLines lines with a trailing ellipsis, plus a label that toggles between
 * the cut and the full text. setTextContent stores the full text and runs initExpandView, which
 * needs tvContent's measured line layout: it works at once if layout is current, otherwise after
 * the next layout change. originalText, collapseText and originalLines are the state the click
 * handler in initViews switches between. Call setLimitLines before setTextContent, since the limit
 * is only read there.
 */
package lxtx.cl.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import lxtx.cl.app.R
import vector.ext.view.bindView
import vector.util.getString

class ExpandCollapseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val tvContent: TextView by bindView(R.id.tv_content)
    private val tvExpandCollapse: TextView by bindView(R.id.tv_expand_collapse)

    /**
     * Labels are resolved once from string resources on first use and shared by every instance;
     * the click handler compares the label text against EXPAND to know the current state.
     */
    companion object {
        private val EXPAND by lazy(ExpandLabelProvider)
        private val COLLAPSE by lazy(CollapseLabelProvider)
    }

    private var limitLines = 2
    private var originalLines = 0

    private var originalText = ""
    private var collapseText = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_expand_collapse, this, true)

        initViews()
    }

    fun setLimitLines(lines: Int) {
        limitLines = lines
    }

    fun setTextContent(text: String) {
        originalText = text
        tvContent.text = originalText

        initExpandView()
    }

    private fun initExpandView() {
        // lineCount and layout are only meaningful after layout, hence this check before reading
        // them.
        if (ViewCompat.isLaidOut(tvContent) && !tvContent.isLayoutRequested)
            tvContent.run {
                originalLines = lineCount
                if (lineCount > limitLines) {
                    val limitLineStart = layout?.getLineStart(limitLines - 1) ?: 0
                    val limitLineEnd = layout?.getLineEnd(limitLines - 1) ?: 0

                    // A long last line is trimmed a bit more to leave room for the ellipsis
                    collapseText =
                        if (limitLineEnd - limitLineStart > 15)
                            originalText.substring(
                                0,
                                limitLineEnd - 5
                            ) + "..."
                        else
                            originalText.substring(
                                0,
                                limitLineEnd
                            ) + "..."
                    tvContent.text = collapseText
                    tvExpandCollapse.text = EXPAND
                    tvExpandCollapse.visibility = View.VISIBLE
                } else {
                    tvExpandCollapse.visibility = View.GONE
                    tvContent.text = originalText
                }
            }
        else
            tvContent.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself so the collapse runs once per setTextContent; the body
                    // repeats the immediate path using the now measured layout.
                    v.removeOnLayoutChangeListener(this)

                    originalLines = tvContent.lineCount
                    if (tvContent.lineCount > limitLines) {
                        val limitLineStart = tvContent.layout?.getLineStart(limitLines - 1) ?: 0
                        val limitLineEnd = tvContent.layout?.getLineEnd(limitLines - 1) ?: 0

                        collapseText =
                            if (limitLineEnd - limitLineStart > 15)
                                originalText.substring(
                                    0,
                                    limitLineEnd - 5
                                ) + "..."
                            else
                                originalText.substring(
                                    0,
                                    limitLineEnd
                                ) + "..."
                        tvContent.text = collapseText
                        tvExpandCollapse.text = EXPAND
                        tvExpandCollapse.visibility = View.VISIBLE
                    } else {
                        tvExpandCollapse.visibility = View.GONE
                        tvContent.text = originalText
                    }
                }
            })
    }

    private object ExpandLabelProvider : () -> String {
        override fun invoke(): String = R.string.expand_collapse_view_expand.getString()
    }

    private object CollapseLabelProvider : () -> String {
        override fun invoke(): String = R.string.expand_collapse_view_collapse.getString()
    }

    private fun initViews() {
        tvExpandCollapse.setOnClickListener {
            if (tvExpandCollapse.text == EXPAND) {
                // Expanding sets the full text plus the empty_chars string and records the line
                // count read right after; the label switches to COLLAPSE.
                var lines = -1
                tvContent.apply {
                    text = originalText + R.string.empty_chars.getString()
                    lines = lineCount

                    tvExpandCollapse.text = COLLAPSE
                    if (lines > originalLines)
                        text = originalText + R.string.empty_chars.getString()
                }
            } else {
                // Collapsing restores the cut text computed in initExpandView.
                tvExpandCollapse.text = EXPAND

                tvContent.text = collapseText
            }
        }
    }
}
