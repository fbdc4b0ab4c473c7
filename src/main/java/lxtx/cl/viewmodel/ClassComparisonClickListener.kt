package lxtx.cl.viewmodel

import android.view.View
import log.Logger

object ClassComparisonClickListener : View.OnClickListener {

    // Logs whether these list implementations share the same runtime class.
    override fun onClick(v: View?) {
        val a = ArrayList<Any>().javaClass
        // The runtime class of the list from toMutableList is compared against a directly
        // constructed ArrayList.
        val b = listOf<Any>().toMutableList().javaClass
        val c = ArrayList<Any>().javaClass
        Logger.log((a == b).toString())
        Logger.log((b == c).toString())
        // Both were built by calling ArrayList directly, so this always logs true.
        Logger.log((a == c).toString())
    }
}
