/*
 * Implements the Room database for one table, table_notify, whose rows hold an auto-incremented id
 * and an integer num. The open helper built in createOpenHelper creates that schema at version 1,
 * checks an existing file against it, and forwards create, open and destructive-migration events
 * to any registered callbacks. getDao hands out one shared DAO, built lazily under a lock.
 * clearAllTables empties the table and then compacts the file.
 */
package app.notify.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class Db_Impl extends Db {
    /**
     * Marked volatile so that a thread reading it outside the lock in getDao sees either null or a
     * fully built DAO.
     */
    private volatile Dao notifyDao;

    @Override
    public Dao getDao() {
        // Fast path once the DAO exists, so no lock is taken.
        if (notifyDao != null) {
            return notifyDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two threads racing past the first check
                // still build only one DAO.
                if (notifyDao == null) {
                    notifyDao = new NotifyDaoImpl(this);
                }
                return notifyDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this runs on the main thread, so the delete and VACUUM below never
        // block the UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached, so an exception
            // leaves every row in place.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_notify`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends: a full WAL checkpoint writes the log back into the
            // main file. Its cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and the tracker watches
        // only table_notify.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_notify");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 is the schema version. createAllTables writes the first hash string given below
        // into room_master_table, and Room compares the stored value with it on later opens to
        // detect a changed schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row,
                // however often this runs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd005c6bdd6851590388e9ed9c48ef00b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // After the drop, each callback is told of the destructive migration with the same
                // database handle.
                _db.execSQL("DROP TABLE IF EXISTS `table_notify`");
                if (Db_Impl.this.mCallbacks != null) {
                    final int _size = Db_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (Db_Impl.this.mCallbacks != null) {
                    final int _size = Db_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker is set up and before the callbacks run, so both
                // already see the open database.
                Db_Impl.this.mDatabase = _db;
                Db_Impl.this.internalInitInvalidationTracker(_db);
                if (Db_Impl.this.mCallbacks != null) {
                    final int _size = Db_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Clears any FTS sync triggers left behind by a migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks that the existing table_notify matches the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTableNotify = new HashMap<String, TableInfo.Column>(2);
                // The arguments are name, type, not-null, primary key position, default and
                // origin. id is key column 1; num has position 0, meaning it is not part of the
                // key.
                _columnsTableNotify.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTableNotify.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableNotify = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableNotify = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableNotify = new TableInfo("table_notify", _columnsTableNotify, _foreignKeysTableNotify, _indicesTableNotify);
                // Reads the real table description from the file. A mismatch returns an invalid
                // result carrying both descriptions, and Room then fails the open.
                final TableInfo _existingTableNotify = TableInfo.read(_db, "table_notify");
                if (! _infoTableNotify.equals(_existingTableNotify)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_notify(lxtx.cl.model.NotifyTable).\n"
                            + " Expected:\n" + _infoTableNotify + "\n"
                            + " Found:\n" + _existingTableNotify);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d005c6bdd6851590388e9ed9c48ef00b", "571ad4a3a6a949dc867c04b259e95a48");
        // Combines the database name from config with the callback above, and lets the configured
        // factory build the actual SQLite helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
