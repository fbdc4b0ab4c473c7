/*
 * Classifies characters by Unicode script and general category; Han covers Chinese ideographs but
 * not kana or Hangul.
 */
package vector.ext

/** A CJK character (Chinese). */
fun Char.isChinese(): Boolean = Character.UnicodeScript.of(code) == Character.UnicodeScript.HAN

/**
 * getType returns an Int while the category constants are Byte in Kotlin, hence the toByte.
 */
fun Char.isPunctuation(): Boolean = when (Character.getType(this).toByte()) {
    Character.CONNECTOR_PUNCTUATION, Character.DASH_PUNCTUATION, Character.START_PUNCTUATION,
    Character.END_PUNCTUATION, Character.INITIAL_QUOTE_PUNCTUATION, Character.FINAL_QUOTE_PUNCTUATION,
    Character.OTHER_PUNCTUATION -> true
    else -> false
}

fun Char.isSymbol(): Boolean = when (Character.getType(this).toByte()) {
    Character.MATH_SYMBOL, Character.CURRENCY_SYMBOL, Character.MODIFIER_SYMBOL, Character.OTHER_SYMBOL -> true
    else -> false
}
