/*
 * chooseStatus is a LiveData starting false, so observers see the selection change.
 */
package lxtx.cl.model

import androidx.lifecycle.MutableLiveData

/**
 * A time range of the price chart, and whether it is the chosen one.
 */
class TrendTime {
    var time = ""
    val chooseStatus = MutableLiveData<Boolean>(false)
}
