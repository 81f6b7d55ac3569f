/*
 * Stores favorites in the `favorite` table through Room and reads them back. It writes
 * FavoriteEntity rows, deletes one row or all rows, and reads rows in two ways: as an Rx stream
 * for one id, or as a one-shot list from a query the caller supplies. Writes run synchronously
 * inside a transaction on the calling thread. Reads are wrapped in Callables that RxRoom runs on
 * subscription. The insert adapter and both delete statements are built once in the constructor
 * and reused against the one RoomDatabase passed in. The nested image and unit values are
 * flattened into four extra columns on write, and each is rebuilt on read only when at least one
 * of its columns holds a value.
 */
package ru.renrevia.screen.favorites.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.renrevia.base.db.Converters;
import ru.renrevia.products.data.db.entity.ImageEntity;
import ru.renrevia.products.data.db.entity.Unit;

@SuppressWarnings("unchecked")
public final class FavoritesDao_Impl extends FavoritesDao {
  /**
   * Every statement, transaction and table-change notification used here goes through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Turns the substances list into the single text value stored in the substances column, and
   * turns that text back into a list when reading.
   */
  private final Converters __converters = new Converters();

  /**
   * Built once and reused for every insert. Because the query is INSERT OR REPLACE, a row that
   * conflicts with an existing one overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  /**
   * Each shared statement is compiled once; callers must acquire it before use and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites;

  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 16 used below, so adding or moving a
        // column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`name`,`price`,`priceOld`,`amount`,`hasDiscount`,`goodMove`,`availability`,`vendor`,`substances`,`itemCount`,`createTime`,`full`,`small`,`unit_name`,`unit_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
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
        // Price and priceOld are primitive floats, so they are bound without a null check and can
        // never be stored as NULL.
        stmt.bindDouble(3, value.getPrice());
        stmt.bindDouble(4, value.getPriceOld());
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read side treats any
        // non-zero value as true.
        _tmp = value.getHasDiscount() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getGoodMove() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGoodMove());
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvailability());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVendor());
        }
        final String _tmp_1;
        // The list is converted first, and a null conversion result is stored as SQL NULL rather
        // than as text.
        _tmp_1 = __converters.fromArrayList(value.getSubstances());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // ItemCount is a boxed Integer, so a missing count stays NULL instead of becoming 0.
        if (value.getItemCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getItemCount());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        // A null image writes NULL into both full and small, which is exactly the state the read
        // side maps back to a null image.
        final ImageEntity _tmpImage = value.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getFull() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImage.getFull());
          }
          if (_tmpImage.getSmall() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpImage.getSmall());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Unit _tmpUnit = value.getUnit();
        if (_tmpUnit != null) {
          if (_tmpUnit.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUnit.getName());
          }
          // The unit price is a primitive, so any present unit writes a number here. For example,
          // Unit(null, 0.0) is stored as NULL, 0.0 and reads back as a Unit, not as null.
          stmt.bindDouble(16, _tmpUnit.getPrice());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite";
        return _query;
      }
    };
  }

  /**
   * EndTransaction commits only if setTransactionSuccessful was reached, so an exception during
   * the insert rolls the write back.
   */
  @Override
  public void insertFavoriteT(final FavoriteEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction: either every row commits, or none does if any
   * insert throws.
   */
  @Override
  public void insertFavoritesT(final List<FavoriteEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With a null id this binds NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
   */
  @Override
  public void deleteFavoriteT(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The argument is bound before the transaction opens. The finally block releases the statement
    // after endTransaction so it returns to the pool even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  @Override
  public void deleteFavoritesT() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so callers cannot tell an empty
      // table from a cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFavorites.release(_stmt);
    }
  }

  /**
   * The statement is acquired and bound only once, and the Flowable re-runs the Callable whenever
   * the `favorite` table is invalidated. Every re-run therefore reuses the same bound query, which
   * is why it cannot be released at the end of call().
   */
  @Override
  public Flowable<FavoriteEntity> getFavoriteById(final int id) {
    final String _sql = "SELECT * FROM favorite WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"favorite"}, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        // Each emission opens a fresh cursor, and the finally block closes it whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up with the throwing variant, because SELECT * on this table is
          // expected to return every mapped column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceOld = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOld");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfHasDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiscount");
          final int _cursorIndexOfGoodMove = CursorUtil.getColumnIndexOrThrow(_cursor, "goodMove");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfSubstances = CursorUtil.getColumnIndexOrThrow(_cursor, "substances");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "full");
          final int _cursorIndexOfSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final FavoriteEntity _result;
          // Only the first row is mapped. An empty result makes call() return null instead of an
          // entity.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final float _tmpPriceOld;
            _tmpPriceOld = _cursor.getFloat(_cursorIndexOfPriceOld);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final boolean _tmpHasDiscount;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasDiscount);
            _tmpHasDiscount = _tmp != 0;
            final String _tmpGoodMove;
            _tmpGoodMove = _cursor.getString(_cursorIndexOfGoodMove);
            final String _tmpAvailability;
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            final String _tmpVendor;
            _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            final List<String> _tmpSubstances;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubstances);
            _tmpSubstances = __converters.fromString(_tmp_1);
            final Integer _tmpItemCount;
            // The NULL check comes first so a stored NULL comes back as null instead of being read
            // as a number.
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final ImageEntity _tmpImage;
            // The image is rebuilt when either column holds a value. For example, full="a" with
            // small NULL gives ImageEntity("a", null), and both NULL gives a null image.
            if (! (_cursor.isNull(_cursorIndexOfFull) && _cursor.isNull(_cursorIndexOfSmall))) {
              final String _tmpFull;
              _tmpFull = _cursor.getString(_cursorIndexOfFull);
              final String _tmpSmall;
              _tmpSmall = _cursor.getString(_cursorIndexOfSmall);
              _tmpImage = new ImageEntity(_tmpFull,_tmpSmall);
            }  else  {
              _tmpImage = null;
            }
            final Unit _tmpUnit;
            // The same rule applies to the unit. For example, unit_name NULL with unit_price 5.0
            // still yields Unit(null, 5.0).
            if (! (_cursor.isNull(_cursorIndexOfUnitName) && _cursor.isNull(_cursorIndexOfUnitPrice))) {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfUnitName);
              final float _tmpPrice_1;
              _tmpPrice_1 = _cursor.getFloat(_cursorIndexOfUnitPrice);
              _tmpUnit = new Unit(_tmpName_1,_tmpPrice_1);
            }  else  {
              _tmpUnit = null;
            }
            _result = new FavoriteEntity(_tmpId,_tmpName,_tmpPrice,_tmpPriceOld,_tmpImage,_tmpAmount,_tmpHasDiscount,_tmpGoodMove,_tmpAvailability,_tmpVendor,_tmpSubstances,_tmpUnit,_tmpItemCount,_tmpCreateTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is returned to the pool only when this Callable is garbage-collected,
      // since the stream may run it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * RxRoom runs the caller's SQL once per subscription and watches no table, so later changes do
   * not re-emit. A query with no matching rows yields an empty list, not null.
   */
  @Override
  public Single<List<FavoriteEntity>> getFavoritesRawQuery(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // The list is pre-sized to the cursor's row count to avoid growing it while adding rows.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            // Each row goes through the name-based converter, because a raw query may select any
            // subset of columns, or columns in any order.
            _item = __entityCursorConverter_ruRenreviaScreenFavoritesDbFavoriteEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Maps the current cursor row without requiring any column to exist. A missing text column gives
   * null, a missing numeric column gives 0.0f, and a missing hasDiscount gives false.
   */
  private FavoriteEntity __entityCursorConverter_ruRenreviaScreenFavoritesDbFavoriteEntity(
      android.database.Cursor cursor) {
    int index;
    final String _tmpId;
    index = cursor.getColumnIndex("id");
    if (index == -1) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(index);
    }
    final String _tmpName;
    index = cursor.getColumnIndex("name");
    if (index == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(index);
    }
    final float _tmpPrice;
    index = cursor.getColumnIndex("price");
    if (index == -1) {
      _tmpPrice = 0.0f;
    } else {
      _tmpPrice = cursor.getFloat(index);
    }
    final float _tmpPriceOld;
    index = cursor.getColumnIndex("priceOld");
    if (index == -1) {
      _tmpPriceOld = 0.0f;
    } else {
      _tmpPriceOld = cursor.getFloat(index);
    }
    final String _tmpAmount;
    index = cursor.getColumnIndex("amount");
    if (index == -1) {
      _tmpAmount = null;
    } else {
      _tmpAmount = cursor.getString(index);
    }
    final boolean _tmpHasDiscount;
    index = cursor.getColumnIndex("hasDiscount");
    if (index == -1) {
      _tmpHasDiscount = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(index);
      _tmpHasDiscount = _tmp != 0;
    }
    final String _tmpGoodMove;
    index = cursor.getColumnIndex("goodMove");
    if (index == -1) {
      _tmpGoodMove = null;
    } else {
      _tmpGoodMove = cursor.getString(index);
    }
    final String _tmpAvailability;
    index = cursor.getColumnIndex("availability");
    if (index == -1) {
      _tmpAvailability = null;
    } else {
      _tmpAvailability = cursor.getString(index);
    }
    final String _tmpVendor;
    index = cursor.getColumnIndex("vendor");
    if (index == -1) {
      _tmpVendor = null;
    } else {
      _tmpVendor = cursor.getString(index);
    }
    final List<String> _tmpSubstances;
    index = cursor.getColumnIndex("substances");
    if (index == -1) {
      _tmpSubstances = null;
    } else {
      final String _tmp_1;
      _tmp_1 = cursor.getString(index);
      _tmpSubstances = __converters.fromString(_tmp_1);
    }
    final Integer _tmpItemCount;
    index = cursor.getColumnIndex("itemCount");
    if (index == -1) {
      _tmpItemCount = null;
    } else {
      // Both an absent itemCount column and a NULL value give a null count.
      if (cursor.isNull(index)) {
        _tmpItemCount = null;
      } else {
        _tmpItemCount = cursor.getInt(index);
      }
    }
    final String _tmpCreateTime;
    index = cursor.getColumnIndex("createTime");
    if (index == -1) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(index);
    }
    final ImageEntity _tmpImage;
    final boolean _tmp_2;
    // An absent column counts as NULL for the presence test, so a query that selects neither full
    // nor small always produces a null image.
    index = cursor.getColumnIndex("full");
    if (index != -1) {
      _tmp_2 = cursor.isNull(index);
    } else {
      _tmp_2 = true;
    }
    final boolean _tmp_3;
    index = cursor.getColumnIndex("small");
    if (index != -1) {
      _tmp_3 = cursor.isNull(index);
    } else {
      _tmp_3 = true;
    }
    if (!(_tmp_2 && _tmp_3)) {
      final String _tmpFull;
      index = cursor.getColumnIndex("full");
      if (index == -1) {
        _tmpFull = null;
      } else {
        _tmpFull = cursor.getString(index);
      }
      final String _tmpSmall;
      index = cursor.getColumnIndex("small");
      if (index == -1) {
        _tmpSmall = null;
      } else {
        _tmpSmall = cursor.getString(index);
      }
      _tmpImage = new ImageEntity(_tmpFull,_tmpSmall);
    }  else  {
      _tmpImage = null;
    }
    final Unit _tmpUnit;
    final boolean _tmp_4;
    index = cursor.getColumnIndex("unit_name");
    if (index != -1) {
      _tmp_4 = cursor.isNull(index);
    } else {
      _tmp_4 = true;
    }
    final boolean _tmp_5;
    index = cursor.getColumnIndex("unit_price");
    if (index != -1) {
      _tmp_5 = cursor.isNull(index);
    } else {
      _tmp_5 = true;
    }
    // For example, a query that returns only unit_price = 3.5 builds Unit(null, 3.5), while one
    // that returns neither unit column leaves the unit null.
    if (!(_tmp_4 && _tmp_5)) {
      final String _tmpName_1;
      index = cursor.getColumnIndex("unit_name");
      if (index == -1) {
        _tmpName_1 = null;
      } else {
        _tmpName_1 = cursor.getString(index);
      }
      final float _tmpPrice_1;
      index = cursor.getColumnIndex("unit_price");
      if (index == -1) {
        _tmpPrice_1 = 0.0f;
      } else {
        _tmpPrice_1 = cursor.getFloat(index);
      }
      _tmpUnit = new Unit(_tmpName_1,_tmpPrice_1);
    }  else  {
      _tmpUnit = null;
    }
    // The constructor order differs from the column order: the image follows priceOld, and the
    // unit comes before itemCount.
    return new FavoriteEntity(_tmpId,_tmpName,_tmpPrice,_tmpPriceOld,_tmpImage,_tmpAmount,_tmpHasDiscount,_tmpGoodMove,_tmpAvailability,_tmpVendor,_tmpSubstances,_tmpUnit,_tmpItemCount,_tmpCreateTime);
  }
}
