/*
 * Implements LocationDao over my_locations. It holds one prebuilt statement adapter per write and
 * builds a pooled RoomSQLiteQuery for each read. Each write runs in its own transaction, so a
 * throw before setTransactionSuccessful rolls the change back. Reads map cursor columns onto new
 * MyLocation objects: list reads return every matched row, and single-row reads return the first
 * row or null. getLocation alone returns LiveData, which re-runs its query whenever the
 * invalidation tracker reports a change to my_locations.
 */
package com.calrenix.database.location;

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

/**
 * Room's generated form of LocationDao, kept as source like GpsDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyLocation> __insertionAdapterOfMyLocation;

  private final EntityDeletionOrUpdateAdapter<MyLocation> __deletionAdapterOfMyLocation;

  private final EntityDeletionOrUpdateAdapter<MyLocation> __updateAdapterOfMyLocation;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLocations;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyLocation = new EntityInsertionAdapter<MyLocation>(__db) {
      @Override
      public String createQuery() {
        // As in GpsDao_Impl, an id of 0 becomes NULL so SQLite generates the key.
        return "INSERT OR ABORT INTO `my_locations` (`id`,`latitude`,`longitude`,`accuracy`,`date`,`distance`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLocation value) {
        // A nonzero id is inserted as given, and because of OR ABORT an id already in the table
        // makes the insert throw instead of replacing the row.
        stmt.bindLong(1, value.getId());
        // Indexes 2 to 6 follow the column order in createQuery; changing one side without the
        // other stores values in the wrong columns.
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getAccuracy());
        stmt.bindLong(5, value.getDate());
        stmt.bindDouble(6, value.getDistance());
      }
    };
    this.__deletionAdapterOfMyLocation = new EntityDeletionOrUpdateAdapter<MyLocation>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the object's other fields play no part; an id not in the table
        // deletes nothing.
        return "DELETE FROM `my_locations` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyLocation = new EntityDeletionOrUpdateAdapter<MyLocation>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all six columns of the row whose id matches; setting id to the same bound value
        // leaves the key unchanged.
        return "UPDATE OR ABORT `my_locations` SET `id` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`date` = ?,`distance` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLatitude());
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getAccuracy());
        stmt.bindLong(5, value.getDate());
        stmt.bindDouble(6, value.getDistance());
        // Index 7 fills the WHERE clause with the same id as index 1, so the row is found and
        // keeps its key.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from my_locations";
        return _query;
      }
    };
  }

  @Override
  public Long insertLocation(final MyLocation myLocation) {
    // Room throws here when this blocking call is made from inside a suspending transaction; every
    // write and read below starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the SQLite row id of the new row, which for an id left at 0 is the generated key;
      // the passed object still holds 0, so callers needing the key must take it from this value.
      final Long _result = __insertionAdapterOfMyLocation.insertAndReturnId(myLocation);
      // Reached only if the insert did not throw; without it, endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocation(final MyLocation myLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle's count of deleted rows is dropped, so deleting an object that is not stored passes
      // silently; update below behaves the same.
      __deletionAdapterOfMyLocation.handle(myLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocation(final MyLocation myLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMyLocation.handle(myLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllLocations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so later calls can reuse it even if this one throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLocations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllLocations.release(_stmt);
    }
  }

  @Override
  public List<MyLocation> fetchAllLocation() {
    final String _sql = "Select * from my_locations";
    // A pooled query with no arguments; release in finally returns it to the pool, so nothing may
    // hold it after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; the cursor is closed in finally whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once per query and throws if the column is missing, so a
      // renamed or dropped column fails here rather than reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      // The capacity is the row count; with no ORDER BY, the list follows whatever order SQLite
      // returns, and an empty table gives an empty list, not null.
      final List<MyLocation> _result = new ArrayList<MyLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyLocation _item;
        _item = new MyLocation();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyLocation> fetchAllLocation(final long dateInMilis) {
    // Exact equality on the stored milliseconds: a dateInMilis of 1000 matches a row dated 1000
    // but not one dated 1001.
    final String _sql = "Select * from my_locations where date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateInMilis);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<MyLocation> _result = new ArrayList<MyLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyLocation _item;
        _item = new MyLocation();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
        _item.setDate(_cursor.getLong(_cursorIndexOfDate));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<MyLocation> getLocation(final int id) {
    final String _sql = "Select * from my_locations where id=?";
    // Acquired and bound once here, then reused by every run of the callable below; it is released
    // only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Listing my_locations makes the tracker re-run the callable after writes to that table while
    // the LiveData is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_locations"}, false, new Callable<MyLocation>() {
      @Override
      public MyLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final MyLocation _result;
          // No row for the id gives null, so observers receive null both before the row exists and
          // after it is deleted.
          if(_cursor.moveToFirst()) {
            _result = new MyLocation();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
            _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
            _result.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
            _result.setDate(_cursor.getLong(_cursorIndexOfDate));
            _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run, because the statement must survive for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MyLocation getLastLocation() {
    // The newest row by date; rows with equal dates tie in an order SQLite chooses.
    final String _sql = "SELECT * FROM my_locations ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final MyLocation _result;
      // With rows dated 100 and 200, the first cursor row is the one dated 200; an empty table
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new MyLocation();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _result.setAccuracy(_cursor.getFloat(_cursorIndexOfAccuracy));
        _result.setDate(_cursor.getLong(_cursorIndexOfDate));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every MyLocation column is a primitive that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
