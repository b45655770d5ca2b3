/*
 * Implements getReactionsByCategory: the category is bound once into a prepared SELECT on
 * reactions, and Room's invalidation tracker runs the callable while the LiveData is observed,
 * mapping each matching row to a Reference from category, name and imageUrl.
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

import app.model.Reference;

public final class ReactionDaoImpl extends ReactionDao {
  public final RoomDatabase __db;
  public ReactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
  @Override
  public LiveData<List<Reference>> getReactionsByCategory(String category) {
    final String _sql = "SELECT * FROM reactions WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1, so the single ? takes index 1; for category "x" the query
    // becomes WHERE category = 'x'.
    int _argIndex = 1;
    // Under SQL, category = NULL matches no row, so a null category produces an empty list.
    if (category == null) {
      // A null category is bound as SQL NULL instead of being passed as the value.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The binding is fixed here, so every refresh after a write to reactions repeats the same
    // category filter.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reactions"}, false, new Callable<List<Reference>>() {
      @Override
      public List<Reference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          // Presized to the cursor count; no matches give an empty list.
          final List<Reference> _result = new ArrayList<Reference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reference _item;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _item = new Reference(_tmpCategory,_tmpName,_tmpImageUrl);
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
        // Released only when the callable is collected, because every refresh reuses the bound
        // statement.
        _statement.release();
      }
    });
  }
}
