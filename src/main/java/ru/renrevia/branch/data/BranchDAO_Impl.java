/*
 * Stores and reads branch rows through Room. The insert-or-replace adapter and the shared DELETE
 * statement are built once in the constructor and reused on every call, while each read acquires a
 * pooled query of its own. Writes run inside a transaction that commits only if the statement
 * returns without throwing. Reads map each cursor row into a BranchRoom and turn a NULL
 * saleLimitQuantity into a null Integer. Every method first asserts it is not inside a suspending
 * transaction, and every acquired statement and cursor is released in a finally block.
 */
package ru.renrevia.branch.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.branch.data.models.BranchRoom;

@SuppressWarnings("unchecked")
public final class BranchDAO_Impl implements BranchDAO {
  private final RoomDatabase __db;

  /**
   * Binds BranchRoom fields to the seven placeholders in column order. Because the statement is
   * INSERT OR REPLACE, a row that conflicts on a unique or primary key is overwritten instead of
   * making the insert fail.
   */
  private final EntityInsertionAdapter<BranchRoom> __insertionAdapterOfBranchRoom;

  /**
   * One compiled DELETE shared by every deleteBranch call; acquire and release must stay paired so
   * the cached statement can be handed to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBranch;

  public BranchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranchRoom = new EntityInsertionAdapter<BranchRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `branch` (`id`,`title`,`minOrderSum`,`saleLimitQuantity`,`latitude`,`longitude`,`callCenterPhone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchRoom value) {
        // Placeholder indexes are 1-based and follow the column list in createQuery, so reordering
        // either side means reordering both; each nullable field is checked first and bound as SQL
        // NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // minOrderSum, latitude and longitude are primitives, so they are always bound with a
        // value and never as NULL.
        stmt.bindDouble(3, value.getMinOrderSum());
        // saleLimitQuantity is a boxed Integer: a branch with no limit binds NULL at index 4,
        // while a limit of 5 binds the long 5.
        if (value.getSaleLimitQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSaleLimitQuantity());
        }
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getCallCenterPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCallCenterPhone());
        }
      }
    };
    this.__preparedStmtOfDeleteBranch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM branch";
        return _query;
      }
    };
  }

  @Override
  public void insertBranch(BranchRoom branch) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBranchRoom.insert(branch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBranch() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBranch.acquire();
    try {
      __db.beginTransaction();
      try {
        // With no WHERE clause this removes every row; on an empty table it succeeds and changes
        // nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBranch.release(_stmt);
    }
  }

  @Override
  public List<BranchRoom> getBranches() {
    final String _sql = "SELECT * FROM branch";
    // Zero bind arguments; the pooled query object is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here rather
      // than letting a field be read from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderSum");
      final int _cursorIndexOfSaleLimitQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "saleLimitQuantity");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCallCenterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "callCenterPhone");
      // Pre-sized to the row count; an empty table yields an empty list, never null.
      final List<BranchRoom> _result = new ArrayList<BranchRoom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BranchRoom _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final float _tmpMinOrderSum;
        _tmpMinOrderSum = _cursor.getFloat(_cursorIndexOfMinOrderSum);
        final Integer _tmpSaleLimitQuantity;
        // isNull is checked first so that a stored NULL comes back as a null Integer instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfSaleLimitQuantity)) {
          _tmpSaleLimitQuantity = null;
        } else {
          _tmpSaleLimitQuantity = _cursor.getInt(_cursorIndexOfSaleLimitQuantity);
        }
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        final String _tmpCallCenterPhone;
        _tmpCallCenterPhone = _cursor.getString(_cursorIndexOfCallCenterPhone);
        _item = new BranchRoom(_tmpId,_tmpTitle,_tmpMinOrderSum,_tmpSaleLimitQuantity,_tmpLatitude,_tmpLongitude,_tmpCallCenterPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BranchRoom getCurrentBranch() {
    // LIMIT 1 returns at most one row, mapped with the same column lookups as getBranches.
    final String _sql = "SELECT * FROM branch LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMinOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "minOrderSum");
      final int _cursorIndexOfSaleLimitQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "saleLimitQuantity");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCallCenterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "callCenterPhone");
      final BranchRoom _result;
      // moveToFirst is false on an empty table, so the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final float _tmpMinOrderSum;
        _tmpMinOrderSum = _cursor.getFloat(_cursorIndexOfMinOrderSum);
        final Integer _tmpSaleLimitQuantity;
        if (_cursor.isNull(_cursorIndexOfSaleLimitQuantity)) {
          _tmpSaleLimitQuantity = null;
        } else {
          _tmpSaleLimitQuantity = _cursor.getInt(_cursorIndexOfSaleLimitQuantity);
        }
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        final String _tmpCallCenterPhone;
        _tmpCallCenterPhone = _cursor.getString(_cursorIndexOfCallCenterPhone);
        _result = new BranchRoom(_tmpId,_tmpTitle,_tmpMinOrderSum,_tmpSaleLimitQuantity,_tmpLatitude,_tmpLongitude,_tmpCallCenterPhone);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
