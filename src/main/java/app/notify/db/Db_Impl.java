package app.notify.db;

import androidx.room.h0;
import androidx.room.v;
import androidx.room.y0.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database for table_notify; the data-access object is created lazily on first request.
 */
public final class Db_Impl extends Db {
    private volatile Dao notifyDao;

    @Override
    public Dao getDao() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the locked recheck keeps two threads from each creating one.
        if (notifyDao != null) {
            return notifyDao;
        } else {
            synchronized(this) {
                if (notifyDao == null) {
                    notifyDao = new NotifyDaoImpl(this);
                }
                return notifyDao;
            }
        }
    }

    @Override
    public void d() {
        // The checkpoint and VACUUM run in finally, so they follow the delete whether it commits
        // or throws.
        super.a();
        a.w.a.c_2 _db = super.k().b();
        try {
            super.c();
            _db.c("DELETE FROM `table_notify`");
            super.q();
        } finally {
            super.g();
            // FULL checkpoint copies the write-ahead log back into the main file, so the following
            // VACUUM can reclaim the freed pages.
            _db.e("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction in SQLite, so it is skipped while one is
            // still open.
            if (!_db.V()) {
                _db.c("VACUUM");
            }
        }
    }

    @Override
    protected v f() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views; only table_notify is tracked for invalidation.
        return new v(this, _shadowTablesMap, _viewTables, "table_notify");
    }

    @Override
    protected a.w.a.d_2 a(final androidx.room.d_2 config) {
        // Schema version 1; the two hashes passed below must match the identity_hash written into
        // room_master_table, or the open is treated as a schema mismatch.
        final h0 _openCallback = new h0(config, new h0.a_2(1) {
            @Override
            public void a(a.w.a.c_2 _db) {
                // Column set here must stay in step with the check in g(); a change to one without
                // the other makes validation fail on open.
                _db.c("CREATE TABLE IF NOT EXISTS `table_notify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL)");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the single fixed key for the identity hash, so INSERT OR REPLACE
                // keeps exactly one row.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd005c6bdd6851590388e9ed9c48ef00b')");
            }

            @Override
            public void b(a.w.a.c_2 _db) {
                // Drops the only table, then notifies each registered callback.
                _db.c("DROP TABLE IF EXISTS `table_notify`");
                if (Db_Impl.this.h != null) {
                    final int _size = Db_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(a.w.a.c_2 _db) {
                if (Db_Impl.this.h != null) {
                    final int _size = Db_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(a.w.a.c_2 _db) {
                // Stores the open handle before the registered callbacks run, so they can already
                // use it.
                Db_Impl.this.a_5 = _db;
                Db_Impl.this.a(_db);
                if (Db_Impl.this.h != null) {
                    final int _size = Db_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Db_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(a.w.a.c_2 _db) {
            }

            @Override
            public void f(a.w.a.c_2 _db) {
                androidx.room.y0.c_2.a(_db);
            }

            // Checks that the existing table_notify matches the expected schema
            @Override
            protected h0.b_2 g(a.w.a.c_2 _db) {
                final HashMap<String, h_2.a_2> _columnsTableNotify = new HashMap<String, h_2.a_2>(2);
                _columnsTableNotify.put("id", new h_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTableNotify.put("num", new h_2.a_2("num", "INTEGER", true, 0, null, 1));
                final HashSet<h_2.b_2> _foreignKeysTableNotify = new HashSet<h_2.b_2>(0);
                final HashSet<h_2.d_2> _indicesTableNotify = new HashSet<h_2.d_2>(0);
                final h_2 _infoTableNotify = new h_2("table_notify", _columnsTableNotify, _foreignKeysTableNotify, _indicesTableNotify);
                final h_2 _existingTableNotify = h_2.a(_db, "table_notify");
                // A mismatch returns false with both the expected and found schemas in the
                // message, so the open reports the difference.
                if (! _infoTableNotify.equals(_existingTableNotify)) {
                    return new h0.b_2(false, "table_notify(lxtx.cl.model.NotifyTable).\n"
                            + " Expected:\n" + _infoTableNotify + "\n"
                            + " Found:\n" + _existingTableNotify);
                }
                return new h0.b_2(true, null);
            }
        }, "d005c6bdd6851590388e9ed9c48ef00b", "571ad4a3a6a949dc867c04b259e95a48");
        final a.w.a.d_2.b_2 _sqliteConfig = a.w.a.d_2.b_2.a(config.b).a(config.c).a(_openCallback).a();
        final a.w.a.d_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }
}
