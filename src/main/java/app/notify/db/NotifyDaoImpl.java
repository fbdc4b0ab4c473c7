/*
 * Holds the database it is built with and declares no queries.
 */
package app.notify.db;

import androidx.room.RoomDatabase;

public final class NotifyDaoImpl implements Dao {
    private final RoomDatabase db;

    public NotifyDaoImpl(RoomDatabase db){
        this.db=db;
    }

}
