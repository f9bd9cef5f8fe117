/*
 * Data class for the contents of one backup file: five entity lists, one each for workouts, body
 * tracker entries, custom routines, bands and params. Gson writes it to JSON and reads it back
 * under short keys. Instances compare equal, hash and print by the five lists in that order, as a
 * Kotlin data class would.
 */
package app.loader;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.table.BandsEntity;
import app.table.BodyTrackerEntity;
import app.table.CustomRoutineEntity;
import app.table.ParamsDatabase;
import app.table.WorkoutEntity;

import java.util.List;

public final class MediaSource
{
    /**
     * Each list must be non-null, or this throws NullPointerException. Gson can build an instance
     * without calling this constructor when reading JSON, so these checks only cover instances
     * made in code.
     */
    public MediaSource(List<WorkoutEntity> workoutBackup, List<BodyTrackerEntity> bodyTrackerBackup, List<CustomRoutineEntity> customRoutinesBackup, List<BandsEntity> bandsBackup, List<ParamsDatabase> paramsBackup) {
        Intrinsics.checkNotNullParameter(workoutBackup, "workoutBackup");
        Intrinsics.checkNotNullParameter(bodyTrackerBackup, "bodyTrackerBackup");
        Intrinsics.checkNotNullParameter(customRoutinesBackup, "customRoutinesBackup");
        Intrinsics.checkNotNullParameter(bandsBackup, "bandsBackup");
        Intrinsics.checkNotNullParameter(paramsBackup, "paramsBackup");
        this.workoutBackup = workoutBackup;
        this.bodyTrackerBackup = bodyTrackerBackup;
        this.customRoutinesBackup = customRoutinesBackup;
        this.bandsBackup = bandsBackup;
        this.paramsBackup = paramsBackup;
    }
    /**
     * The JSON keys, not the field names, decide what is read back. Renaming a field is harmless,
     * but changing a key means files written with the old key no longer fill that list.
     */
    @SerializedName("w")
    private final List<WorkoutEntity> workoutBackup;
    @SerializedName("bt")
    private final List<BodyTrackerEntity> bodyTrackerBackup;
    @SerializedName("cr")
    private final List<CustomRoutineEntity> customRoutinesBackup;
    @SerializedName("b")
    private final List<BandsEntity> bandsBackup;
    @SerializedName("p")
    private final List<ParamsDatabase> paramsBackup;

    public final List<BandsEntity> getBandsBackup() {
        return bandsBackup;
    }

    public final List<BodyTrackerEntity> getBodyTrackerBackup() {
        return bodyTrackerBackup;
    }

    public final List<CustomRoutineEntity> getCustomRoutinesBackup() {
        return customRoutinesBackup;
    }

    public final List<ParamsDatabase> getParamsBackup() {
        return paramsBackup;
    }

    public final List<WorkoutEntity> getWorkoutBackup() {
        return workoutBackup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSource)) {
            return false;
        }
        MediaSource mediaSource = (MediaSource) other;
        // Intrinsics.areEqual tolerates null and otherwise uses List.equals, so two instances
        // match only if each pair of lists holds equal elements in the same order.
        if (!Intrinsics.areEqual(workoutBackup, mediaSource.workoutBackup)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyTrackerBackup, mediaSource.bodyTrackerBackup)) {
            return false;
        }
        if (!Intrinsics.areEqual(customRoutinesBackup, mediaSource.customRoutinesBackup)) {
            return false;
        }
        if (!Intrinsics.areEqual(bandsBackup, mediaSource.bandsBackup)) {
            return false;
        }
        if (!Intrinsics.areEqual(paramsBackup, mediaSource.paramsBackup)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the list hashes with factor 31, starting from workoutBackup. With hashes 1, 2, 3,
        // 4, 5 it gives (((1*31+2)*31+3)*31+4)*31+5 = 986115; larger values wrap around in int
        // arithmetic.
        return paramsBackup.hashCode() + ((bandsBackup.hashCode() + ((customRoutinesBackup.hashCode() + ((bodyTrackerBackup.hashCode() + (workoutBackup.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        List<WorkoutEntity> workoutBackup = this.workoutBackup;
        List<BodyTrackerEntity> bodyTrackerBackup = this.bodyTrackerBackup;
        List<CustomRoutineEntity> customRoutinesBackup = this.customRoutinesBackup;
        List<BandsEntity> bandsBackup = this.bandsBackup;
        List<ParamsDatabase> paramsBackup = this.paramsBackup;
        // The printed form begins with "JsonData(" rather than with the class name.
        StringBuilder sb = new StringBuilder("JsonData(workoutBackup=");
        sb.append(workoutBackup);
        sb.append(", bodyTrackerBackup=");
        sb.append(bodyTrackerBackup);
        sb.append(", customRoutinesBackup=");
        sb.append(customRoutinesBackup);
        sb.append(", bandsBackup=");
        sb.append(bandsBackup);
        sb.append(", paramsBackup=");
        sb.append(paramsBackup);
        sb.append(")");
        return sb.toString();
    }
}
