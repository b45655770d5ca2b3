/*
 * Implements getMechanisms by pairing one prepared SELECT with a callable that Room's invalidation
 * tracker runs whenever the LiveData is active, turning each row of the mechanisms table into a
 * Mechanism built from its name and imageUrl.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.Mechanism;

public final class MechanismDaoImpl extends MechanismDao {
  public final RoomDatabase __db;
  public MechanismDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
  @Override
  public LiveData<List<Mechanism>> getMechanisms() {
    final String _sql = "SELECT * FROM mechanisms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the mechanisms table is watched, so writes there re-run call(); false means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mechanisms"}, false, new Callable<List<Mechanism>>() {
      @Override
      public List<Mechanism> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups throw if a column is missing rather than reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Presized to the row count; an empty table gives an empty list.
          final List<Mechanism> _result = new ArrayList<Mechanism>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Mechanism _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new Mechanism(_tmpName,_tmpImageUrl);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              // the id is read but not stored on the item
              Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is reused by every run of call(), so it is released only when the callable
        // is collected.
        _statement.release();
      }
    });
  }
}
