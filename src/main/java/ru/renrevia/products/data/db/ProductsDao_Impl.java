/*
 * Stores product rows in a Room table named product and reads them back as RxJava Flowables.
 * Writes go through one insertion adapter that maps a ProductSlimEntity onto fifteen positional
 * parameters. It flattens the optional image into the full and small columns, flattens the
 * optional unit into unit_name and unit_price, and turns the substances list into a single string.
 * Both queries map cursor rows back the other way, rebuilding an image or unit only when at least
 * one of its columns is non-null. Both Flowables watch the product table, so an insert through
 * this DAO makes them run their query again and emit fresh results.
 */
package ru.renrevia.products.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.renrevia.base.db.Converters;
import ru.renrevia.products.data.db.entity.ImageEntity;
import ru.renrevia.products.data.db.entity.ProductSlimEntity;
import ru.renrevia.products.data.db.entity.Unit;

@SuppressWarnings("unchecked")
public final class ProductsDao_Impl extends ProductsDao {
  /**
   * The database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert methods; it pairs the insert SQL with
   * the bind logic below.
   */
  private final EntityInsertionAdapter<ProductSlimEntity> __insertionAdapterOfProductSlimEntity;

  /**
   * Turns the substances list into one column string and back; the same instance serves writes and
   * reads, so both directions use one format.
   */
  private final Converters __converters = new Converters();

  public ProductsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductSlimEntity = new EntityInsertionAdapter<ProductSlimEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing. The column order fixes the parameter numbers used in bind, from 1 for id to 15
        // for unit_price.
        return "INSERT OR REPLACE INTO `product` (`id`,`name`,`price`,`priceOld`,`amount`,`hasDiscount`,`goodMove`,`availability`,`vendor`,`substances`,`itemCount`,`full`,`small`,`unit_name`,`unit_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductSlimEntity value) {
        // A nullable string binds SQL NULL instead of failing; the same pattern repeats for every
        // reference-typed column.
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
        // Price and old price are primitives, so they always bind a number and never NULL.
        stmt.bindDouble(3, value.getPrice());
        stmt.bindDouble(4, value.getPriceOld());
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers treat any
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
        // The converter's result may be null, which becomes NULL in column 10.
        final String _tmp_1 = __converters.fromArrayList(value.getSubstances());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getItemCount() == null) {
          stmt.bindNull(11);
        } else {
          // itemCount is a nullable Integer; storing NULL keeps a missing count distinct from 0
          // when it is read back.
          stmt.bindLong(11, value.getItemCount());
        }
        final ImageEntity _tmpImage = value.getImage();
        // With no image, both columns are bound NULL, which the readers turn back into a null
        // image.
        if (_tmpImage != null) {
          if (_tmpImage.getFull() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImage.getFull());
          }
          if (_tmpImage.getSmall() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpImage.getSmall());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final Unit _tmpUnit = value.getUnit();
        if (_tmpUnit != null) {
          if (_tmpUnit.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUnit.getName());
          }
          // The unit price is primitive, so a present unit always writes a number; only an absent
          // unit leaves column 15 NULL.
          stmt.bindDouble(15, _tmpUnit.getPrice());
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
  }

  @Override
  public void insertProductT(final ProductSlimEntity productEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction in the finally block commits only if setTransactionSuccessful was reached,
      // so an exception from insert rolls the write back.
      __insertionAdapterOfProductSlimEntity.insert(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductsT(final List<ProductSlimEntity> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through stores none of
      // the rows.
      __insertionAdapterOfProductSlimEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ProductSlimEntity>> getProducts() {
    final String _sql = "select * from product";
    // The statement is captured by the callable and released only in its finalize, because each
    // emission runs the same query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes re-run the callable, and false means
    // the callable does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<List<ProductSlimEntity>>() {
      @Override
      public List<ProductSlimEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the column order of select *; a missing column throws.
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
          final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "full");
          final int _cursorIndexOfSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
          final int _cursorIndexOfPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<ProductSlimEntity> _result = new ArrayList<ProductSlimEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductSlimEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final float _tmpPrice;
            // Prices are read with getFloat even though they were written with bindDouble, so a
            // stored value comes back at float precision.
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
            // A NULL column reaches the converter as null, and the converter's result decides the
            // list.
            _tmpSubstances = __converters.fromString(_tmp_1);
            final Integer _tmpItemCount;
            // isNull is checked first so that a NULL count comes back as null instead of going
            // through getInt.
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            final ImageEntity _tmpImage;
            // The image is null only when both full and small are NULL; for example, full set with
            // small NULL gives an ImageEntity whose small is null.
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
            // The same rule applies to the unit: it is null only when both unit_name and
            // unit_price are NULL.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPrice_1))) {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final float _tmpPrice_1;
              _tmpPrice_1 = _cursor.getFloat(_cursorIndexOfPrice_1);
              _tmpUnit = new Unit(_tmpName_1,_tmpPrice_1);
            }  else  {
              _tmpUnit = null;
            }
            _item = new ProductSlimEntity(_tmpId,_tmpName,_tmpPrice,_tmpPriceOld,_tmpImage,_tmpAmount,_tmpHasDiscount,_tmpGoodMove,_tmpAvailability,_tmpVendor,_tmpSubstances,_tmpUnit,_tmpItemCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including an exception thrown while mapping.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the statement back to Room once the callable is finalized, so it stays usable for
        // every re-run until then.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<ProductSlimEntity> getProductById(final int id) {
    final String _sql = "select * from product where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flowable is created, so every re-run of the query looks up
    // the same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"product"}, new Callable<ProductSlimEntity>() {
      @Override
      public ProductSlimEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfFull = CursorUtil.getColumnIndexOrThrow(_cursor, "full");
          final int _cursorIndexOfSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_name");
          final int _cursorIndexOfPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
          final ProductSlimEntity _result;
          // Only the first row is mapped, with the same rules as in getProducts; any further rows
          // are ignored.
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
            if (_cursor.isNull(_cursorIndexOfItemCount)) {
              _tmpItemCount = null;
            } else {
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            }
            final ImageEntity _tmpImage;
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
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPrice_1))) {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final float _tmpPrice_1;
              _tmpPrice_1 = _cursor.getFloat(_cursorIndexOfPrice_1);
              _tmpUnit = new Unit(_tmpName_1,_tmpPrice_1);
            }  else  {
              _tmpUnit = null;
            }
            _result = new ProductSlimEntity(_tmpId,_tmpName,_tmpPrice,_tmpPriceOld,_tmpImage,_tmpAmount,_tmpHasDiscount,_tmpGoodMove,_tmpAvailability,_tmpVendor,_tmpSubstances,_tmpUnit,_tmpItemCount);
          } else {
            // When no row matches, the callable returns null instead of throwing.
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
}
