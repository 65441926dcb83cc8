/*
 * Supplies the concrete database behind Database: opening, table creation, schema validation,
 * change tracking, clearing and DAO access. createOpenHelper wraps a RoomOpenHelper delegate,
 * which creates the treatmentSessions table on first open and stores the identity hash. On later
 * opens the delegate compares the live table with the expected TableInfo. The open callback
 * records the SQLite handle and starts the invalidation tracker, which watches treatmentSessions
 * so that observers of DAO queries learn of writes. The DAO is created lazily, once, and then
 * shared.
 */
package com.lantalix.core.data.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lantalix.core.data.persistence.access.TreatmentSessionDao;
import com.lantalix.core.data.persistence.access.TreatmentSessionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Hand-written in place of the Room-generated implementation of {@link Database}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  private volatile TreatmentSessionDao _treatmentSessionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in the Database annotation. The hash passed below
    // as both identity and legacy hash must stay equal to the string written into
    // room_master_table, since RoomOpenHelper compares the stored row with it on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must match the TableInfo built in
        // onValidateSchema, column for column. startTime is the primary key, so no two sessions
        // can share a start time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `treatmentSessions` (`startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `valid` INTEGER NOT NULL, `intensities` TEXT, `voltageBytes` TEXT NOT NULL, `mouthpieceId` TEXT, `bypass` INTEGER NOT NULL, `finishedInBackground` INTEGER NOT NULL, `batteryPercentage` INTEGER, `batteryRange` TEXT, `errorMessage` TEXT, `errorCode` INTEGER, `errorName` TEXT, `deviceTemperature` INTEGER, `deviceOperatingMode` INTEGER, `deviceOperatingModeName` TEXT, `rawBytes` TEXT, `timeZone` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with fixed id 42 is where Room keeps the identity hash; INSERT OR REPLACE keeps
        // exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fd7283d1fa0ab92c93b7e035634ce04a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear of the destructive migration only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `treatmentSessions`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker initialised before user callbacks run, so a
        // callback that queries already sees an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 18 matches the column count. In each Column the boolean is notNull and the int
        // is the primary-key position: startTime has 1 and all others 0. voltageBytes, for
        // example, is TEXT with notNull true, mirroring TEXT NOT NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTreatmentSessions = new HashMap<String, TableInfo.Column>(18);
        _columnsTreatmentSessions.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("valid", new TableInfo.Column("valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("intensities", new TableInfo.Column("intensities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("voltageBytes", new TableInfo.Column("voltageBytes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("mouthpieceId", new TableInfo.Column("mouthpieceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("bypass", new TableInfo.Column("bypass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("finishedInBackground", new TableInfo.Column("finishedInBackground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("batteryPercentage", new TableInfo.Column("batteryPercentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("batteryRange", new TableInfo.Column("batteryRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("errorName", new TableInfo.Column("errorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("deviceTemperature", new TableInfo.Column("deviceTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("deviceOperatingMode", new TableInfo.Column("deviceOperatingMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("deviceOperatingModeName", new TableInfo.Column("deviceOperatingModeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("rawBytes", new TableInfo.Column("rawBytes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreatmentSessions.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreatmentSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreatmentSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreatmentSessions = new TableInfo("treatmentSessions", _columnsTreatmentSessions, _foreignKeysTreatmentSessions, _indicesTreatmentSessions);
        // Reads the table as it exists on disk. Equality with the expected info covers columns,
        // foreign keys and indices; the last two are both empty here.
        final TableInfo _existingTreatmentSessions = TableInfo.read(_db, "treatmentSessions");
        if (! _infoTreatmentSessions.equals(_existingTreatmentSessions)) {
          // A mismatch returns a failed result carrying both descriptions, which RoomOpenHelper
          // turns into an error on open.
          return new RoomOpenHelper.ValidationResult(false, "treatmentSessions(com.lantalix.core.data.model.TreatmentSession).\n"
                  + " Expected:\n" + _infoTreatmentSessions + "\n"
                  + " Found:\n" + _existingTreatmentSessions);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fd7283d1fa0ab92c93b7e035634ce04a", "fd7283d1fa0ab92c93b7e035634ce04a");
    // The helper is built from the name and the factory in the configuration, so the file and the
    // SQLite implementation come from whoever built the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only treatmentSessions is tracked; there are no shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "treatmentSessions");
  }

  @Override
  public void clearAllTables() {
    // Clearing must run off the main thread. The delete sits in a transaction that commits only if
    // setTransactionSuccessful is reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `treatmentSessions`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages back. VACUUM runs
      // only outside a transaction, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO implementation needs, so Room can check they were
    // supplied.
    _typeConvertersMap.put(TreatmentSessionDao.class, TreatmentSessionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for this single-version schema, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public TreatmentSessionDao treatmentSessionDao() {
    // Double-checked locking on a volatile field. The fast path skips the lock once the field is
    // set, and the second check inside synchronized makes sure only one DAO instance is created.
    if (_treatmentSessionDao != null) {
      return _treatmentSessionDao;
    } else {
      synchronized(this) {
        if(_treatmentSessionDao == null) {
          _treatmentSessionDao = new TreatmentSessionDao_Impl(this);
        }
        return _treatmentSessionDao;
      }
    }
  }
}
