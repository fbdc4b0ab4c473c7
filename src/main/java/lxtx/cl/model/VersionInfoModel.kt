package lxtx.cl.model

import com.google.gson.annotations.SerializedName

/**
 * The latest app version: its name, notes, apk url and whether the update is forced (1).
 */
class VersionInfoModel {
    @SerializedName("version_name")
    var versionName: String? = null
    var description: String? = null
    var url: String? = null
    var force = 0
}
