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

import app.model.Reference;

public final class ReactionDaoImpl extends ReactionDao {
  public final g __db;
  public ReactionDaoImpl(g __db) {
    this.__db = __db;
  }
  @Override
  public LiveData<List<Reference>> getReactionsByCategory(String category) {
    final String _sql = "SELECT * FROM reactions WHERE category = ?";
    // There is one placeholder, so the statement is built with one argument slot.
    final i _statement = i.a(_sql, 1);
    // Bind indexes start at 1.
    int _argIndex = 1;
    // The category is bound once, here, so the returned LiveData stays tied to it; another
    // category needs a new call.
    if (category == null) {
      // A null category takes the single-argument a call instead of being passed as the value.
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, category);
    }
    return __db.e().a(new String[]{"reactions"}, false, new Callable<List<Reference>>() {
      @Override
      public List<Reference> call() throws Exception {
        final Cursor _cursor = b_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = v.a(_cursor, "id");
          final int _cursorIndexOfCategory = v.a(_cursor, "category");
          final int _cursorIndexOfName = v.a(_cursor, "name");
          // Indexes are looked up by name once per cursor, so column order does not matter.
          final int _cursorIndexOfImageUrl = v.a(_cursor, "imageUrl");
          final List<Reference> _result = new ArrayList<Reference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reference _item;
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            // The argument order (category, name, imageUrl) must match the constructor; all three
            // are Strings, so a swap would still compile.
            _item = new Reference(_tmpCategory,_tmpName,_tmpImageUrl);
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
        // The bound statement is reused on every run and released only when this callable is
        // garbage-collected.
        _statement.b();
      }
    });
  }
}
