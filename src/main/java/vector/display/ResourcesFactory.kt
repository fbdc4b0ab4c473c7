/*
 * Builds Resources over the base's assets and metrics, using a copy of its configuration whose
 * font scale is 1; the base's own configuration is left unchanged.
 */
package vector.display

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Resources for a context of the app: texts keep their designed size whatever the system's font
 * scale.
 */
object ResourcesFactory {
    fun create(mode: ContextOptions, base: Resources): Resources {
        val configuration = Configuration(base.configuration).apply { fontScale = 1f }
        @Suppress("DEPRECATION")
        return Resources(base.assets, base.displayMetrics, configuration)
    }
}
