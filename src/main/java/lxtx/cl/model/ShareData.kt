package lxtx.cl.model

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData

/**
 * A share target in the share sheet: its name and icon.
 */
class ShareData(title: String? = null, icon: Drawable? = null) {
    val title = MutableLiveData<String>(title)
    val icon = MutableLiveData<Drawable>(icon)
}
