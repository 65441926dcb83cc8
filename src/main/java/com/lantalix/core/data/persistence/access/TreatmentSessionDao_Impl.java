/*
 * Stores TreatmentSession objects as rows of the treatmentSessions table on a Room database, and
 * reads them back. The constructor builds three reusable statements against that database: an
 * insert-or-replace adapter, an update adapter that matches rows by startTime, and a shared
 * delete-all statement. insert, update and deleteAll each run one of these inside its own
 * transaction. getAll and getAllFinishedSessions run plain SELECTs and rebuild each session column
 * by column, with two converters turning stored strings back into lists. Values are bound by
 * position, so the bind order, the column lists in the SQL and the TreatmentSession constructor
 * order must all stay in step.
 */
package com.lantalix.core.data.persistence.access;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lantalix.core.data.model.TreatmentIntensity;
import com.lantalix.core.data.model.TreatmentRawStatusResponse;
import com.lantalix.core.data.model.TreatmentSession;
import com.lantalix.core.data.persistence.converter.IntensityListConverter;
import com.lantalix.core.data.persistence.converter.RawResponsesListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TreatmentSessionDao_Impl implements TreatmentSessionDao {
  /**
   * Database that every statement in this class is built against; it also supplies transaction
   * control and query execution.
   */
  private final RoomDatabase __db;

  /**
   * Writes one session per call with INSERT OR REPLACE, so a clash with an existing row's unique
   * key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<TreatmentSession> __insertionAdapterOfTreatmentSession;

  /**
   * Writes every column of an existing row, located by its startTime.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentSession> __updateAdapterOfTreatmentSession;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with a release, which
   * deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns the intensities list into a single string column and back; the same instance serves both
   * writing and reading, so the stored format matches what is parsed.
   */
  private final IntensityListConverter __intensityListConverter = new IntensityListConverter();

  /**
   * Same role as the intensity converter, for the rawBytes list of raw status responses.
   */
  private final RawResponsesListConverter __rawResponsesListConverter = new RawResponsesListConverter();

  public TreatmentSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentSession = new EntityInsertionAdapter<TreatmentSession>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders follow the column order written here; bind below fills them as 1 to
        // 18 in exactly that order, so adding or moving a column means changing both.
        return "INSERT OR REPLACE INTO `treatmentSessions` (`startTime`,`endTime`,`valid`,`intensities`,`voltageBytes`,`mouthpieceId`,`bypass`,`finishedInBackground`,`batteryPercentage`,`batteryRange`,`errorMessage`,`errorCode`,`errorName`,`deviceTemperature`,`deviceOperatingMode`,`deviceOperatingModeName`,`rawBytes`,`timeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentSession value) {
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getEndTime());
        // Booleans are stored as integers; the readers treat any nonzero value as true, so a
        // stored 1 reads back as true and 0 as false.
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The converter decides the string form of the list; if it returns null, the column is
        // stored as NULL rather than as text.
        final String _tmp_1 = __intensityListConverter.saveList(value.getIntensities());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Each nullable text field is checked first so that a missing value is stored as SQL NULL,
        // which the readers turn back into null.
        if (value.getVoltageBytes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVoltageBytes());
        }
        if (value.getMouthpieceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMouthpieceId());
        }
        final int _tmp_2 = value.getBypass() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getFinishedInBackground() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getBatteryPercentage() == null) {
          stmt.bindNull(9);
        } else {
          // getBatteryPercentage returns a boxed Integer, checked for null above and then unboxed
          // and widened to long for binding.
          stmt.bindLong(9, value.getBatteryPercentage());
        }
        if (value.getBatteryRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatteryRange());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorMessage());
        }
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getErrorCode());
        }
        if (value.getErrorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorName());
        }
        if (value.getDeviceTemperature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeviceTemperature());
        }
        if (value.getDeviceOperatingMode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDeviceOperatingMode());
        }
        if (value.getDeviceOperatingModeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceOperatingModeName());
        }
        // rawBytes is a list, so it is serialized by the raw-responses converter and stored as one
        // text column.
        final String _tmp_4 = __rawResponsesListConverter.saveList(value.getRawBytes());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeZone());
        }
      }
    };
    this.__updateAdapterOfTreatmentSession = new EntityDeletionOrUpdateAdapter<TreatmentSession>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an error. The
        // 19th placeholder is the WHERE key. If no row has this startTime, nothing changes and no
        // error is raised.
        return "UPDATE OR ABORT `treatmentSessions` SET `startTime` = ?,`endTime` = ?,`valid` = ?,`intensities` = ?,`voltageBytes` = ?,`mouthpieceId` = ?,`bypass` = ?,`finishedInBackground` = ?,`batteryPercentage` = ?,`batteryRange` = ?,`errorMessage` = ?,`errorCode` = ?,`errorName` = ?,`deviceTemperature` = ?,`deviceOperatingMode` = ?,`deviceOperatingModeName` = ?,`rawBytes` = ?,`timeZone` = ? WHERE `startTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TreatmentSession value) {
        // Placeholders 1 to 18 get the same values and order as in the insertion adapter; only the
        // extra WHERE binding at 19 differs.
        stmt.bindLong(1, value.getStartTime());
        stmt.bindLong(2, value.getEndTime());
        final int _tmp = value.isValid() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __intensityListConverter.saveList(value.getIntensities());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getVoltageBytes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVoltageBytes());
        }
        if (value.getMouthpieceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMouthpieceId());
        }
        final int _tmp_2 = value.getBypass() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.getFinishedInBackground() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        if (value.getBatteryPercentage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBatteryPercentage());
        }
        if (value.getBatteryRange() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBatteryRange());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getErrorMessage());
        }
        if (value.getErrorCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getErrorCode());
        }
        if (value.getErrorName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getErrorName());
        }
        if (value.getDeviceTemperature() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDeviceTemperature());
        }
        if (value.getDeviceOperatingMode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDeviceOperatingMode());
        }
        if (value.getDeviceOperatingModeName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeviceOperatingModeName());
        }
        final String _tmp_4 = __rawResponsesListConverter.saveList(value.getRawBytes());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeZone());
        }
        // The same startTime fills both the SET value and the WHERE key. An update therefore
        // rewrites the row in place and can never move a session to a different startTime.
        stmt.bindLong(19, value.getStartTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every session row is removed.
        final String _query = "DELETE FROM treatmentSessions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TreatmentSession treatmentSession) {
    // Guards against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTreatmentSession.insert(treatmentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TreatmentSession treatmentSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTreatmentSession.handle(treatmentSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TreatmentSession> getAll() {
    final String _sql = "SELECT * FROM treatmentSessions";
    // No arguments are bound, hence a count of 0; the query object is released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread without a cancellation signal; the cursor is closed in
    // finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws here
      // rather than producing wrong fields for every row.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfIntensities = CursorUtil.getColumnIndexOrThrow(_cursor, "intensities");
      final int _cursorIndexOfVoltageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageBytes");
      final int _cursorIndexOfMouthpieceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthpieceId");
      final int _cursorIndexOfBypass = CursorUtil.getColumnIndexOrThrow(_cursor, "bypass");
      final int _cursorIndexOfFinishedInBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedInBackground");
      final int _cursorIndexOfBatteryPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercentage");
      final int _cursorIndexOfBatteryRange = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryRange");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorName = CursorUtil.getColumnIndexOrThrow(_cursor, "errorName");
      final int _cursorIndexOfDeviceTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTemperature");
      final int _cursorIndexOfDeviceOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOperatingMode");
      final int _cursorIndexOfDeviceOperatingModeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOperatingModeName");
      final int _cursorIndexOfRawBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "rawBytes");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      // Sized to the row count up front so the list does not grow while filling.
      final List<TreatmentSession> _result = new ArrayList<TreatmentSession>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TreatmentSession _item;
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final boolean _tmpValid;
        final int _tmp;
        // Stored integer flag turned back into a boolean; 0 gives false, any other value true.
        _tmp = _cursor.getInt(_cursorIndexOfValid);
        _tmpValid = _tmp != 0;
        final List<TreatmentIntensity> _tmpIntensities;
        final String _tmp_1;
        // A NULL column passes null to the converter, so the list it returns for a missing value
        // is decided by loadList, not here.
        if (_cursor.isNull(_cursorIndexOfIntensities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIntensities);
        }
        _tmpIntensities = __intensityListConverter.loadList(_tmp_1);
        final String _tmpVoltageBytes;
        if (_cursor.isNull(_cursorIndexOfVoltageBytes)) {
          _tmpVoltageBytes = null;
        } else {
          _tmpVoltageBytes = _cursor.getString(_cursorIndexOfVoltageBytes);
        }
        final String _tmpMouthpieceId;
        if (_cursor.isNull(_cursorIndexOfMouthpieceId)) {
          _tmpMouthpieceId = null;
        } else {
          _tmpMouthpieceId = _cursor.getString(_cursorIndexOfMouthpieceId);
        }
        final boolean _tmpBypass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBypass);
        _tmpBypass = _tmp_2 != 0;
        final boolean _tmpFinishedInBackground;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishedInBackground);
        _tmpFinishedInBackground = _tmp_3 != 0;
        final Integer _tmpBatteryPercentage;
        // Without this isNull check a NULL column would read as 0 instead of null, merging
        // "absent" with a real zero percentage.
        if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
          _tmpBatteryPercentage = null;
        } else {
          _tmpBatteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
        }
        final String _tmpBatteryRange;
        if (_cursor.isNull(_cursorIndexOfBatteryRange)) {
          _tmpBatteryRange = null;
        } else {
          _tmpBatteryRange = _cursor.getString(_cursorIndexOfBatteryRange);
        }
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        final Integer _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        }
        final String _tmpErrorName;
        if (_cursor.isNull(_cursorIndexOfErrorName)) {
          _tmpErrorName = null;
        } else {
          _tmpErrorName = _cursor.getString(_cursorIndexOfErrorName);
        }
        final Integer _tmpDeviceTemperature;
        if (_cursor.isNull(_cursorIndexOfDeviceTemperature)) {
          _tmpDeviceTemperature = null;
        } else {
          _tmpDeviceTemperature = _cursor.getInt(_cursorIndexOfDeviceTemperature);
        }
        final Integer _tmpDeviceOperatingMode;
        if (_cursor.isNull(_cursorIndexOfDeviceOperatingMode)) {
          _tmpDeviceOperatingMode = null;
        } else {
          _tmpDeviceOperatingMode = _cursor.getInt(_cursorIndexOfDeviceOperatingMode);
        }
        final String _tmpDeviceOperatingModeName;
        if (_cursor.isNull(_cursorIndexOfDeviceOperatingModeName)) {
          _tmpDeviceOperatingModeName = null;
        } else {
          _tmpDeviceOperatingModeName = _cursor.getString(_cursorIndexOfDeviceOperatingModeName);
        }
        final List<TreatmentRawStatusResponse> _tmpRawBytes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRawBytes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRawBytes);
        }
        // Stored text for rawBytes, or null, is parsed back into the list of raw status responses.
        _tmpRawBytes = __rawResponsesListConverter.loadList(_tmp_4);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        // Arguments are positional and follow the table's column order; reordering the constructor
        // parameters requires reordering this call.
        _item = new TreatmentSession(_tmpStartTime,_tmpEndTime,_tmpValid,_tmpIntensities,_tmpVoltageBytes,_tmpMouthpieceId,_tmpBypass,_tmpFinishedInBackground,_tmpBatteryPercentage,_tmpBatteryRange,_tmpErrorMessage,_tmpErrorCode,_tmpErrorName,_tmpDeviceTemperature,_tmpDeviceOperatingMode,_tmpDeviceOperatingModeName,_tmpRawBytes,_tmpTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a converter or the constructor throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TreatmentSession> getAllFinishedSessions() {
    final String _sql = "SELECT * FROM treatmentSessions WHERE endTime != 0";
    // No placeholders in the filter, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups and their fail-fast behaviour are identical to getAll.
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
      final int _cursorIndexOfIntensities = CursorUtil.getColumnIndexOrThrow(_cursor, "intensities");
      final int _cursorIndexOfVoltageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "voltageBytes");
      final int _cursorIndexOfMouthpieceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mouthpieceId");
      final int _cursorIndexOfBypass = CursorUtil.getColumnIndexOrThrow(_cursor, "bypass");
      final int _cursorIndexOfFinishedInBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedInBackground");
      final int _cursorIndexOfBatteryPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryPercentage");
      final int _cursorIndexOfBatteryRange = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryRange");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfErrorName = CursorUtil.getColumnIndexOrThrow(_cursor, "errorName");
      final int _cursorIndexOfDeviceTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTemperature");
      final int _cursorIndexOfDeviceOperatingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOperatingMode");
      final int _cursorIndexOfDeviceOperatingModeName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOperatingModeName");
      final int _cursorIndexOfRawBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "rawBytes");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final List<TreatmentSession> _result = new ArrayList<TreatmentSession>(_cursor.getCount());
      // Row mapping repeats getAll field for field; a change to how any column is read must be
      // made in both methods.
      while (_cursor.moveToNext()) {
        final TreatmentSession _item;
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final boolean _tmpValid;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValid);
        _tmpValid = _tmp != 0;
        final List<TreatmentIntensity> _tmpIntensities;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIntensities)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIntensities);
        }
        // Intensities go through the same converter instance used when the row was written.
        _tmpIntensities = __intensityListConverter.loadList(_tmp_1);
        final String _tmpVoltageBytes;
        if (_cursor.isNull(_cursorIndexOfVoltageBytes)) {
          _tmpVoltageBytes = null;
        } else {
          _tmpVoltageBytes = _cursor.getString(_cursorIndexOfVoltageBytes);
        }
        final String _tmpMouthpieceId;
        if (_cursor.isNull(_cursorIndexOfMouthpieceId)) {
          _tmpMouthpieceId = null;
        } else {
          _tmpMouthpieceId = _cursor.getString(_cursorIndexOfMouthpieceId);
        }
        final boolean _tmpBypass;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBypass);
        _tmpBypass = _tmp_2 != 0;
        final boolean _tmpFinishedInBackground;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishedInBackground);
        _tmpFinishedInBackground = _tmp_3 != 0;
        final Integer _tmpBatteryPercentage;
        if (_cursor.isNull(_cursorIndexOfBatteryPercentage)) {
          _tmpBatteryPercentage = null;
        } else {
          // Nullable integer columns are checked first so a NULL comes back as null and not 0.
          _tmpBatteryPercentage = _cursor.getInt(_cursorIndexOfBatteryPercentage);
        }
        final String _tmpBatteryRange;
        if (_cursor.isNull(_cursorIndexOfBatteryRange)) {
          _tmpBatteryRange = null;
        } else {
          _tmpBatteryRange = _cursor.getString(_cursorIndexOfBatteryRange);
        }
        final String _tmpErrorMessage;
        if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
          _tmpErrorMessage = null;
        } else {
          _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
        }
        final Integer _tmpErrorCode;
        if (_cursor.isNull(_cursorIndexOfErrorCode)) {
          _tmpErrorCode = null;
        } else {
          _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        }
        final String _tmpErrorName;
        if (_cursor.isNull(_cursorIndexOfErrorName)) {
          _tmpErrorName = null;
        } else {
          _tmpErrorName = _cursor.getString(_cursorIndexOfErrorName);
        }
        final Integer _tmpDeviceTemperature;
        if (_cursor.isNull(_cursorIndexOfDeviceTemperature)) {
          _tmpDeviceTemperature = null;
        } else {
          _tmpDeviceTemperature = _cursor.getInt(_cursorIndexOfDeviceTemperature);
        }
        final Integer _tmpDeviceOperatingMode;
        if (_cursor.isNull(_cursorIndexOfDeviceOperatingMode)) {
          _tmpDeviceOperatingMode = null;
        } else {
          _tmpDeviceOperatingMode = _cursor.getInt(_cursorIndexOfDeviceOperatingMode);
        }
        final String _tmpDeviceOperatingModeName;
        if (_cursor.isNull(_cursorIndexOfDeviceOperatingModeName)) {
          _tmpDeviceOperatingModeName = null;
        } else {
          _tmpDeviceOperatingModeName = _cursor.getString(_cursorIndexOfDeviceOperatingModeName);
        }
        final List<TreatmentRawStatusResponse> _tmpRawBytes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRawBytes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRawBytes);
        }
        // rawBytes is rebuilt from its stored string exactly as in getAll.
        _tmpRawBytes = __rawResponsesListConverter.loadList(_tmp_4);
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        // Positional constructor call in column order, matching the one in getAll.
        _item = new TreatmentSession(_tmpStartTime,_tmpEndTime,_tmpValid,_tmpIntensities,_tmpVoltageBytes,_tmpMouthpieceId,_tmpBypass,_tmpFinishedInBackground,_tmpBatteryPercentage,_tmpBatteryRange,_tmpErrorMessage,_tmpErrorCode,_tmpErrorName,_tmpDeviceTemperature,_tmpDeviceOperatingMode,_tmpDeviceOperatingModeName,_tmpRawBytes,_tmpTimeZone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether the loop completes or throws, returning the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: both converters are created directly as fields here, so nothing has to
   * be supplied from outside for this class to work.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
