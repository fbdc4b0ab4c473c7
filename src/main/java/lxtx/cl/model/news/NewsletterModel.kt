/*
 * Holds one newsletter item, read by Gson and bound to views. Its computed date properties are all
 * derived from syncTimestamp through DateUtil. Only good and bad notify bound views when they
 * change.
 */
package lxtx.cl.model.news

import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import app.util.DateUtil
import java.io.Serializable
import lxtx.cl.app.BR

/**
 * 电讯实体
 */
class NewsletterModel : BaseObservable(), Serializable {
    var id = "0"

    var title = ""

    var content = ""

    var created = ""

    @SerializedName("sync_timestamp")
    var syncTimestamp = ""

    var sync_created = ""

    var news_url = ""

    var show_url: Int? = null

    var link: String = ""

    var words: String? = null

    @SerializedName("is_important")
    var isImportant = 0

    /**
     * The getter ignores the backing field, so a value Gson writes here is never returned; instead
     * syncTimestamp is reformatted from yyyy-MM-dd HH:mm:ss down to its HH:mm time.
     */
    @SerializedName("created_at")
    var createdAt = ""
        get() = DateUtil.convertFormat(syncTimestamp, "yyyy-MM-dd HH:mm:ss", "HH:mm")

    /**
     * Recomputed from syncTimestamp on each read.
     */
    @SerializedName("create_timestamp")
    var createTimestamp = 0L
        get() = DateUtil.toTimestamp(syncTimestamp, "yyyy-MM-dd HH:mm:ss")


    /**
     * Setting good refreshes views bound to BR.good; plain fields such as dateVisible change
     * without notifying.
     */
    @get:Bindable
    var good = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.good)
        }

    @get:Bindable
    var bad = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.bad)
        }

    var created_desc = ""

    @SerializedName("updated_at")
    var updatedTime = ""

    /**
     * Assigned values are discarded by the getter; the result depends on createTimestamp, and so
     * on how syncTimestamp parses.
     */
    var isToday = false
        get() = DateUtil.isToday(createTimestamp)

    var isYesterday = false
        get() = DateUtil.isYesterday(createTimestamp)


    var dateVisible = true

    /** 周 */
    var week = ""
        get() = DateUtil.getWeek(createTimestamp)
    /** 月 */
    var month = ""
        get() = DateUtil.getMonth(createTimestamp)
    /** 日 */
    var day = ""
        get() = DateUtil.getDay(createTimestamp)

    var viewStubVisible = false
    var headViewStubVisible = true
}
