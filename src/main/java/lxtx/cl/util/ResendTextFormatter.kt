/*
 * Builds the resend countdown label by putting the seconds into the second_time string.
 */
package lxtx.cl.util

import lxtx.cl.app.R
import vector.util.ResourceHelper

internal val ResendTextFormatter: (Long?) -> String = { String.format(ResourceHelper.getString(R.string.second_time), it) }
