/*
 * Stores and reads rows of the auto_dest table through Room, mapping each row to an AutoDestRoom.
 * Inserts share one adapter that replaces conflicting rows, and each write runs in its own
 * transaction that commits only if the statement finishes without throwing. Queries come in three
 * forms: a deferred Single limited to a latitude/longitude box, a Flowable that re-queries when
 * auto_dest changes, and a blocking lookup by id. Deletes either clear the table or remove a list
 * of ids. The blocking methods run on the caller's thread; the Rx ones do their work on
 * subscription.
 */
package ru.renrevia.screen.order.delivery.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AutoDestDao_Impl extends AutoDestDao {
  /**
   * The database that every query and transaction here runs against; the reusable statements below
   * are tied to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so the column list and the
   * binding order live in one place.
   */
  private final EntityInsertionAdapter<AutoDestRoom> __insertionAdapterOfAutoDestRoom;

  /**
   * A single reusable DELETE statement. deleteAutoDests borrows it with acquire and must hand it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAutoDests;

  public AutoDestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with an existing one on a unique constraint
    // removes the old row instead of failing the insert.
    this.__insertionAdapterOfAutoDestRoom = new EntityInsertionAdapter<AutoDestRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `auto_dest` (`id`,`name`,`address`,`reviewsCount`,`rating`,`cashless`,`workTime`,`latitudeNum`,`longitudeNum`,`eDrug`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 10 must match the column order in createQuery. Each nullable
      // field binds SQL NULL when it is null, because the typed bind calls take primitives and
      // unboxing a null would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, AutoDestRoom value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getReviewsCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getReviewsCount());
        }
        if (value.getRating() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getRating());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null stays NULL, so
        // all three states survive the round trip.
        final Integer _tmp;
        if (value.getCashless() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCashless() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getWorkTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkTime());
        }
        if (value.getLatitudeNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitudeNum());
        }
        if (value.getLongitudeNum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLongitudeNum());
        }
        final Integer _tmp_1;
        if (value.getEDrug() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEDrug() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    // The statement has no parameters, so the same compiled statement can serve every call to
    // deleteAutoDests.
    this.__preparedStmtOfDeleteAutoDests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM auto_dest";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row in its own transaction, blocking the caller until it commits.
   */
  @Override
  public void insertAutoDest(final AutoDestRoom autoDest) {
    // Room's check that no suspending transaction is open on this thread; it throws rather than
    // letting this blocking write run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAutoDestRoom.insert(autoDest);
      // Marking the transaction successful before endTransaction is what commits it; if the insert
      // throws, this step is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertAutoDests(final List<AutoDestRoom> autoDests) {
    // Nothing runs until the Completable is subscribed, and each subscription repeats the inserts.
    // All rows share one transaction, so a failure partway through leaves none of them written.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAutoDestRoom.insert(autoDests);
          __db.setTransactionSuccessful();
          // An empty list still opens and commits a transaction, but writes nothing.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAutoDests() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAutoDests.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every row in auto_dest.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAutoDests.release(_stmt);
    }
  }

  /**
   * Returns a Single over the rows inside a box given by its north and south latitudes and its
   * east and west longitudes.
   */
  @Override
  public Single<List<AutoDestRoom>> getAutoDests(final double latitudeNorth,
      final double longitudeEast, final double latitudeSouth, final double longitudeWest) {
    // Keeps rows where south <= latitude <= north, then applies one of two longitude tests. When
    // west <= east the box is a plain range. When west > east it wraps across ±180 and accepts
    // longitudes at or above west, or at or below east. Example: west 170 and east -170 take the
    // second branch, so 175 and -175 match but 0 does not; west 30 and east 40 take the first
    // branch and match 35. Rows with a NULL latitude or longitude never match.
    final String _sql = "SELECT * FROM auto_dest WHERE ? <= latitudeNum AND latitudeNum <= ? AND ((? <= ? AND ? <= longitudeNum AND longitudeNum <= ?) OR (? > ? AND (? <= longitudeNum OR longitudeNum <= ?)))";
    // Ten placeholders are needed because west and east each appear four times. The binds below
    // must follow the order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // The south bound is bound first and north second, the reverse of the method's parameter
    // order.
    _statement.bindDouble(_argIndex, latitudeSouth);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latitudeNorth);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longitudeWest);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longitudeEast);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, longitudeWest);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, longitudeEast);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, longitudeWest);
    _argIndex = 8;
    _statement.bindDouble(_argIndex, longitudeEast);
    _argIndex = 9;
    _statement.bindDouble(_argIndex, longitudeWest);
    _argIndex = 10;
    _statement.bindDouble(_argIndex, longitudeEast);
    // Arguments are bound now, at call time, while the query itself runs on each subscription.
    // Every subscription reuses this same bound statement.
    return RxRoom.createSingle(new Callable<List<AutoDestRoom>>() {
      @Override
      public List<AutoDestRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks a column, so a missing column shows
          // up as an exception on the read rather than as nulls.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsCount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "cashless");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfLatitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeNum");
          final int _cursorIndexOfLongitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeNum");
          final int _cursorIndexOfEDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "eDrug");
          // The list is sized by the cursor's row count so it does not grow while filling; no
          // matches give an empty list, not null.
          final List<AutoDestRoom> _result = new ArrayList<AutoDestRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AutoDestRoom _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpReviewsCount;
            // Numeric columns are checked with isNull first, so a stored NULL stays null instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfReviewsCount)) {
              _tmpReviewsCount = null;
            } else {
              _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final Boolean _tmpCashless;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCashless)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCashless);
            }
            if (_tmp == null) {
              _tmpCashless = null;
            } else {
              // Any nonzero integer reads as true, so a stored 2 also becomes true.
              _tmpCashless = _tmp != 0;
            }
            final String _tmpWorkTime;
            _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
            final Double _tmpLatitudeNum;
            if (_cursor.isNull(_cursorIndexOfLatitudeNum)) {
              _tmpLatitudeNum = null;
            } else {
              _tmpLatitudeNum = _cursor.getDouble(_cursorIndexOfLatitudeNum);
            }
            final Double _tmpLongitudeNum;
            if (_cursor.isNull(_cursorIndexOfLongitudeNum)) {
              _tmpLongitudeNum = null;
            } else {
              _tmpLongitudeNum = _cursor.getDouble(_cursorIndexOfLongitudeNum);
            }
            final Boolean _tmpEDrug;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEDrug)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEDrug);
            }
            if (_tmp_1 == null) {
              _tmpEDrug = null;
            } else {
              _tmpEDrug = _tmp_1 != 0;
            }
            // The constructor takes the ten values in table column order, the same order the
            // insert adapter binds.
            _item = new AutoDestRoom(_tmpId,_tmpName,_tmpAddress,_tmpReviewsCount,_tmpRating,_tmpCashless,_tmpWorkTime,_tmpLatitudeNum,_tmpLongitudeNum,_tmpEDrug);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is finalized, so it stays bound
        // for as long as the Single is reachable.
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flowable of the whole table that emits again after changes to auto_dest.
   */
  @Override
  public Flowable<List<AutoDestRoom>> watchAutoDests() {
    final String _sql = "SELECT * FROM auto_dest";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever auto_dest is marked changed and emits a fresh full list
    // each time; false means the query runs outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"auto_dest"}, new Callable<List<AutoDestRoom>>() {
      @Override
      public List<AutoDestRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsCount");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "cashless");
          final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
          final int _cursorIndexOfLatitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeNum");
          final int _cursorIndexOfLongitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeNum");
          final int _cursorIndexOfEDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "eDrug");
          // This is the same row mapping as in getAutoDests. A change to the table's columns must
          // be applied to every reader here and to the insert adapter.
          final List<AutoDestRoom> _result = new ArrayList<AutoDestRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AutoDestRoom _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final Integer _tmpReviewsCount;
            if (_cursor.isNull(_cursorIndexOfReviewsCount)) {
              _tmpReviewsCount = null;
            } else {
              _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final Boolean _tmpCashless;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCashless)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCashless);
            }
            if (_tmp == null) {
              _tmpCashless = null;
            } else {
              _tmpCashless = _tmp != 0;
            }
            final String _tmpWorkTime;
            _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
            final Double _tmpLatitudeNum;
            if (_cursor.isNull(_cursorIndexOfLatitudeNum)) {
              _tmpLatitudeNum = null;
            } else {
              _tmpLatitudeNum = _cursor.getDouble(_cursorIndexOfLatitudeNum);
            }
            final Double _tmpLongitudeNum;
            if (_cursor.isNull(_cursorIndexOfLongitudeNum)) {
              _tmpLongitudeNum = null;
            } else {
              _tmpLongitudeNum = _cursor.getDouble(_cursorIndexOfLongitudeNum);
            }
            final Boolean _tmpEDrug;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEDrug)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfEDrug);
            }
            if (_tmp_1 == null) {
              _tmpEDrug = null;
            } else {
              _tmpEDrug = _tmp_1 != 0;
            }
            _item = new AutoDestRoom(_tmpId,_tmpName,_tmpAddress,_tmpReviewsCount,_tmpRating,_tmpCashless,_tmpWorkTime,_tmpLatitudeNum,_tmpLongitudeNum,_tmpEDrug);
            _result.add(_item);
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

  /**
   * Blocking lookup of one row by id, run on the caller's thread.
   */
  @Override
  public AutoDestRoom getAutoDest(final String id) {
    final String _sql = "SELECT * FROM auto_dest WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; since id = NULL is never true in SQL, the lookup then finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewsCount");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfCashless = CursorUtil.getColumnIndexOrThrow(_cursor, "cashless");
      final int _cursorIndexOfWorkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime");
      final int _cursorIndexOfLatitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeNum");
      final int _cursorIndexOfLongitudeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeNum");
      final int _cursorIndexOfEDrug = CursorUtil.getColumnIndexOrThrow(_cursor, "eDrug");
      final AutoDestRoom _result;
      // Only the first matching row is read. If none matches, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final Integer _tmpReviewsCount;
        if (_cursor.isNull(_cursorIndexOfReviewsCount)) {
          _tmpReviewsCount = null;
        } else {
          _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        }
        final Double _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
        }
        final Boolean _tmpCashless;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCashless)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCashless);
        }
        if (_tmp == null) {
          _tmpCashless = null;
        } else {
          _tmpCashless = _tmp != 0;
        }
        final String _tmpWorkTime;
        _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime);
        final Double _tmpLatitudeNum;
        if (_cursor.isNull(_cursorIndexOfLatitudeNum)) {
          _tmpLatitudeNum = null;
        } else {
          _tmpLatitudeNum = _cursor.getDouble(_cursorIndexOfLatitudeNum);
        }
        final Double _tmpLongitudeNum;
        if (_cursor.isNull(_cursorIndexOfLongitudeNum)) {
          _tmpLongitudeNum = null;
        } else {
          _tmpLongitudeNum = _cursor.getDouble(_cursorIndexOfLongitudeNum);
        }
        final Boolean _tmpEDrug;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEDrug)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEDrug);
        }
        if (_tmp_1 == null) {
          _tmpEDrug = null;
        } else {
          _tmpEDrug = _tmp_1 != 0;
        }
        _result = new AutoDestRoom(_tmpId,_tmpName,_tmpAddress,_tmpReviewsCount,_tmpRating,_tmpCashless,_tmpWorkTime,_tmpLatitudeNum,_tmpLongitudeNum,_tmpEDrug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are released here, so each call acquires and
      // returns its own statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every row whose id is in the list, blocking the caller.
   */
  @Override
  public void deleteAutoDestsInner(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    // The size of the IN list is known only at call time, so the SQL is built and compiled on each
    // call instead of being kept as a shared statement.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM auto_dest WHERE id IN(");
    final int _inputSize = ids.size();
    // Appends one ? per id, separated by commas: three ids give IN(?,?,?), and an empty list gives
    // IN() with nothing to bind.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which matches no row because a comparison with NULL is never
      // true.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens outside the transaction; only the delete itself is wrapped, and it commits
    // through setTransactionSuccessful or is rolled back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
