/*
 * Keeps the signed-in user's User object, token, sign and platform type in the PreferenceStore
 * named "sp_user". getUserInfo reads the stored string and parses it with jsonParser() into a
 * User. The platform type is stored as its enum ordinal. clearUserInfo removes only the user and
 * the token.
 */
package lxtx.cl.prefs

import lxtx.cl.model.User
import lib.jiguang.model.PlatformType
import vector.util.PreferenceStore

/**
 * 用户配置
 *
 */
object UserPrefs : PreferenceStore() {

    override fun prefsName(): String {
        return "sp_user"
    }

    private const val KEY_USER_INFO = "user_info_v3"
    private const val KEY_USER_TOKEN = "user_token"
    private const val KEY_USER_SIGN = "user_sign"
    private const val KEY_USER_PLATFORM_TYPE = "user_platform_type"

    fun setUserInfo(user: User) {
        put(KEY_USER_INFO, user)
    }

    fun getUserSign(): Long {
        return getLong(KEY_USER_SIGN, 0L)
    }

    fun setUserToken(token: String) {
        put(KEY_USER_TOKEN, token)
    }

    fun getUserToken(): String {
        // The extra elvis ensures callers always get a non-null string, "" when no token is
        // stored.
        return getString(KEY_USER_TOKEN, "") ?: ""
    }

    fun getUserInfo(): User? {
        val value = readString(KEY_USER_INFO)
        return if (value != null) {
            jsonParser().fromJson(value, User::class.java)
        } else {
            null
        }
    }

    fun setUserPlatformType(type: PlatformType) {
        // Only the ordinal is saved. Reordering the PlatformType constants would change which type
        // a stored number maps to.
        put(KEY_USER_PLATFORM_TYPE, type.ordinal)
    }

    fun getUserPlatformType(): PlatformType? {
        val type = getInt(KEY_USER_PLATFORM_TYPE)
        // A stored 1 returns PlatformType.values()[1], and -1 returns null.
        return if (type != -1) PlatformType.values()[type] else null
    }

    /** Logs out: the stored user and token are removed. */
    fun clearUserInfo() {
        // The sign and the platform type are kept.
        remove(KEY_USER_INFO)
        remove(KEY_USER_TOKEN)
    }

    fun setUserSign(sign: Long) {
        put(KEY_USER_SIGN, sign)
    }
}
