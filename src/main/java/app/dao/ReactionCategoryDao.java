/*
 * Abstract category query contract; ReactionCategoryDaoImpl provides the Room-backed LiveData
 * implementation.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.MechanismItem;

public abstract class ReactionCategoryDao {

    public abstract LiveData<List<MechanismItem>> getCategories();

}
