/*
 * Keeps a numeric EditText within integerLimit whole digits and decimalLimit fractional digits as
 * the user types. All work happens in onTextChanged. It strips commas, splits at the first point
 * and fixes leading points and zeros. It then trims excess digits at the spot just typed, or cuts
 * the fraction when the edit was at or left of the point. Finally it writes the result back and
 * places the cursor.
 */
package lxtx.cl.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

// 限制输入框整数位数和小数位数的输入监听
internal class DecimalInputWatcher(et: EditText) : TextWatcher {
    /**
     * Both limits are read on every change, so they may be set after the watcher is attached; the
     * defaults allow 9 whole and 2 fractional digits.
     */
    var integerLimit = 9
    var decimalLimit = 2
    private var editText: EditText = et

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
    ) {
    }

    override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
    ) {
        // Detached while editing so that the setText below does not call back into this method; it
        // is re-attached at the end.
        editText.removeTextChangedListener(this)
        var temp = charSequence.toString().replace(",", "")
        var cursorPosition = start + count
        val decimalInputPart =
                if (temp.contains(".")) temp.substring(temp.indexOf(".") + 1) else ""
        val intPart = if (temp.contains(".")) temp.substring(0, temp.indexOf(".")) else temp
        if (temp.startsWith(".")) {
            temp = "0$temp"
            cursorPosition = temp.length
        }
        // 以0开头且第二位不是小数点时，去掉0到小数点之间的数字
        if (temp.startsWith("0") && temp.length > 1) {
            // For "0123.4" the digits between the zero and the point are cut, giving "0.4"; with
            // no point, "012" becomes "0".
            if (temp.substring(1, 2) != ".") {
                if (temp.indexOf(
                                "."
                        ) ==
                        -1
                ) {
                    temp = temp.removeRange(1, temp.length)
                    cursorPosition = temp.length
                } else {
                    temp = temp.removeRange(1, temp.indexOf("."))
                    cursorPosition = temp.length
                }
            }
        }

        if (temp.contains(".")) {
            if (intPart.length > integerLimit) {
                // Removes the excess number of characters starting at the edit position: with
                // limit 9, ten whole digits and start 3, the character at index 3 is dropped.
                temp = temp.removeRange(start, intPart.length - integerLimit + start)
                cursorPosition = (start + count) - (intPart.length - integerLimit)
            }

            // When the edit is at or left of the point, the fraction is cut to decimalLimit
            // digits, so "1.234" becomes "1.23".
            if (decimalInputPart.length > decimalLimit) {
                if (start > temp.indexOf(".")) {
                    // 目前正在输入小数点右边
                    temp = temp.removeRange(start, decimalInputPart.length - decimalLimit + start)
                    cursorPosition =
                            (start + count) - (decimalInputPart.length - decimalLimit)
                } else {
                    // 目前正在输入小数点或者小数点左边
                    temp =
                            temp.substring(
                                    0,
                                    temp.indexOf(".") + decimalLimit + 1
                            )
                    cursorPosition = temp.length
                }
            }
        } else {
            if (temp.length > integerLimit) {
                temp =
                        temp.removeRange(
                                start,
                                intPart.length - integerLimit + start
                        )

                // A replacing edit (before not 0) puts the cursor at integerLimit; a pure insert
                // moves it back by the number of characters removed.
                cursorPosition =
                        if (before != 0) {
                            integerLimit
                        } else {
                            (start + count) - (intPart.length - integerLimit)
                        }
            }
        }

        if (temp != charSequence.toString()) {
            editText.setText(temp)
            // Clamped so that setSelection never gets a position outside the new text.
            cursorPosition = if (cursorPosition in 0..temp.length) {
                cursorPosition
            } else {
                temp.length
            }
            editText.setSelection(cursorPosition)
        }
        this.editText.addTextChangedListener(this)
    }
}
