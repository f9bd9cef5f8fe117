/*
 * Supplies map-style equality, hashing and printing for a multimap by viewing it as a map from
 * each key to its collection. asMap builds that view once and caches it, and equals, hashCode and
 * toString all go through the cached view.
 */
package ads.core;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class AbstractMapView {

    public transient EntriesView entriesCache;
    public transient ValuesView valuesCache;
    public transient AsMapView asMapCache;

    public AbstractMapView() {
    }

    /**
     * Requires the subclass to be a MapBasedMultimap. The view class is chosen so that a
     * NavigableMap or SortedMap backing map keeps those interfaces. NavigableMap is tested first
     * because it extends SortedMap.
     */
    public final Map asMap() {

        AsMapView result = this.asMapCache;

        if (result == null) {

            MapBasedMultimap multimap = (MapBasedMultimap) this;
            Map backingMap = multimap.backingMap;

            // The view keeps the navigation abilities of the backing map.
            if (backingMap instanceof NavigableMap) {

                result = new NavigableAsMapView(multimap, (NavigableMap) backingMap);

            } else if (backingMap instanceof SortedMap) {

                result = new SortedAsMapView(multimap, (SortedMap) backingMap);

            } else {

                result = new AsMapView(multimap, backingMap);

            }

            this.asMapCache = result;

        }

        return result;

    }

    /**
     * Two instances are equal when their map views are equal, whatever their concrete classes.
     */
    public final boolean equals(Object object) {

        if (object == this) {

            return true;

        } else if (object instanceof AbstractMapView) {

            AbstractMapView other = (AbstractMapView) object;

            Map thisAsMap = this.asMap();
            Map otherAsMap = other.asMap();

            return thisAsMap.equals(otherAsMap);

        } else {

            return false;

        }

    }

    public final int hashCode() {

        AsMapView result = (AsMapView) this.asMap();

        return result.submap.hashCode();

    }

    public final String toString() {

        AsMapView result = (AsMapView) this.asMap();

        return result.submap.toString();

    }

}
