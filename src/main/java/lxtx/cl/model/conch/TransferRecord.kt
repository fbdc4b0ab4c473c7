/*
 * Extends BaseObservable but declares no bindable property, so its fields notify no views;
 * transfer_amount maps to transferAmount.
 */
package lxtx.cl.model.conch

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * A conch transfer.
 */
class TransferRecord : BaseObservable() {
    var created_at = ""

    @SerializedName("transfer_amount")
    var transferAmount = ""
    var status = 0
}
