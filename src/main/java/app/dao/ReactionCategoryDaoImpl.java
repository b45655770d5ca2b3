package app.dao;

import a.b.k.v;
import a.s.g;
import a.s.i;
import a.s.o.b_2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.MechanismItem;

public final class ReactionCategoryDaoImpl extends ReactionCategoryDao {
  public final g __db;

  public ReactionCategoryDaoImpl(g __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<MechanismItem>> getCategories() {
    final String _sql = "SELECT * FROM reaction_list";
    // The query has no placeholders, so it is built with 0 arguments.
    final i _statement = i.a(_sql, 0);
    // Only the "reaction_list" table is named, the one table the query reads.
    return __db.e().a(new String[]{"reaction_list"}, false, new Callable<List<MechanismItem>>() {
      @Override
      public List<MechanismItem> call() throws Exception {
        final Cursor _cursor = b_2.a(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per cursor, so column order does not matter.
          final int _cursorIndexOfId = v.a(_cursor, "id");
          final int _cursorIndexOfCategory = v.a(_cursor, "category");
          final int _cursorIndexOfCount = v.a(_cursor, "count");
          final int _cursorIndexOfName = v.a(_cursor, "name");
          final List<MechanismItem> _result = new ArrayList<MechanismItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MechanismItem _item;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpCount;
            // count is read as a String, which matches the MechanismItem constructor.
            _tmpCount = _cursor.getString(_cursorIndexOfCount);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // The argument order (category, count, name) must match the constructor; all three are
            // Strings, so a swap would still compile.
            _item = new MechanismItem(_tmpCategory,_tmpCount,_tmpName);
            if (!_cursor.isNull(_cursorIndexOfId)) {
              // the id is read but not stored on the item
              Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when reading a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement outlives each call() and is released only when this callable is
        // garbage-collected.
        _statement.b();
      }
    });
  }
}
