/*
 * Room data access object for the profile table. insertProfile upserts one ProfileRoom and
 * deleteProfile clears the whole table, each in its own transaction. getProfileDb reads the row
 * with id 1 once on the calling thread, while getProfileRoom returns an Observable that reads the
 * first row and runs the query again whenever Room reports the profile table changed. Both reads
 * map columns by name and yield null when no row matches.
 */
package ru.renrevia.screen.profile.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProfileDAO_Impl implements ProfileDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProfileRoom> __insertionAdapterOfProfileRoom;

  /**
   * Acquired for each delete and released back afterwards so the compiled DELETE can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  public ProfileDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfProfileRoom = new EntityInsertionAdapter<ProfileRoom>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a constraint conflict replace the existing row instead of failing, so
        // saving a profile again overwrites it. The seven placeholders follow this column order,
        // which bind must match.
        return "INSERT OR REPLACE INTO `profile` (`phone`,`birthday`,`email`,`gender`,`name`,`avatarPath`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileRoom value) {
        // Bind indexes start at 1; each nullable string binds SQL NULL when absent, since
        // bindString does not accept null.
        if (value.getPhone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhone());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBirthday());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getGender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGender());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getAvatarPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatarPath());
        }
        // The id has no null check and is always bound as a long in slot 7.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  @Override
  public void insertProfile(final ProfileRoom prof) {
    // The insert persists only if setTransactionSuccessful is reached; an exception skips it and
    // endTransaction rolls the work back.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfProfileRoom.insert(prof);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteProfile() {
    this.db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned to the pool in finally, after the
    // transaction ends, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteProfile.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  @Override
  public ProfileRoom getProfileDb() {
    // Matches only the row whose id is 1; a row stored under another id is not returned here,
    // while getProfileRoom takes any first row.
    final String _sql = "SELECT * FROM profile WHERE id == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so column order does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ProfileRoom _result;
      // Only the first row is read; with no matching row the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpAvatarPath;
        _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new ProfileRoom(_tmpPhone,_tmpBirthday,_tmpEmail,_tmpGender,_tmpName,_tmpAvatarPath,_tmpId);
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
  public Observable<ProfileRoom> getProfileRoom() {
    // Unlike getProfileDb there is no id filter, so whichever row SQLite returns first is used.
    final String _sql = "SELECT * FROM profile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable watches the profile table, so each insert or delete through this DAO runs the
    // callable again; false means the query does not run inside a transaction.
    return RxRoom.createObservable(this.db, false, new String[]{"profile"}, new Callable<ProfileRoom>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ProfileRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(ProfileDAO_Impl.this.db, _statement, false, null);
        try {
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarPath = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ProfileRoom _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAvatarPath;
            _tmpAvatarPath = _cursor.getString(_cursorIndexOfAvatarPath);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new ProfileRoom(_tmpPhone,_tmpBirthday,_tmpEmail,_tmpGender,_tmpName,_tmpAvatarPath,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays open for the next change
          // to the table.
          _cursor.close();
        }
      }
    });
  }
}
