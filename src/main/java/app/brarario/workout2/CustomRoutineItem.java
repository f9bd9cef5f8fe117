/*
 * An immutable value that holds a routine number, its name and an optional premium flag, and
 * compares, hashes and prints by those three fields.
 */
package app.brarario.workout2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRoutineItem {
    public final String routineName;
    public final int routine;
    public final Boolean premium;

    public CustomRoutineItem(int routine, String routineName, Boolean premium) {
        // A null name throws straight away, which is why hashCode can call routineName.hashCode
        // without a guard.
        Intrinsics.checkNotNullParameter(routineName, "routineName");
        this.routine = routine;
        this.routineName = routineName;
        this.premium = premium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CustomRoutineItem)) {
            return false;
        }

        CustomRoutineItem that = (CustomRoutineItem) obj;
        if (this.routine != that.routine) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routineName, that.routineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premium, that.premium)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (routine*31 + name hash)*31 + premium hash, using 0 for a null premium; e.g.
        // routine 2, name hash 5, premium null gives (62+5)*31 = 2077.
        int routineHash = this.routine * 31;
        int nameHash = routineHash + this.routineName.hashCode();
        int premiumHash = nameHash * 31;
        return premiumHash + (this.premium == null ? 0 : this.premium.hashCode());
    }

    @Override
    public final String toString() {
        return "CustomRoutinesItem(routine=" + this.routine + ", routineName=" + this.routineName + ", premium=" + this.premium + ")";
    }

    /**
     * A shorter constructor that takes the name before the number and leaves premium null.
     */
    public CustomRoutineItem(String routineName, int routine) {
        this(routine, routineName, null);
    }
}
