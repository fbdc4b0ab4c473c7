package app.notify.db;

import androidx.room.f0;

/**
 * Holds the database but declares no queries yet.
 */
public final class NotifyDaoImpl implements Dao {
    private final f0 db;

    public NotifyDaoImpl(f0 db){
        this.db=db;
    }

}
