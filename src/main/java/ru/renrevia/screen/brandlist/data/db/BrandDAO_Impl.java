/*
 * Stores and reads brand rows in the Room table brand. insertBrand, insertBrands and deleteBrands
 * each run in their own transaction, using the shared insertion adapter or the shared delete
 * statement built in the constructor. getBrands, getBrandById and getBrandsLD run a SELECT *, look
 * up the columns by name and rebuild BrandRoom objects, turning the image_url column into a nested
 * BrandRoomImage. getBrandsLD wraps the same query in a LiveData that re-runs whenever the brand
 * table changes while it is observed.
 */
package ru.renrevia.screen.brandlist.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.renrevia.screen.brandlist.data.db.entity.BrandRoom;
import ru.renrevia.screen.brandlist.data.db.entity.BrandRoomImage;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDAO_Impl implements BrandDAO {
  private final RoomDatabase __db;

  // Compiled once per DAO; each insert binds one BrandRoom into the eight placeholders and
  // executes the statement.
  private final EntityInsertionAdapter<BrandRoom> __insertionAdapterOfBrandRoom;

  // Hands out one compiled DELETE for reuse; every acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBrands;

  public BrandDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrandRoom = new EntityInsertionAdapter<BrandRoom>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a key or unique constraint is deleted and
        // the new one written, so saving a brand again overwrites it instead of failing. The
        // placeholder order here fixes the indexes used in bind.
        return "INSERT OR REPLACE INTO `brand` (`id`,`originalName`,`localizedName`,`description`,`backColor`,`url`,`sort`,`image_url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrandRoom value) {
        // Each nullable getter maps either to bindNull or to a typed bind, so a missing value is
        // stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getOriginalName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalName());
        }
        if (value.getLocalizedName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalizedName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getBackColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackColor());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        // sort is bound with bindLong, so an Integer such as 5 is widened to 5L, while null stays
        // NULL.
        if (value.getSort() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSort());
        }
        // The nested image is flattened into column 8. No image and an image whose url is null
        // both store NULL, so both read back as a brand with no image.
        final BrandRoomImage _tmpImage = value.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.getUrl());
          }
        } else {
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfDeleteBrands = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM brand";
        return _query;
      }
    };
  }

  @Override
  public void insertBrand(final BrandRoom brand) {
    // Room's guard against this blocking call running inside a suspending transaction. The single
    // insert then runs in its own transaction, so it commits or rolls back as one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrandRoom.insert(brand);
      // Without this call, endTransaction in finally rolls back; an exception from insert skips
      // this line, so the row is not kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBrands(final List<BrandRoom> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All brands go in under one transaction: if one row fails, none of the list is kept, and an
      // empty list commits nothing.
      __insertionAdapterOfBrandRoom.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBrands() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it is
    // returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBrands.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of brand, since there is no WHERE clause; the count of deleted rows is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBrands.release(_stmt);
    }
  }

  @Override
  public List<BrandRoom> getBrands() {
    // Ascending by sort. SQLite puts NULL first, so brands without a sort value lead the list; for
    // example, sorts null, 1, 2 come back in that order.
    final String _sql = "SELECT * FROM brand order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query through Room's helper; false asks for no in-memory copy of the cursor, and
    // null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * gives no fixed order; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<BrandRoom> _result = new ArrayList<BrandRoom>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BrandRoom _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOriginalName;
        if (_cursor.isNull(_cursorIndexOfOriginalName)) {
          _tmpOriginalName = null;
        } else {
          _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
        }
        final String _tmpLocalizedName;
        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
          _tmpLocalizedName = null;
        } else {
          _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBackColor;
        if (_cursor.isNull(_cursorIndexOfBackColor)) {
          _tmpBackColor = null;
        } else {
          _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          // Checking isNull first keeps a missing sort as null rather than the number getInt would
          // give.
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final BrandRoomImage _tmpImage;
        // A BrandRoomImage is built only when image_url holds a value. NULL leaves the brand's
        // image null rather than an image with a null url.
        if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
          final String _tmpUrl_1;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfImageUrl);
          }
          _tmpImage = new BrandRoomImage(_tmpUrl_1);
        } else {
          _tmpImage = null;
        }
        // The constructor order differs from the column order: the image comes fourth, between
        // localizedName and description, and sort is last.
        _item = new BrandRoom(_tmpId,_tmpOriginalName,_tmpLocalizedName,_tmpImage,_tmpDescription,_tmpBackColor,_tmpUrl,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BrandRoom getBrandById(final String brandId) {
    // Here == is SQLite equality. A null brandId binds NULL, which equals nothing, so the method
    // then returns null.
    final String _sql = "SELECT * FROM brand WHERE id == ?";
    // Acquires a pooled query sized for the one placeholder bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (brandId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, brandId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
      final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final BrandRoom _result;
      // Only the first matching row is read; no match gives null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpOriginalName;
        if (_cursor.isNull(_cursorIndexOfOriginalName)) {
          _tmpOriginalName = null;
        } else {
          _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
        }
        final String _tmpLocalizedName;
        if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
          _tmpLocalizedName = null;
        } else {
          _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpBackColor;
        if (_cursor.isNull(_cursorIndexOfBackColor)) {
          _tmpBackColor = null;
        } else {
          _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final BrandRoomImage _tmpImage;
        if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
          final String _tmpUrl_1;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfImageUrl);
          }
          _tmpImage = new BrandRoomImage(_tmpUrl_1);
        } else {
          _tmpImage = null;
        }
        _result = new BrandRoom(_tmpId,_tmpOriginalName,_tmpLocalizedName,_tmpImage,_tmpDescription,_tmpBackColor,_tmpUrl,_tmpSort);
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
  public LiveData<List<BrandRoom>> getBrandsLD() {
    final String _sql = "SELECT * FROM brand order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the brand table. While it is observed, any write that touches brand
    // makes the callable run again on Room's background executor and post the new list. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"brand"}, false, new Callable<List<BrandRoom>>() {
      @Override
      public List<BrandRoom> call() throws Exception {
        // Each run opens a new cursor over the same bound statement and closes it in finally; the
        // statement itself is kept for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalName");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backColor");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final List<BrandRoom> _result = new ArrayList<BrandRoom>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BrandRoom _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpOriginalName;
            if (_cursor.isNull(_cursorIndexOfOriginalName)) {
              _tmpOriginalName = null;
            } else {
              _tmpOriginalName = _cursor.getString(_cursorIndexOfOriginalName);
            }
            final String _tmpLocalizedName;
            if (_cursor.isNull(_cursorIndexOfLocalizedName)) {
              _tmpLocalizedName = null;
            } else {
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpBackColor;
            if (_cursor.isNull(_cursorIndexOfBackColor)) {
              _tmpBackColor = null;
            } else {
              _tmpBackColor = _cursor.getString(_cursorIndexOfBackColor);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpSort;
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _tmpSort = null;
            } else {
              _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            }
            final BrandRoomImage _tmpImage;
            if (!(_cursor.isNull(_cursorIndexOfImageUrl))) {
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfImageUrl);
              }
              _tmpImage = new BrandRoomImage(_tmpUrl_1);
            } else {
              _tmpImage = null;
            }
            _item = new BrandRoom(_tmpId,_tmpOriginalName,_tmpLocalizedName,_tmpImage,_tmpDescription,_tmpBackColor,_tmpUrl,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is garbage-collected,
        // since every re-run reuses it.
        _statement.release();
      }
    });
  }
}
