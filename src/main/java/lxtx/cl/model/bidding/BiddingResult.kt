/*
 * Holds the observable, styled countdown text shown for a bidding result.
 */
package lxtx.cl.model.bidding

import android.text.SpannableString
import live.Live as ObservableField

class BiddingResult {

    val countdownText = ObservableField<SpannableString>()

}
