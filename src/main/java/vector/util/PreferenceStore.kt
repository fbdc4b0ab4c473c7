/*
 * Subclasses name the preferences file. put picks the typed setter by the value's runtime type and
 * writes asynchronously with apply, and each typed getter reads back only the type its key was put
 * with.
 */
package vector.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import vector.AppState

/**
 * A named SharedPreferences file of the application; other objects than strings, numbers and
 * booleans are kept as JSON.
 */
abstract class PreferenceStore {

    private val gson = Gson()

    /**
     * Lazy, so the abstract prefsName is first called on use, not while the base class is built
     * and before the subclass's fields exist.
     */
    private val prefs: SharedPreferences by lazy {
        AppState.appContext.getSharedPreferences(prefsName(), Context.MODE_PRIVATE)
    }

    /** The name of the file. */
    abstract fun prefsName(): String

    fun jsonParser(): Gson = gson

    /** Stores [value] under [key]; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            // Types not matched below, such as a Double or a list, go through Gson and come back
            // only as a string, to be parsed with jsonParser.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    /** The string under [key]; null when there is none. */
    fun readString(key: String): String? = prefs.getString(key, null)

    fun getInt(key: String, default: Int = -1): Int = prefs.getInt(key, default)

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
