package app.notify.db

import androidx.room.Database
import androidx.room.RoomDatabase
import lxtx.cl.model.NotifyTable

/** The notification count store; Room builds it as the generated [Db_Impl]. */
@Database(entities = [NotifyTable::class], version = 1, exportSchema = false)
abstract class Db : RoomDatabase() {
    abstract fun getDao(): Dao
}
