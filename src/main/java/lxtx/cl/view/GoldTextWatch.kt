package lxtx.cl.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount field to at most integerLimit digits before the point and decimalLimit after
 * it, with one point that never leads ("." becomes "0.").
 */
class GoldTextWatch(private val editText: EditText) : TextWatcher {
    var integerLimit = 9
    var decimalLimit = 2

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val fixed = limit(text)
        if (fixed != text) {
            editText.setText(fixed)
            editText.setSelection(fixed.length)
        }
    }

    private fun limit(text: String): String {
        var value = if (text.startsWith(".")) "0$text" else text
        val point = value.indexOf('.')
        if (point < 0) return value.take(integerLimit)
        val integer = value.substring(0, point).take(integerLimit)
        val decimal = value.substring(point + 1).replace(".", "").take(decimalLimit)
        value = if (decimalLimit > 0) "$integer.$decimal" else integer
        return value
    }
}
