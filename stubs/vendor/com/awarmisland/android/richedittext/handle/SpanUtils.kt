// Stand-in for RichEditText's SpanUtils, which no registry serves. Not the library: only the
// members the app calls, doing their work for real: appended text keeps its spans, and setUrl
// puts a URLSpan over the last appended run.
package com.awarmisland.android.richedittext.handle

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

class SpanUtils(context: Context) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence) = apply {
        start = builder.length
        builder.append(text)
    }

    fun setUrl(url: String) = apply {
        builder.setSpan(URLSpan(url), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun create(): SpannableStringBuilder = builder
}
