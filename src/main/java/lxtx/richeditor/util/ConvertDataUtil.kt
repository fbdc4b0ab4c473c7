package lxtx.richeditor.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.awarmisland.android.richedittext.handle.SpanUtils
import com.google.gson.Gson
import lxtx.richeditor.Constants
import lxtx.richeditor.OnClickUrlListener
import lxtx.richeditor.UrlClickSpan
import lxtx.richeditor.model.EditData

/**
 * Converts an article between the editor's pieces (EditData), their JSON, and the text spans the
 * editor shows.
 */
object ConvertDataUtil {
    const val TAG_SPAN = "span"
    const val TAG_BR = "br"
    const val TAG_IMG = "img"
    const val TAG_A = "a"

    fun json2EditData(json: String): MutableList<EditData> =
        Gson().fromJson(json, Array<EditData>::class.java)?.toMutableList() ?: mutableListOf()

    fun editDataList2Json(list: List<EditData>): String = Gson().toJson(list)

    /**
     * Splits a text field's text at flag: "a\nb" gives span "a", br, span "b". Empty runs between
     * breaks are left out, but an empty field still gives one empty span.
     */
    fun splitFlag(text: String, flag: String): List<EditData> {
        val parts = text.split(flag)
        val list = mutableListOf<EditData>()
        parts.forEachIndexed { index, part ->
            if (index > 0) list += piece(TAG_BR, TAG_BR)
            if (part.isNotEmpty() || parts.size == 1) list += piece(TAG_SPAN, part)
        }
        return list
    }

    /**
     * Drops the line breaks that stand beside an image: the editor adds them when it saves, and
     * they would become empty lines when the article is opened again. With removeLast a break
     * ending the article goes too.
     */
    fun removeRedundantBr(list: MutableList<EditData>, removeLast: Boolean) {
        val iterator = list.listIterator()
        var previous: EditData? = null
        while (iterator.hasNext()) {
            val data = iterator.next()
            val next = list.getOrNull(iterator.nextIndex())
            if (data.tag == TAG_BR && (previous?.tag == TAG_IMG || next?.tag == TAG_IMG)) {
                iterator.remove()
            } else {
                previous = data
            }
        }
        if (removeLast && list.lastOrNull()?.tag == TAG_BR) list.removeAt(list.size - 1)
    }

    /**
     * The text a piece shows in a field: a break is a new line, a link its text (tapping it hands
     * the link to listener), any other piece its value, or its children's text.
     */
    fun convertSpan(context: Context, data: EditData, listener: OnClickUrlListener?): SpanUtils {
        val span = SpanUtils(context)
        when (data.tag) {
            TAG_BR -> span.append(Constants.ENTER)
            TAG_A -> {
                val link = data.link ?: Constants.EMPTY
                val text = data.value ?: link
                if (listener == null) {
                    span.append(text).setUrl(link)
                } else {
                    val click = UrlClickSpan(link).apply { setOnClickUrl { listener.onClick(it) } }
                    span.append(SpannableString(text).apply { setSpan(click, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
                }
            }
            else -> span.append(textOf(data))
        }
        return span
    }

    private fun textOf(data: EditData): String =
        data.children?.takeIf { it.isNotEmpty() }?.joinToString(Constants.EMPTY) { textOf(it) } ?: data.value ?: Constants.EMPTY

    private fun piece(tag: String, value: String) = EditData().apply {
        this.tag = tag
        this.value = value
    }
}
