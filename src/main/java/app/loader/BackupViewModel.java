/*
 * Holds the backup screen's state: four include flags set by the switches, a repository, and
 * LiveData for a visibility value and for success and error messages.
 */
package app.loader;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import app.table.TrainingDao;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BackupViewModel extends AndroidViewModel {
    public boolean includeBands;
    public boolean includeBodyTracker;
    public boolean includeRoutines;
    public boolean includeWorkouts;
    public final TrainingDao repository;
    public final MutableLiveData visibility = new MutableLiveData();
    public final MutableLiveData successMessage = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();

    public BackupViewModel(TrainingDao repository, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = repository;
        this.includeWorkouts = true;
        this.includeBodyTracker = true;
        this.includeRoutines = true;
        this.includeBands = true;
        // All four flags start true. Visibility begins at 8, which is View.GONE.
        this.visibility.setValue(8);
    }
}
