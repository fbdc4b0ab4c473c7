/*
 * Appends the CLC suffix to a Double formatted in the default locale without grouping separators.
 */
package lxtx.cl.design.viewModel.me

import java.text.NumberFormat

/**
 * clc格式化，带 CLC 后缀
 */
fun Double.formatWithSuffix(): String {
    return NumberFormat.getInstance().apply { isGroupingUsed = false }.format(this) + "CLC"
}
