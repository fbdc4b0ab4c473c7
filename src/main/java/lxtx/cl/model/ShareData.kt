/*
 * Wraps the title and icon in LiveString and Live holders, seeded from the constructor's values.
 */
package lxtx.cl.model

import android.graphics.drawable.Drawable
import live.Live
import live.LiveString

/**
 * A share target in the share sheet: its name and icon.
 */
class ShareData(title: String? = null, icon: Drawable? = null) {
    val title = LiveString(title)
    val icon = Live<Drawable>(icon)
}
