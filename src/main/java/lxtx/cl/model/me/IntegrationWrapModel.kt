package lxtx.cl.model.me

import androidx.annotation.StringRes

/**
 * One cell of the CLC pool grid: its title and amount.
 */
class IntegrationWrapModel(@StringRes val resId: Int, val score: String)
