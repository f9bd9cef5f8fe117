package app.guide;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.brarario.R;
import app.table.CurveTable;

/**
 * State of the muscles page: the muscles of the movement last shown in the guide (prefs "main",
 * "movement"), as chips and as tinted areas on the muscle map; selectedGroupId is the checked chip.
 */
public final class MusclesViewModel extends AndroidViewModel {
  public final MutableLiveData muscleNames = new MutableLiveData();
  public final MutableLiveData muscleList = new MutableLiveData();
  public final MutableLiveData muscleCheckedState = new MutableLiveData();
  public final MutableLiveData selectedMuscle = new MutableLiveData();
  public final MutableLiveData muscleTitle = new MutableLiveData();
  public final MutableLiveData muscles = new MutableLiveData();
  public Integer selectedGroupId;

  public MusclesViewModel(Application application) {
    super(application);
    // Movement 101 is used when nothing is stored under "movement".
    int movement = application.getSharedPreferences("main", Context.MODE_PRIVATE).getInt("movement", 101);
    Object[] row = CurveTable.findRow(movement);
    // Columns 14 and 15 of the movement's row must be int arrays of muscle ids.
    int[] primary = (int[]) row[14];
    int[] secondary = (int[]) row[15];
    // Primary ids come first, then secondary ones: [2,5] and [7] give [2,5,7]. Duplicates are
    // kept.
    int[] ids = new int[primary.length + secondary.length];
    System.arraycopy(primary, 0, ids, 0, primary.length);
    System.arraycopy(secondary, 0, ids, primary.length, secondary.length);
    List<Integer> idList = new ArrayList<>();
    for (int id : ids) {
      idList.add(id);
    }
    // The title is the movement's name.
    muscleNames.setValue(CurveTable.lookupLevel(movement));
    muscleList.setValue(R.drawable.muscle_map);
    muscleCheckedState.setValue(idList);
    // The same ids go out twice: boxed in a list above, and as the raw array here.
    muscleTitle.setValue(ids);
  }
}
