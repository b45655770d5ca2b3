/*
 * Abstract query contract for mechanisms; MechanismDaoImpl supplies the Room-backed
 * implementation.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Mechanism;

public abstract class MechanismDao {

    public abstract LiveData<List<Mechanism>> getMechanisms();

}
