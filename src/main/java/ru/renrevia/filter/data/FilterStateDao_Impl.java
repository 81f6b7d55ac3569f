/*
 * Stores filter parameters in the Room table filter_params, one row per code. On write, Converters
 * flattens the code's list of values into one string column, and on read it rebuilds the list.
 * Writes go through a shared insert adapter or one of two reusable delete statements, each inside
 * its own transaction. Reads compile a pooled query, map cursor rows to FilterParamRoom and close
 * the cursor before returning. getFilterParamF instead returns a Flowable that reruns the same
 * select whenever Room reports a change to filter_params.
 */
package ru.renrevia.filter.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.renrevia.base.db.Converters;
import ru.renrevia.filter.data.model.FilterParamRoom;

@SuppressWarnings("unchecked")
public final class FilterStateDao_Impl implements FilterStateDao {
  private final RoomDatabase __db;

  /**
   * Binds code and the converted values into INSERT OR REPLACE, so a write whose code conflicts
   * with an existing row's unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<FilterParamRoom> __insertionAdapterOfFilterParamRoom;

  /**
   * One Converters instance, shared by the insert adapter and every read path, turns the values
   * list to and from the stored column.
   */
  private final Converters converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfClearFilterParam;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilterParam;

  public FilterStateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterParamRoom = new EntityInsertionAdapter<FilterParamRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `filter_params` (`code`,`values`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterParamRoom value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // The values list is converted first, and the converter's result, not the list itself,
        // decides whether column 2 gets NULL or a string.
        final String _tmp;
        _tmp = converters.fromArrayList(value.getValues());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearFilterParam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter_params";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilterParam = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM filter_params WHERE code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFilterParam(final FilterParamRoom filterParam) {
    // Room checks that this blocking call is not made inside a suspending transaction; the
    // transaction then makes the insert either fully applied or rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterParamRoom.insert(filterParam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilterParamList(final List<FilterParamRoom> filterParam) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in one transaction, so a failure part way through rolls back the earlier
      // rows of the same list.
      __insertionAdapterOfFilterParamRoom.insert(filterParam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearFilterParam() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so later calls can reuse the compiled DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFilterParam.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFilterParam.release(_stmt);
    }
  }

  @Override
  public void deleteFilterParam(final String code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilterParam.acquire();
    int _argIndex = 1;
    // A null code binds NULL, and since code = NULL is never true in SQL, the delete then removes
    // no rows.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFilterParam.release(_stmt);
    }
  }

  @Override
  public FilterParamRoom getFilterParam(final String code) {
    final String _sql = "SELECT * from filter_params where code = ?";
    // Pooled query with one argument slot; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      final FilterParamRoom _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final List<String> _tmpValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfValues);
        _tmpValues = converters.fromString(_tmp);
        _result = new FilterParamRoom(_tmpCode,_tmpValues);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FilterParamRoom> getFilterParam() {
    final String _sql = "SELECT * from filter_params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
      // Capacity comes from the row count: three stored codes give a list of three FilterParamRoom
      // built in cursor order, and an empty table gives an empty list, never null.
      final List<FilterParamRoom> _result = new ArrayList<FilterParamRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FilterParamRoom _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final List<String> _tmpValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfValues);
        _tmpValues = converters.fromString(_tmp);
        _item = new FilterParamRoom(_tmpCode,_tmpValues);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FilterParamRoom>> getFilterParamF() {
    final String _sql = "SELECT * from filter_params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing filter_params as the observed table makes the Flowable rerun call and emit a fresh
    // list after each committed change to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"filter_params"}, new Callable<List<FilterParamRoom>>() {
      @Override
      public List<FilterParamRoom> call() throws Exception {
        // The cursor is closed after every run, but the statement stays open so later emissions
        // can reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
          final List<FilterParamRoom> _result = new ArrayList<FilterParamRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterParamRoom _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final List<String> _tmpValues;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfValues);
            _tmpValues = converters.fromString(_tmp);
            _item = new FilterParamRoom(_tmpCode,_tmpValues);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, since the Flowable
        // may rerun it for as long as it is subscribed.
        _statement.release();
      }
    });
  }
}
