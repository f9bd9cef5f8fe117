package app.loader;

import android.app.Application;

import F.h_2;
import h4.Intrinsics;
import app.table.BandsEntity;
import n0.AndroidViewModel;
import n0.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds band colour data. sortColours rebuilds the selection list in sorted order.
 */
public final class PersonalizeBandsViewModel extends AndroidViewModel {
    public final MutableLiveData coloursData;
    public List coloursList;
    public final MutableLiveData selectionData;

    public PersonalizeBandsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.coloursData = new MutableLiveData();
        this.selectionData = new MutableLiveData();
        // coloursList is never assigned here, so getColoursList throws until something else sets
        // it.
        q4.v_2.j(n0.N.i(this), null, new ChartSetup(this, null), 3);
    }

    public final List getColoursList() {
        List list = this.coloursList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("coloursList");
        throw null;
    }

    /**
     * Band ids must run 1..n, matching list positions, because id - 1 indexes both bands and
     * availability. A gap or a null id throws, and a duplicate id repeats one band. Availability
     * comes from the current selection by that index, so the selection must be at least as long as
     * bands.
     */
    public final void sortColours(List bands) {
        List availability;
        MutableLiveData observableValue = this.selectionData;
        List bandList = (List) observableValue.d();
        if (bandList != null) {
            ArrayList availabilityList = new ArrayList<>(V3.l.z0((Iterable) bandList, 10));
            for (BandsEntity bandsEntity : (Iterable<BandsEntity>) bandList) {
                availabilityList.add(Boolean.valueOf(bandsEntity.isAvailable()));
            }
            availability = availabilityList;
        } else {
            availability = V3.s_2.o;
        }
        // Each band becomes [id, rounded weight product] so the bands can be ordered by that product
        ArrayList sortKeys = new ArrayList<>(V3.l.z0((Iterable) bands, 10));
        for (BandsEntity band : (Iterable<BandsEntity>) bands) {
            Integer id = band.getId();
            float weight = band.getWeight();
            // Weight 1.25 with multiplier 3 gives a key of 375.
            sortKeys.add(V3.k_2.v0(new Integer[]{id, Integer.valueOf(I2.h_2.O(band.getMultiplier() * weight * 100))}));
        }
        Iterable sortedKeys = (Iterable) V3.j_2.R0(sortKeys, new h_2(15));
        ArrayList indices = new ArrayList<>(V3.l.z0(sortedKeys, 10));
        for (List it : (Iterable<List>) sortedKeys) {
            indices.add(Integer.valueOf(((Number) it.get(0)).intValue() - 1));
        }
        ArrayList sortedBands = new ArrayList<>(V3.l.z0(indices, 10));
        for (Number it2 : (ArrayList<Number>) indices) {
            int ind = it2.intValue();
            // New entities are built, so the caller's band objects stay unchanged. Only
            // availability is taken from the selection.
            sortedBands.add(new BandsEntity(((BandsEntity) bands.get(ind)).getId(), ((BandsEntity) bands.get(ind)).getColour(), ((BandsEntity) bands.get(ind)).getLabel(), ((BandsEntity) bands.get(ind)).getWeight(), ((BandsEntity) bands.get(ind)).getMultiplier(), ((Boolean) availability.get(ind)).booleanValue()));
        }
        observableValue.g(sortedBands);
    }
}
