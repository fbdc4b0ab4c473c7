/*
 * Decimal-number input field whose integer-digit and decimal-digit limits come from the
 * goldInteger and goldDecimal attributes, defaulting to 9 and 2, and are handed to an attached
 * GoldTextWatch.
 */
package lxtx.cl.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import lxtx.cl.app.R

/**
 * 支持金额输入的EditText
 */
class GoldEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {
    //整数总长度
    private var integer: Int = 9
    //小数位长度
    private var decimal: Int = 2

    private var textWatcher: GoldTextWatch = GoldTextWatch(this)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(textWatcher)

        context.obtainStyledAttributes(attrs, R.styleable.GoldEditText).run {
            integer = getInteger(R.styleable.GoldEditText_goldInteger, integer)
            decimal = getInteger(R.styleable.GoldEditText_goldDecimal, decimal)
            recycle()
        }
        // Limits reach the watcher only after the styled attributes are read, so XML values
        // replace the defaults.
        textWatcher.integerLimit = integer
        textWatcher.decimalLimit = decimal
    }
}
