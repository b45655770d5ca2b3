/*
 * Gives the list fragment the repository's mechanism LiveData. The repository is built once in the
 * constructor, and getMechanisms returns the same LiveData on every call.
 */
package app.ui.mechanism;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.dao.AppRepository;
import app.model.Mechanism;

public class MechanismViewModel extends AndroidViewModel {

    public AppRepository repository;
    public LiveData<List<Mechanism>> mechanisms;

    /**
     * The Application is passed to AppRepository, so no Activity context is kept here.
     */
    public MechanismViewModel(@NonNull Application application) {
        super(application);
        repository = new AppRepository(application);
        mechanisms = repository.mechanisms;
    }

    public LiveData<List<Mechanism>> getMechanisms(){
        return mechanisms;
    }
}
