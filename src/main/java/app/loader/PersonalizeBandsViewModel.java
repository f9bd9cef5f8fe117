/*
 * Holds the band personalisation screen's state: a colour list, a LiveData string for colours and
 * a LiveData list of the bands currently selected. saveBandSettings rebuilds that list from the
 * form's bands, sorted by thickness times width, and carries over the availability flags from the
 * previous list. updateBands does the same and then saves in a coroutine. The constructor starts
 * ChartSetup at once, and getColourOptions throws until coloursList has been assigned.
 */
package app.loader;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.NonCancellable;
import app.table.BandsEntity;

import java.util.ArrayList;
import java.util.List;

public final class PersonalizeBandsViewModel extends AndroidViewModel {
    public final MutableLiveData<String> coloursData;
    public List coloursList;
    public final MutableLiveData<List<BandsEntity>> selectionData;

    public PersonalizeBandsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.coloursData = new MutableLiveData();
        this.selectionData = new MutableLiveData();
        new ChartSetup(this).run();
    }

    public final List getColourOptions() {
        List list = this.coloursList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coloursList");
        throw null;
    }

    public final void saveBandSettings(List bands) {
        List availability;
        MutableLiveData observableValue = this.selectionData;
        List bandList = (List) observableValue.getValue();
        if (bandList != null) {
            // Availability is read from the previous selection by position, so flag k goes with
            // the k-th band of the old list, not with a record id. With no previous list, this is
            // empty.
            ArrayList availabilityList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) bandList, 10));
            for (BandsEntity bandsEntity : (Iterable<BandsEntity>) bandList) {
                availabilityList.add(Boolean.valueOf(bandsEntity.isAvailable()));
            }
            availability = availabilityList;
        } else {
            availability = CollectionsKt.emptyList();
        }
        // Each band becomes [id, rounded weight product] so the bands can be ordered by that product
        ArrayList sortKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) bands, 10));
        for (BandsEntity band : (Iterable<BandsEntity>) bands) {
            Integer id = band.getRecordId();
            float weight = band.getWidth();
            sortKeys.add(CollectionsKt.listOf(new Integer[]{id, Integer.valueOf(MathKt.roundToInt(band.getThick() * weight * 100))}));
        }
        Iterable sortedKeys = (Iterable) CollectionsKt.sortedWith(sortKeys, (a, b) -> Integer.compare(((Number) ((List) a).get(1)).intValue(), ((Number) ((List) b).get(1)).intValue()));
        ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedKeys, 10));
        for (List it : (Iterable<List>) sortedKeys) {
            // Record ids are taken as 1-based positions in bands. Band id n must sit at index n-1,
            // and availability must hold at least as many entries as bands.
            indices.add(Integer.valueOf(((Number) it.get(0)).intValue() - 1));
        }
        ArrayList sortedBands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        // Example: band id 1 with width 2.0 and thick 0.5 keys to 100, and id 2 with width 1.0 and
        // thick 0.3 keys to 30. The sorted indices are [1, 0], so band 2 comes first with
        // availability[1], then band 1 with availability[0].
        for (Number it2 : (ArrayList<Number>) indices) {
            int ind = it2.intValue();
            sortedBands.add(new BandsEntity(((BandsEntity) bands.get(ind)).getRecordId(), ((BandsEntity) bands.get(ind)).getColour(), ((BandsEntity) bands.get(ind)).getLength(), ((BandsEntity) bands.get(ind)).getWidth(), ((BandsEntity) bands.get(ind)).getThick(), ((Boolean) availability.get(ind)).booleanValue()));
        }
        // setValue must run on the main thread. Observers get a new list of new BandsEntity
        // objects, never the ones passed in.
        observableValue.setValue(sortedBands);
    }

    /**
     * Takes the form's bands as saveBandSettings does, then stores them in mm through
     * ReportUnitConverter; the save runs on after the screen is left.
     */
    public final void updateBands(List bands) {
        saveBandSettings(bands);
        // saveBandSettings finishes synchronously first, so selectionData is updated before the
        // coroutine is started.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), NonCancellable.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ReportUnitConverter(this).run(cont));
    }
}
