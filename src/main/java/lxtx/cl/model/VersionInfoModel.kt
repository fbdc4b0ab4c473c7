/*
 * Holds the update check's answer. version is null when absent, version_name maps to versionName,
 * and force defaults to 0.
 */
package lxtx.cl.model

import com.google.gson.annotations.SerializedName

/**
 * The latest app version: its number and name, notes, apk url and whether the update is forced (1).
 */
class VersionInfoModel {
    var version: Int? = null
    @SerializedName("version_name")
    var versionName: String? = null
    var description: String? = null
    var url: String? = null
    var force = 0
}
