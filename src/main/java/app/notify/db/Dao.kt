package app.notify.db

/** The data-access object of [Db]; it declares no queries yet, as its generated NotifyDaoImpl shows. */
@androidx.room.Dao
interface Dao
