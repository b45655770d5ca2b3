/*
 * Abstract contract for reactions filtered by category; ReactionDaoImpl supplies the Room-backed
 * query.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Reference;

public abstract class ReactionDao {

    public abstract LiveData<List<Reference>> getReactionsByCategory(String category);

}
