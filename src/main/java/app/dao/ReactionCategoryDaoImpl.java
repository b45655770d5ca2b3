/*
 * Implements getCategories like the other DAOs: one prepared SELECT over reaction_list, run by
 * Room's invalidation tracker while the LiveData is observed, with each row mapped to a
 * MechanismItem from its category, count and name columns.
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

import app.model.MechanismItem;

public final class ReactionCategoryDaoImpl extends ReactionCategoryDao {
  public final RoomDatabase __db;

  public ReactionCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<MechanismItem>> getCategories() {
    final String _sql = "SELECT * FROM reaction_list";
    // Acquired once with zero arguments and kept for every re-run of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching reaction_list alone means only writes to that table refresh the categories; false
    // runs the read without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reaction_list"}, false, new Callable<List<MechanismItem>>() {
      @Override
      public List<MechanismItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MechanismItem> _result = new ArrayList<MechanismItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MechanismItem _item;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCount;
            // count is read as text, so an integer 3 stored in SQLite reaches MechanismItem as the
            // String "3".
            _tmpCount = _cursor.getString(_cursorIndexOfCount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new MechanismItem(_tmpCategory,_tmpCount,_tmpName);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              // the id is read but not stored on the item
              Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed column lookup still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the callable is collected, since every run of call() shares this
        // statement.
        _statement.release();
      }
    });
  }
}
