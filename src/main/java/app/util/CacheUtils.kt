package app.util

import android.content.Context
import vector.AppState

/**
 * The debug log behind the settings' hidden log screen: once it is switched on (kept across
 * starts), the payloads handed to [save] are kept in memory for that screen.
 */
object CacheUtils {
    private const val PREFS_NAME = "sp_cache"
    private const val KEY_DEBUG_LOG_OPEN = "debug_log_open"

    val cache = LogCache()

    class LogCache {
        private val logs = mutableListOf<String>()

        fun getLogs(): MutableList<String> = logs
    }

    fun save(log: String) {
        if (isDebugLogOpen()) cache.getLogs().add(log)
    }

    fun isDebugLogOpen(): Boolean = prefs().getBoolean(KEY_DEBUG_LOG_OPEN, false)

    fun setDebugLogOpen(open: Boolean) = prefs().edit().putBoolean(KEY_DEBUG_LOG_OPEN, open).apply()

    private fun prefs() = AppState.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
