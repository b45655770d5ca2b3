/*
 * Supplies the reaction screens with their data. getCategories returns the repository's categories
 * LiveData, and getReactions asks the repository's reaction DAO for one category's reactions on
 * each call.
 */
package app.chemistry.ui.reactions;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.dao.AppRepository;
import app.model.MechanismItem;
import app.model.Reference;

/**
 * Holds the reaction categories from AppRepository and looks up the reactions of one category.
 */
public class ReactionViewModel extends AndroidViewModel {

    public AppRepository repository;

    public ReactionViewModel(@NonNull Application application) {
        super(application);
        // Built from the Application rather than an activity, so the repository does not hold a
        // screen that the ViewModel outlives.
        repository = new AppRepository(application);
    }

    public LiveData<List<MechanismItem>> getCategories() {
        return repository.categories;
    }

    public LiveData<List<Reference>> getReactions(String category) {
        return repository.reactionDao.getReactionsByCategory(category);
    }
}
