/*
 * Holds the height screen's state as five LiveData fields that the data-bound layouts observe. The
 * constructor launches HeightViewModel$initHeight$1 in viewModelScope to fill them. That coroutine
 * is cancelled when the model is cleared. Observers may see no values until it has run.
 */
package app.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HeightViewModel extends AndroidViewModel {
    /**
     * None of the five fields is written in this class; the launched coroutine sets each one.
     */
    public final MutableLiveData<Integer> methodState = new MutableLiveData<>();
    public final MutableLiveData<String> unitState = new MutableLiveData<>();
    public final MutableLiveData<Integer> imageState = new MutableLiveData<>();
    public final MutableLiveData<Integer> tapeState = new MutableLiveData<>();
    public final MutableLiveData<Integer> altImageState = new MutableLiveData<>();

    public HeightViewModel(Application application) {
        super(application);
        // CoroutineStart.DEFAULT schedules the body at once, and EmptyCoroutineContext keeps the
        // scope's main dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HeightViewModel$initHeight$1(this, application, null));
    }
}
