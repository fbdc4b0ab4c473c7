/*
 * Room assigns id on insert while it is 0, since the key autogenerates.
 */
package lxtx.cl.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of table_notify: a notification count. */
@Entity(tableName = "table_notify")
class NotifyTable {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var num: Int = 0
}
