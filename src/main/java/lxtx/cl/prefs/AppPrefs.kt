/*
 * Keeps app-wide settings in the PreferenceStore named "sp_app". Each setting is written by a
 * setter and read by a getter that use the same private key constant. First-run flags default to
 * true, so they stay true until something writes false. recordCheckVersionTime and
 * isVersionCheckDue work as a pair. The first stores the current time, and the second reports
 * whether more than half a day has passed since then.
 */
package lxtx.cl.prefs

import java.util.concurrent.TimeUnit
import vector.util.PreferenceStore

/**
 * 应用配置
 *
 */
object AppPrefs : PreferenceStore() {

    override fun prefsName(): String {
        return "sp_app"
    }

    /**
     * Each key string is shared by one setter and its getter, so both must keep using the same
     * constant.
     */
    private const val KEY_LANGUAGE = "language_key"
    private const val KEY_IMM_HEIGHT = "imm_height"
    private const val KEY_CHECK_VERSION_TIME = "check_version_time"
    private const val KEY_JPUSH_REGISTER_ID = "jpush_register_id"
    private const val KEY_INVITE_ACTIVITY_STATUS = "invite_activity_status"
    private const val KEY_FIRST_DOWNLOAD = "first_download"       // 第一次下载应用
    private const val KEY_FIRST_VISIT = "first_visit"             // 第一次访问
    private const val KEY_NODE_TAB_INDEX = "node_tab_index"       // 当前选择节点标签索引
    private const val KEY_NODE_FIRST_SHOW = "node_first_show"
    private const val KEY_NODE_FIRST_WELCOME = "node_first_welcome"

    fun setImmHeight(height: Int) {
        put(KEY_IMM_HEIGHT, height)
    }

    fun setNodeFirstShow(isFirst: Boolean) {
        put(KEY_NODE_FIRST_SHOW, isFirst)
    }

    fun setNodeFirstWelcome(isFirst: Boolean) {
        put(KEY_NODE_FIRST_WELCOME, isFirst)
    }

    /**
     * This stays true until setFirstDownload(false) is called.
     */
    fun isFirstDownload(): Boolean {
        return getBoolean(KEY_FIRST_DOWNLOAD, true)
    }

    fun setInviteActivityStatus(status: String) {
        put(KEY_INVITE_ACTIVITY_STATUS, status)
    }

    fun setJpushRegisterId(id: String) {
        put(KEY_JPUSH_REGISTER_ID, id)
    }

    fun getImmHeight(): Int {
        return getInt(KEY_IMM_HEIGHT)
    }

    fun getInviteActivityStatus(): String {
        // When no status has been stored, this returns "1".
        return readString(KEY_INVITE_ACTIVITY_STATUS) ?: "1"
    }

    fun getJpushRegisterId(): String {
        return readString(KEY_JPUSH_REGISTER_ID) ?: ""
    }

    /**
     * A value of -1 means no tab index has been saved yet.
     */
    fun getNodeTabIndex(): Int {
        return getInt(KEY_NODE_TAB_INDEX, -1)
    }

    fun isFirstVisit(): Boolean {
        return getBoolean(KEY_FIRST_VISIT, true)
    }

    /**
     * This must be called after each version check. Otherwise isVersionCheckDue keeps returning
     * true.
     */
    fun recordCheckVersionTime() {
        put(KEY_CHECK_VERSION_TIME, System.currentTimeMillis())
    }

    fun isVersionCheckDue(): Boolean {
        // 12 小时检查一次更新
        val dueTimeMills = TimeUnit.DAYS.toMillis(1)
        // DAYS.toMillis(1) is 86,400,000 ms, and half of that is 43,200,000 ms, or 12 hours. If no
        // time was ever recorded, the stored default of 0 makes the elapsed time the full epoch
        // time, so the check is due.
        return System.currentTimeMillis() - getLong(KEY_CHECK_VERSION_TIME, 0L) > (dueTimeMills / 2)
    }

    fun setFirstDownload(first: Boolean) {
        put(KEY_FIRST_DOWNLOAD, first)
    }

    fun setNodeTabIndex(index: Int) {
        put(KEY_NODE_TAB_INDEX, index)
    }

    fun setFirstVisit(value: Boolean) {
        put(KEY_FIRST_VISIT, value)
    }

    /**
     * Both node first-time flags default to true until they are set.
     */
    fun isNodeFirstShow(): Boolean {
        return getBoolean(KEY_NODE_FIRST_SHOW, true)
    }

    fun isNodeFirstWelcome(): Boolean {
        return getBoolean(KEY_NODE_FIRST_WELCOME, true)
    }

}
