package vector.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Facts about the device the app runs on.
 */
object AppEnv {

    /** Whether files outside the app's own folders are reached through MediaStore (Android 10 on). */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** An id of the device (the system's Android id; apps may no longer read the IMEI). */
    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
