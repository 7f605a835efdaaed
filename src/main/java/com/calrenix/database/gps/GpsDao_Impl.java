/*
 * Implements GpsDao with Room for the tbl_gps_info table: insert, delete by id, update, delete
 * every row, list every row, and observe one row by id. Each write runs one statement inside its
 * own transaction on the shared database. Reads walk a cursor and copy each column onto a new
 * GpsInfo, turning SQL NULL into a null string. The adapters and the shared delete statement are
 * built once in the constructor and reused on every call.
 */
package com.calrenix.database.gps;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsDao_Impl implements GpsDao {
  // Database whose transactions, query helpers and invalidation tracker every method below uses.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsInfo> __insertionAdapterOfGpsInfo;

  private final EntityDeletionOrUpdateAdapter<GpsInfo> __deletionAdapterOfGpsInfo;

  private final EntityDeletionOrUpdateAdapter<GpsInfo> __updateAdapterOfGpsInfo;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllGpsInfo;

  public GpsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsInfo = new EntityInsertionAdapter<GpsInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next id. For example, a
        // new GpsInfo with id 0 gets a fresh key, while one with id 5 is stored as 5, and OR ABORT
        // fails the insert if row 5 already exists.
        return "INSERT OR ABORT INTO `tbl_gps_info` (`id`,`gpsStatus`,`date`,`timeInHours`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGpsStatus());
        // date and timeInHours may be null, so NULL is bound explicitly instead of calling
        // bindString with null.
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTimeInHours() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeInHours());
        }
      }
    };
    this.__deletionAdapterOfGpsInfo = new EntityDeletionOrUpdateAdapter<GpsInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so the other fields of the passed object play no part
        // in which row is removed.
        return "DELETE FROM `tbl_gps_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGpsInfo = new EntityDeletionOrUpdateAdapter<GpsInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: parameter 1 writes it and parameter 5 picks the row, so the row
        // with that id is rewritten in place.
        return "UPDATE OR ABORT `tbl_gps_info` SET `id` = ?,`gpsStatus` = ?,`date` = ?,`timeInHours` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGpsStatus());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getTimeInHours() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeInHours());
        }
        // Fifth parameter feeds the WHERE clause with the same id bound as parameter 1.
        stmt.bindLong(5, value.getId());
      }
    };
    // One statement object shared across calls; removeAllGpsInfo must acquire it before use and
    // release it afterwards.
    this.__preparedStmtOfRemoveAllGpsInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from tbl_gps_info";
        return _query;
      }
    };
  }

  @Override
  public Long insertGpsInfo(final GpsInfo gpsInfo) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before any transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, which is the newly assigned id when the object's id
      // was 0.
      final Long _result = __insertionAdapterOfGpsInfo.insertAndReturnId(gpsInfo);
      // Marking success before endTransaction commits the insert; if the insert throws, the
      // finally block ends the transaction without it and the change is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGpsInfo(final GpsInfo gpsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row deletes nothing and still commits without error.
      __deletionAdapterOfGpsInfo.handle(gpsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Void updateGpsInfo(final GpsInfo gpsInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGpsInfo.handle(gpsInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The declared return type is Void, so the result is always null.
    return null;
  }

  @Override
  public void removeAllGpsInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllGpsInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllGpsInfo.release(_stmt);
    }
  }

  @Override
  public List<GpsInfo> fetchAllGpsInfo() {
    final String _sql = "Select * from tbl_gps_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal and without copying the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, and the lookup throws if a column is missing,
      // rather than indexes being read per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimeInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInHours");
      // Sized from the row count, so an empty table yields an empty list, never null.
      final List<GpsInfo> _result = new ArrayList<GpsInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GpsInfo _item;
        _item = new GpsInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setGpsStatus(_cursor.getInt(_cursorIndexOfGpsStatus));
        final String _tmpDate;
        // isNull is checked first so a NULL column becomes a null field on the object.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTimeInHours;
        if (_cursor.isNull(_cursorIndexOfTimeInHours)) {
          _tmpTimeInHours = null;
        } else {
          _tmpTimeInHours = _cursor.getString(_cursorIndexOfTimeInHours);
        }
        _item.setTimeInHours(_tmpTimeInHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<GpsInfo> getGpsInfo(final int id) {
    final String _sql = "Select * from tbl_gps_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here; every later re-query reuses this same bound statement.
    _statement.bindLong(_argIndex, id);
    // The LiveData re-runs the Callable whenever tbl_gps_info is invalidated; false means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_gps_info"}, false, new Callable<GpsInfo>() {
      @Override
      public GpsInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGpsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsStatus");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimeInHours = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInHours");
          final GpsInfo _result;
          // Only the first row is read; since id is the primary key, at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new GpsInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setGpsStatus(_cursor.getInt(_cursorIndexOfGpsStatus));
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _result.setDate(_tmpDate);
            final String _tmpTimeInHours;
            if (_cursor.isNull(_cursorIndexOfTimeInHours)) {
              _tmpTimeInHours = null;
            } else {
              _tmpTimeInHours = _cursor.getString(_cursorIndexOfTimeInHours);
            }
            _result.setTimeInHours(_tmpTimeInHours);
          } else {
            // No row with that id emits null to observers instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
