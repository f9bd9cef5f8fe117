/*
 * Builds saved-state objects from a Parcel for fifteen state classes, with one creator instance
 * per class chosen by the type passed to the constructor. Both createFromParcel forms and newArray
 * switch on the same type, so each creator returns objects and arrays of the same class. The
 * one-argument form passes a null class loader where the two-argument form passes the caller's
 * loader.
 */
package app.brarario.transport;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import listing.ListingState;
import widget.WidgetState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Values 0 to 13 each select one class; every other value, negative ones included, selects
     * SearchState. SavedState.CREATOR uses 0.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new SavedState(parcel, classLoader);
            case 1:
                return new drawer.DrawerState(parcel, classLoader);
            case 2:
                return new ListingState(parcel, classLoader);
            case 3:
                pager.PagerState pagerState;
                // Below API 24 the pager state is read by hand: after the base fields come two
                // ints and then a nested parcelable. The reads must follow the order in which
                // these values were written.
                if (Build.VERSION.SDK_INT >= 24) {
                    pagerState = new pager.PagerState(parcel, classLoader);
                } else {
                    pagerState = new pager.PagerState(parcel);
                    pagerState.firstValue = parcel.readInt();
                    pagerState.secondValue = parcel.readInt();
                    // The nested state is read with a null class loader, so the default loader
                    // resolves its class.
                    pagerState.nestedState = parcel.readParcelable(null);
                }
                return pagerState;
            case 4:
                // A BaseState parcel may only carry a null superState, in which case the shared
                // EMPTY instance is returned instead of a new object. Any non-null superState
                // throws.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable == null) {
                    return savedstate.BaseState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new toggle.ToggleState(parcel, classLoader);
            case 6:
                return new chips.ChipState(parcel, classLoader);
            case 7:
                return new panes.PaneState(parcel, classLoader);
            case 8:
                return new menu.FragmentState(parcel, classLoader);
            case 9:
                return new slider.SliderState(parcel, classLoader);
            case 10:
                return new slider.RangeState(parcel, classLoader);
            case 11:
                return new sheet.SheetState(parcel, classLoader);
            case 12:
                return new WidgetState(parcel, classLoader);
            case 13:
                return new tabs.TabState(parcel, classLoader);
            default:
                return new search.SearchState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SavedState[i];
            case 1:
                return new drawer.DrawerState[i];
            case 2:
                return new ListingState[i];
            case 3:
                return new pager.PagerState[i];
            case 4:
                return new savedstate.BaseState[i];
            case 5:
                return new toggle.ToggleState[i];
            case 6:
                return new chips.ChipState[i];
            case 7:
                return new panes.PaneState[i];
            case 8:
                return new menu.FragmentState[i];
            case 9:
                return new slider.SliderState[i];
            case 10:
                return new slider.RangeState[i];
            case 11:
                return new sheet.SheetState[i];
            case 12:
                return new WidgetState[i];
            case 13:
                return new tabs.TabState[i];
            default:
                return new search.SearchState[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new SavedState(parcel, null);
            case 1:
                return new drawer.DrawerState(parcel, null);
            case 2:
                return new ListingState(parcel, null);
            case 3:
                pager.PagerState pagerState;
                if (Build.VERSION.SDK_INT >= 24) {
                    pagerState = new pager.PagerState(parcel, null);
                } else {
                    pagerState = new pager.PagerState(parcel);
                    pagerState.firstValue = parcel.readInt();
                    pagerState.secondValue = parcel.readInt();
                    pagerState.nestedState = parcel.readParcelable(null);
                }
                return pagerState;
            case 4:
                Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable == null) {
                    return savedstate.BaseState.EMPTY;
                }
                throw new IllegalStateException("superState must be null");
            case 5:
                return new toggle.ToggleState(parcel, null);
            case 6:
                return new chips.ChipState(parcel, null);
            case 7:
                return new panes.PaneState(parcel, null);
            case 8:
                return new menu.FragmentState(parcel, null);
            case 9:
                return new slider.SliderState(parcel, null);
            case 10:
                return new slider.RangeState(parcel, null);
            case 11:
                return new sheet.SheetState(parcel, null);
            case 12:
                return new WidgetState(parcel, null);
            case 13:
                return new tabs.TabState(parcel, null);
            default:
                return new search.SearchState(parcel, null);
        }
    }
}
